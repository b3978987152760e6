/*
 * Lists the files in the app-specific external pictures and movies directories and turns each into
 * a LocalMedia. A media-source code filters them to photos or videos. queryFolders runs queryMedia
 * and wraps its result as a single album whose cover is the first file.
 */
package nm;

import android.content.Context;
import android.os.Environment;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import java.io.File;
import java.util.ArrayList;

/**
 * Reads the media the app keeps in its own pictures and movies folders, which the media store
 * does not list: as a list of LocalMedia, or as one album folder of them.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static ArrayList<LocalMedia> queryMedia(Context context, int mediaSource) {
        ArrayList<LocalMedia> list = new ArrayList<>();
        String[] types = {Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_MOVIES};
        for (String type : types) {
            // getExternalFilesDir can return null when external storage is unavailable, and
            // listFiles can return null too; either one skips that directory.
            File dir = context.getExternalFilesDir(type);
            File[] files = dir == null ? null : dir.listFiles();
            if (files == null) {
                continue;
            }
            for (File file : files) {
                if (!file.isFile()) {
                    continue;
                }
                LocalMedia media = LocalMedia.generateLocalMedia(context, file.getAbsolutePath());
                String mime = media.getMimeType();
                boolean video = mime != null && mime.startsWith("video");
                // A mediaSource of 1 drops videos and 2 drops everything else, while any other
                // value keeps all files. A file with no MIME type counts as non-video, so with 2
                // it is dropped.
                if (mediaSource == 1 && video || mediaSource == 2 && !video) {
                    continue;
                }
                // lastModified is in milliseconds and the date-added time here is in seconds, so
                // for example 5500 becomes 5.
                media.setDateAddedTime(file.lastModified() / 1000);
                list.add(media);
            }
        }
        return list;
    }

    public static LocalMediaFolder queryFolders(Context context, int mediaSource) {
        ArrayList<LocalMedia> media = queryMedia(context, mediaSource);
        LocalMediaFolder folder = new LocalMediaFolder();
        folder.setFolderName(context.getPackageName());
        folder.setBucketId(-2);
        folder.setFolderTotalNum(media.size());
        folder.setData(media);
        // listFiles gives no set order, so the cover is whichever file came first. An empty result
        // leaves the cover path and type unset.
        if (!media.isEmpty()) {
            folder.setFirstImagePath(media.get(0).getPath());
            folder.setFirstMimeType(media.get(0).getMimeType());
        }
        return folder;
    }
}
