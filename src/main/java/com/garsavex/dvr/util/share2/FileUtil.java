package com.garsavex.dvr.util.share2;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * The URI another app is given for a local file. A picture, video or sound the media store knows
 * is shared by its content URI (readable by the receiver without extra grants); any other file by
 * its file URI.
 */
public final class FileUtil {
    private FileUtil() {
    }

    public static Uri getFileUri(Context context, @ShareContentType String contentType, File file) {
        if (context == null || file == null || !file.exists()) {
            return null;
        }
        Uri collection = null;
        if (ShareContentType.IMAGE.equals(contentType)) {
            collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else if (ShareContentType.VIDEO.equals(contentType)) {
            collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else if (ShareContentType.AUDIO.equals(contentType)) {
            collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        if (collection != null) {
            Uri uri = findInMediaStore(context, collection, file);
            if (uri != null) {
                return uri;
            }
        }
        return Uri.fromFile(file);
    }

    private static Uri findInMediaStore(Context context, Uri collection, File file) {
        String[] projection = {MediaStore.MediaColumns._ID};
        try (Cursor cursor = context.getContentResolver().query(collection, projection,
                MediaStore.MediaColumns.DATA + "=?", new String[]{file.getAbsolutePath()}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return ContentUris.withAppendedId(collection, cursor.getLong(0));
            }
        } catch (RuntimeException e) {
            // A media store that cannot be read leaves the file URI.
        }
        return null;
    }
}
