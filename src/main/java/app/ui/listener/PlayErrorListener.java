/*
 * Player error callback that reports ERROR to the bar's state listener when one is set.
 */
package app.ui.listener;

import com.ui.uicenter.wedgit.PlaySeekBar;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public final class PlayErrorListener implements IMediaPlayer.OnErrorListener
{
    public final PlaySeekBar bar;

    public PlayErrorListener(PlaySeekBar bar) {
        this.bar = bar;
    }
    
    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        if (bar.mediaInfoListener != null)
        {
            bar.mediaInfoListener.onStateChanged(PlayState.ERROR);
        }
        
        // Returning true tells the player the error was handled.
        return true;
    }
}
