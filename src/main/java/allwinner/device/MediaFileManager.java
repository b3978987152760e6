/*
 * Holds the process-wide file list and splits it into categories on demand. FileListTask fills
 * allFiles, getFilesByType builds sorted per-category lists from it, and clearAll empties every
 * list before a reload. Photo results are cached in photoFiles and returned as that same list,
 * while every other category is built fresh on each call.
 */
package allwinner.device;

import app.sort.SortComparator;

import com.garsavex.camera.data.FileDomain;
import com.garsavex.camera.filemanage.FileCategory;
import com.garsavex.camera.filemanage.FileManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Pattern;

public final class MediaFileManager {
    public static volatile MediaFileManager instance;
    /**
     * Parses the compact time strings of the command 3015 file list.
     */
    public static final SimpleDateFormat compactTimeFormat = new SimpleDateFormat("yyyyMMddHHmmss");
    public static final SimpleDateFormat fileNameTimeFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
    /**
     * Matches 6 to 8 digits, an underscore, then 3 to 6 digits, the shape of a yyyyMMdd_HHmmss
     * stamp inside a path. FileListTask parses the first match with fileNameTimeFormat.
     */
    public static final Pattern fileNameTimePattern = Pattern.compile("[0-9]{4}[0-9]{1,2}[0-9]{1,2}[_][0-9]{1,2}[0-9]{1,2}[0-9]{1,2}");
    public ArrayList photoFiles;
    public ArrayList cachedFiles;
    public ArrayList allFiles;
    public Pattern suffixPattern;

    static {
        SimpleDateFormat defaultFormat = (SimpleDateFormat) DateFormat.getInstance();
        defaultFormat.applyPattern("yyyyMMdd_HHmmss");
    }

    public static MediaFileManager getInstance() {
        if (instance == null) {
            synchronized (MediaFileManager.class) {
                if (instance == null) {
                    // All lists are assigned before the volatile instance is published, so a
                    // thread that sees a non-null instance never sees null lists.
                    MediaFileManager mediaFileManager = new MediaFileManager();
                    mediaFileManager.photoFiles = new ArrayList();
                    mediaFileManager.cachedFiles = new ArrayList();
                    mediaFileManager.allFiles = new ArrayList();
                    mediaFileManager.suffixPattern = Pattern.compile("-[0-9]+\\.");
                    instance = mediaFileManager;
                }
            }
        }
        return instance;
    }


    /**
     * Must run before allFiles is refilled, because photoFiles is rebuilt only while it is empty.
     */
    public void clearAll() {
        allFiles.clear();
        photoFiles.clear();
        cachedFiles.clear();
    }


    /**
     * Code 1 gives VIDEO, 2 photos, 3 CUT, 4 EVENT and 5 PARKING; any other code yields an empty
     * list. With two videos and one photo in allFiles, code 1 returns a new list of the two
     * videos, and code 2 returns the one-photo cache.
     */
    public ArrayList getFilesByType(int type) {
        ArrayList photos = this.photoFiles;
        ArrayList all = this.allFiles;
        // Photos are collected once and kept until the lists are cleared
        if (photos.size() == 0) {
            for (int index = 0; index < all.size(); index++) {
                if (((FileDomain) all.get(index)).fileType == FileCategory.PHOTO) {
                    photos.add((FileDomain) all.get(index));
                }
            }
        }
        // The photo cache is re-sorted on every call, whatever the code.
        Collections.sort(photos, new SortComparator(this, 6));
        if (type == 2) {
            // Returns the cache itself, so a caller that changes this list changes the cache, and
            // clearAll empties what that caller holds.
            return photos;
        }
        ArrayList matches = new ArrayList();
        for (int index = 0; index < all.size(); index++) {
            FileDomain fileDomain = (FileDomain) all.get(index);
            // prepare runs on every entry in allFiles, matching or not, for every code except 2.
            FileManager.prepare(fileDomain);
            if (type == 1 && fileDomain.fileType == FileCategory.VIDEO) {
                matches.add(fileDomain);
            }
            if (type == 4 && fileDomain.fileType == FileCategory.EVENT) {
                matches.add(fileDomain);
            }
            if (type == 5 && fileDomain.fileType == FileCategory.PARKING) {
                matches.add(fileDomain);
            }
            if (type == 3 && fileDomain.fileType == FileCategory.CUT) {
                matches.add(fileDomain);
            }
        }
        // Each call sorts its own new list with the same comparator settings as the photo cache.
        Collections.sort(matches, new SortComparator(this, 6));
        return matches;
    }
}
