/*
 * Relays each player info event to the view's infoListener. When the code is 3 it also calls
 * infoHandler with code 6, extra 0 and the view's player, and it always reports the event as
 * handled.
 */
package com.garsavex.shapelib.views;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public final class PanoVideoInfoListener implements IMediaPlayer.OnInfoListener {

    public final PanoVideoView videoView;

    public PanoVideoInfoListener(PanoVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        if (this.videoView.infoListener != null) {
            this.videoView.infoListener.onInfo(mp, what, extra);
        }

        // video rendering started
        if (what == 3) {
            if (this.videoView.infoHandler != null) {
                this.videoView.infoHandler.onInfo(this.videoView.mediaPlayer, 6, 0);
            }
        }

        return true;
    }
}
