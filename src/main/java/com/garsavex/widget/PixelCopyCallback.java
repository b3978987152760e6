/*
 * Receives the outcome of a PixelCopy request. On success it hands the filled bitmap to the stored
 * BitmapCallback; on failure it only logs.
 */
package com.garsavex.widget;

import android.graphics.Bitmap;
import android.view.PixelCopy;

import playback.BitmapCallback;
import timber.log.Timber;

/**
 * Pixel copy result listener; mode 0 is used by IjkRtspPlayer, mode 1 by RtspPlayer.
 */
public final class PixelCopyCallback implements PixelCopy.OnPixelCopyFinishedListener{

    /**
     * Only 0 and 1 are acted on, and both take the same path; with any other value the listener
     * ignores the result.
     */
    public final int mode;
    /** The bitmap the frame is copied into, handed to the callback once the copy succeeds. */
    public final Bitmap bitmap;
    public final BitmapCallback callback;

    public PixelCopyCallback(int mode, Bitmap bitmap, BitmapCallback callback) {
        this.mode = mode;
        this.bitmap = bitmap;
        this.callback = callback;
    }

    @Override
    public final void onPixelCopyFinished(int i) {
        switch (mode) {
            case 0 : {
                // Zero is PixelCopy.SUCCESS. For any error code the callback is never invoked, so
                // a caller waiting on it gets no reply.
                if (i == 0) {
                    callback.onBitmap(bitmap);
                    return;
                }
                Timber.Forest logger = Timber.Forest;
                logger.tag("bitmap");
                logger.i("get bitmap  faild\uff1a");
                return;
            }
            case 1 : {
                if (i == 0) {
                    callback.onBitmap(bitmap);
                    return;
                }
                Timber.Forest logger = Timber.Forest;
                logger.tag("bitmap");
                logger.i("get bitmap  faild\uff1a");
                return;
            }
            default:
                return;
        }
    }

    private final void handleResult(int i) {

    }
}
