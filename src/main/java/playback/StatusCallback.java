package playback;

import app.ui.listener.PlayState;
import com.ui.uicenter.wedgit.PlaySeekBar;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Info listener of the app's players; the kind says whose. Kind 4 (a PlaySeekBar): when the first
 * video frame is drawn, the bar is marked playing, starts its progress updates and reports
 * START_PLAYING; buffering start and end are reported as they come.
 */
public final class StatusCallback implements IMediaPlayer.OnInfoListener {
    public final Object target;
    public final int kind;

    public StatusCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        if (kind == 4 && what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            PlaySeekBar bar = (PlaySeekBar) target;
            bar.playing = true;
            bar.updatePlayState(true);
        } else if (kind == 4 && (what == IMediaPlayer.MEDIA_INFO_BUFFERING_START || what == IMediaPlayer.MEDIA_INFO_BUFFERING_END)) {
            PlaySeekBar bar = (PlaySeekBar) target;
            if (bar.mediaInfoListener != null) {
                bar.mediaInfoListener.onStateChanged(what == IMediaPlayer.MEDIA_INFO_BUFFERING_START
                        ? PlayState.BUFFERING_START : PlayState.BUFFERING_END);
            }
        }
        return false;
    }
}
