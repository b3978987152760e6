/*
 * Classifies a file name by the text after its last dot, lowercased, against fixed lists of video
 * and picture extensions.
 */
package com.garsavex.libcommon.utils;

import com.garsavex.camera.data.Constant;

import java.util.Locale;

/**
 * Tells a dashcam file's kind from its name's extension: Constant.FileType.VIDEO (1) for videos,
 * PHOTO (2) for pictures, OTHER (3) for anything else.
 */
public final class FileTypeUtils {
    private FileTypeUtils() {
    }

    public static int getFileType(String name) {
        // A null name gives OTHER instead of throwing.
        if (name == null) {
            return Constant.FileType.OTHER;
        }
        // Locale.ROOT keeps lowercasing the same on every device locale, so "CLIP.MP4" becomes
        // "clip.mp4" and matches "mp4".
        String lower = name.toLowerCase(Locale.ROOT);
        int dot = lower.lastIndexOf('.');
        // A name with no dot, or one ending in a dot such as "x.", yields an empty extension and
        // falls to OTHER; "a.tar.gz" yields "gz".
        String ext = dot < 0 ? "" : lower.substring(dot + 1);
        switch (ext) {
            case "mp4":
            case "mov":
            case "avi":
            case "ts":
            case "mkv":
            case "3gp":
                return Constant.FileType.VIDEO;
            case "jpg":
            case "jpeg":
            case "png":
            case "bmp":
            case "heic":
                return Constant.FileType.PHOTO;
            default:
                return Constant.FileType.OTHER;
        }
    }
}
