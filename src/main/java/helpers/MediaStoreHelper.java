package helpers;

import android.content.Context;
import android.media.MediaScannerConnection;

/** Tells the media store about a file the app wrote, so galleries list it. */
public final class MediaStoreHelper {
    private MediaStoreHelper() {
    }

    public static void scanFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
