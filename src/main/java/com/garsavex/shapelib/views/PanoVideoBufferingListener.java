/*
 * Stores each buffering percentage the player reports into the owning PanoVideoView's
 * bufferPercentage field, replacing the previous value.
 */
package com.garsavex.shapelib.views;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public final class PanoVideoBufferingListener implements IMediaPlayer.OnBufferingUpdateListener {

    public final PanoVideoView videoView;

    public PanoVideoBufferingListener(PanoVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        this.videoView.bufferPercentage = percent;
    }
}
