/*
 * Builds the media-store query for one album page and turns each result row into a LocalMedia.
 * getSelection combines a media-type clause taken from config.mediaSource with a nonzero-size
 * filter, and adds a bucket placeholder unless bucketId is -1. getSelectionArgs must be called
 * with the same bucketId so the placeholder and its argument match. parseLocalMedia reads the
 * columns listed in PROJECTION from the cursor's current row.
 */
package app.media.loader;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.luck.picture.lib.entity.LocalMedia;

import qd.LoaderConfig;

/**
 * Builds the media-store query of one album page (bucketId -1 for all albums) and reads its rows
 * into LocalMedia, newest first.
 */
public final class MediaQueryHelper extends FolderRequest {
    public MediaQueryHelper(Context context, LoaderConfig config) {
        super(context, config);
    }

    /**
     * Maps mediaSource 1, 2 and 3 to image, video and audio; any other value matches images or
     * videos, parenthesized so the later AND applies to both.
     */
    private String mediaTypeSelection() {
        switch (config.mediaSource) {
            case 1:
                return MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
            case 2:
                return MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
            case 3:
                return MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO;
            default:
                return "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                        + " OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + ")";
        }
    }

    public String getSelection(long bucketId) {
        String selection = mediaTypeSelection() + " AND " + MediaStore.MediaColumns.SIZE + ">0";
        // For bucketId 7 the text ends in " AND bucket_id=?", while -1 leaves the clause off and
        // so spans every album.
        return bucketId == -1 ? selection : selection + " AND " + MediaStore.MediaColumns.BUCKET_ID + "=?";
    }

    public String[] getSelectionArgs(long bucketId) {
        // Null for -1 because that selection has no placeholder; otherwise the id, as text, is the
        // only argument.
        return bucketId == -1 ? null : new String[]{String.valueOf(bucketId)};
    }

    public String getSortOrder() {
        return MediaStore.Files.FileColumns._ID + " DESC";
    }

    /**
     * Each getColumnIndexOrThrow throws IllegalArgumentException when the cursor lacks that
     * column, so the query must select those columns.
     */
    public LocalMedia parseLocalMedia(Cursor cursor) {
        String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
        // A row whose DATA path is null gives null instead of a LocalMedia.
        if (path == null) {
            return null;
        }
        LocalMedia media = LocalMedia.create();
        media.setId(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)));
        media.setPath(path);
        media.setRealPath(path);
        media.setMimeType(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)));
        media.setWidth(cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.WIDTH)));
        media.setHeight(cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.HEIGHT)));
        media.setDuration(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DURATION)));
        media.setSize(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)));
        media.setParentFolderName(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)));
        media.setFileName(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)));
        media.setBucketId(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_ID)));
        media.setDateAddedTime(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED)));
        return media;
    }
}
