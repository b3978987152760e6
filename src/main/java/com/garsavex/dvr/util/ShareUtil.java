/*
 * Shares local files through the system chooser. Each path is turned into a URI by FileUtil for
 * the given content type and handed to a Share2 builder that forces the system chooser.
 */
package com.garsavex.dvr.util;

import android.app.Activity;
import android.net.Uri;

import com.garsavex.dvr.util.share2.FileUtil;
import com.garsavex.dvr.util.share2.Share2;
import com.garsavex.dvr.util.share2.ShareContentType;

import java.io.File;
import java.util.ArrayList;

public class ShareUtil {

    public static void shareFile(Activity activity, @ShareContentType String contentType,String path) {
        Uri fileUri = FileUtil.getFileUri(activity, contentType, new File(path));
        final Share2.Builder builder = new Share2.Builder(activity)
                .setContentType(contentType)
                .setTitle(new File(path).getName())
                .setShareFileUri(fileUri)
                .forcedUseSystemChooser(true);

        final Share2 share2 = builder.build();
        share2.shareBySystem();
    }

    /**
     * sharePhoto and shareVideo pass a String array, so Java picks this varargs overload even for
     * a single path; the result has no title, unlike the public one-path version.
     */
    private static void shareFile(Activity activity, @ShareContentType String contentType, String... path) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (String s : path) {
            uris.add(FileUtil.getFileUri(activity, contentType, new File(s)));
        }
        final Share2.Builder builder = new Share2.Builder(activity)
                .setContentType(contentType)
                .setShareFileUris(uris)
                .forcedUseSystemChooser(true);
        final Share2 share2 = builder.build();
        share2.shareBySystem();
    }

    public static void sharePhoto(Activity activity, String... path) {
        // The wildcard MIME type lets receiving apps accept any image or video subtype.
        shareFile(activity, "image/*",path);
    }
    public static void shareVideo(Activity activity, String... path) {
        shareFile(activity, "video/*",path);
    }
}
