/*
 * Player completion callback that reports COMPLETE to the bar's state listener, when one is set,
 * and clears the bar's playing flag.
 */
package app.ui.listener;

import com.ui.uicenter.wedgit.PlaySeekBar;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public final class PlayCompletionListener implements IMediaPlayer.OnCompletionListener {

    public final PlaySeekBar bar;

    public PlayCompletionListener(PlaySeekBar bar) {
        this.bar = bar;
    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        if (bar.mediaInfoListener != null) {
            bar.mediaInfoListener.onStateChanged(PlayState.COMPLETE);
        }
        bar.playing = false;
    }
}
