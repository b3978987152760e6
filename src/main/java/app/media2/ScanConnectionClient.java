/*
 * Media-scanner client that, once connected, asks the scanner to index one file; completion
 * callbacks are ignored.
 */
package app.media2;

import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

public final class ScanConnectionClient implements MediaScannerConnection.MediaScannerConnectionClient {
    public final File file;

    public ScanConnectionClient(File file) {
        this.file = file;
    }

    @Override
    public final void onMediaScannerConnected() {
        // Reads MediaSaver.scanner, which must already hold this connection; one path is requested
        // under four MIME types.
        MediaSaver.scanner.scanFile(file.getPath(), "image/jpeg");
        MediaSaver.scanner.scanFile(file.getPath(), "video/mp4");
        MediaSaver.scanner.scanFile(file.getPath(), "image/png");
        MediaSaver.scanner.scanFile(file.getPath(), "image/jpg");
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {

    }

}
