/*
 * One-method callback through which playback changes arrive as PlayState values.
 */
package app.ui.listener;

public interface PlayStateListener
{
    /**
     * 状态发生了改变
     */
    void onStateChanged(PlayState state);
}
