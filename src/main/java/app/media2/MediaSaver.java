/*
 * Copies a media file into the public DCIM/carcam folder, then asks the media scanner to index it
 * three ways: a scan broadcast, a one-shot scanFile call, and a connection stored in the static
 * scanner field, which ScanConnectionClient reads once connected.
 */
package app.media2;

import android.app.Application;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class MediaSaver {
    public static MediaScannerConnection scanner;
    static {
        final String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath();
    }
    public static void saveToGallery(final Application application, final String source) {
        // Name after the last slash: "/x/clip.mp4" gives "clip.mp4"; with no slash, -1 + 1 = 0
        // keeps the whole string.
        final String sub = source.substring(source.lastIndexOf("/") + 1);
        final String root1 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath();
        final String gallery = root1 + "/carcam";
        final File file = new File(gallery, sub);
        // Creates the folder and an empty target when missing.
        FileUtils.createOrExistsFile(file);

        // Write file
        try (FileInputStream fis = new FileInputStream(source);
             FileOutputStream fos = new FileOutputStream(file)) {
            byte[] buf = new byte[1024];
            int read;
            while ((read = fis.read(buf)) != -1) {
                fos.write(buf, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A failed copy leaves no empty or partial file in the gallery, and skips every scan
            // request below.
            FileUtils.delete(file);
            return;
        }

        a_sendBroadcast: {
            application.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }

        MediaScannerConnection.OnScanCompletedListener listener = new EmptyScanListener();
        String path = source;
        // This request names the source path, not the copy in the gallery.
        MediaScannerConnection.scanFile(application, new String[]{path}, null, listener);

        // Assigned before connect so the client's callback finds it; each save replaces the
        // previous connection.
        scanner = new MediaScannerConnection(application, new ScanConnectionClient(file));
        scanner.connect();
    }

}
