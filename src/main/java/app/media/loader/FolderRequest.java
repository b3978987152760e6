package app.media.loader;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import qd.LoaderConfig;

/**
 * A query of the phone's media store for the local album: the context to query with and the
 * kind of media wanted. QUERY_URI and PROJECTION are the table and columns read.
 */
public class FolderRequest {
    public static final Uri QUERY_URI = MediaStore.Files.getContentUri("external");
    public static final String[] PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT,
            MediaStore.MediaColumns.DURATION,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.DATE_ADDED
    };

    public final Context context;
    public final LoaderConfig config;

    public FolderRequest(Context context, LoaderConfig config) {
        this.context = context;
        this.config = config;
    }
}
