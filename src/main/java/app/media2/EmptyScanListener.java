/*
 * No-op scan-completion callback, for scans whose outcome is not used.
 */
package app.media2;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class EmptyScanListener implements MediaScannerConnection.OnScanCompletedListener {

    @Override
    public final void onScanCompleted(String path, Uri uri) {
    }
}
