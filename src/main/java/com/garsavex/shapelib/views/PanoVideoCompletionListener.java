/*
 * Sets the owning PanoVideoView's state to 5 when playback ends, then passes the event to the
 * view's own completion listener, if one is set, with the view's player rather than the callback's
 * argument.
 */
package com.garsavex.shapelib.views;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public final class PanoVideoCompletionListener implements IMediaPlayer.OnCompletionListener {

    public final PanoVideoView videoView;

    public PanoVideoCompletionListener(PanoVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        videoView.currentState = 5;
        if (videoView.completionListener != null) {
            videoView.completionListener.onCompletion(videoView.mediaPlayer);
        }
    }
}
