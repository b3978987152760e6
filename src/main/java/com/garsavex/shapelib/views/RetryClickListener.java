/*
 * Handles a click on the error dialog's button. It reaches the PanoVideoView through the stored
 * error listener and passes a completion event for the view's player to the view's completion
 * listener, if one is set.
 */
package com.garsavex.shapelib.views;

import android.content.DialogInterface;

public final class RetryClickListener implements DialogInterface.OnClickListener {

    public final PanoVideoErrorListener errorListener;

    public RetryClickListener(PanoVideoErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        PanoVideoView panoVideoView = errorListener.videoView;
        if (panoVideoView.completionListener != null) {
            panoVideoView.completionListener.onCompletion(panoVideoView.mediaPlayer);
        }
    }
}
