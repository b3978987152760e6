package com.garsavex.widget;

import android.view.PixelCopy;

import timber.log.Timber;

/**
 * Pixel copy result listener; mode 0 is used by IjkRtspPlayer, mode 1 by RtspPlayer.
 */
public final class PixelCopyCallback implements PixelCopy.OnPixelCopyFinishedListener{

    /**
     * Fixed at construction. Only modes 0 and 1 have handling.
     */
    public final int mode;

    public PixelCopyCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onPixelCopyFinished(int i) {
        // Modes 0 and 1 handle the result identically. Any other mode ignores it.
        switch (mode) {
            case 0 : {
                if (i == 0) {
                    throw null;
                }
                // Any non-zero copy result is logged under the "bitmap" tag, and nothing else is
                // done.
                Timber.Forest logger = Timber.Forest;
                logger.tag("bitmap");
                logger.i("get bitmap  faild\uff1a");
                return;
            }
            case 1 : {
                if (i == 0) {
                    throw null;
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
