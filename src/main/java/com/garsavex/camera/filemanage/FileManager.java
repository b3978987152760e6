package com.garsavex.camera.filemanage;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.garsavex.camera.data.FileDomain;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.context.ActiveSdk;

/**
 * The app's file storage for the dashcam module, and the base of the thumbnail loaders.
 * Everything lies under the external files folder named by moduleName: downloaded videos, photos,
 * events and parking files each in their own folder, cut videos in the save folder, music, temp,
 * thumbnails, crash logs and the local copy of the device's file database. A device file counts as
 * downloaded when a file of its name lies in the folder of its category.
 */
public abstract class FileManager {
    public static String appName = "";
    public static String moduleName = "";
    public static String logPath = "";
    public static String otaPath = "";
    public static String cachePath = "";
    private static Map cameraCache;

    /** Shows the thumbnail of the file in the view. */
    public abstract void loadThumb(FileDomain domain, ImageView view);

    /** Pauses the loads in flight, e.g. while the list scrolls. */
    public abstract void stop();

    public abstract void resume();

    /** Holds back new loads, e.g. while the screen is not shown; resume lets them go on. */
    public void pause() {
        stop();
    }

    /** The same as resume. */
    public void resumeLoading() {
        resume();
    }

    /** The same as stop. */
    public void stopLoading() {
        stop();
    }

    /** A file was opened from the list: the list's thumbnail loads are paused. */
    public void onItemClicked() {
        stop();
    }

    public static void createDir(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public static String getRootDir() {
        File dir = ActiveSdk.application.getExternalFilesDir(moduleName);
        if (dir == null) {
            dir = new File(ActiveSdk.application.getFilesDir(), moduleName);
        }
        return dir.getAbsolutePath();
    }

    public static String getVideoDir() {
        return getRootDir() + "/video";
    }

    public static String getPhotoDir() {
        return getRootDir() + "/photo";
    }

    public static String getEventDir() {
        return getRootDir() + "/event";
    }

    public static String getParkingDir() {
        return getRootDir() + "/parking";
    }

    public static String getDownloadDir() {
        return getRootDir() + "/download";
    }

    public static String getThumbnailDir() {
        return getRootDir() + "/thumbnail";
    }

    public static String getCrashDir() {
        return getRootDir() + "/crash";
    }

    public static String getMusicDir() {
        return getRootDir() + "/music";
    }

    public static String getTempDir() {
        return getRootDir() + "/temp";
    }

    /** Where cut videos are saved. */
    public static String getSaveDir() {
        String dir = getRootDir() + "/cut";
        createDir(dir);
        return dir;
    }

    /** Where the device's file database (sunxi.db) is copied. */
    public static String getLocalDir() {
        String dir = TextUtils.isEmpty(cachePath) ? getRootDir() + "/cache" : cachePath;
        createDir(dir);
        return dir;
    }

    private static String getCategoryDir(FileDomain domain) {
        if (domain.isPicture || domain.fileType == FileCategory.PHOTO) {
            return getPhotoDir();
        }
        if (domain.fileType == FileCategory.EVENT) {
            return getEventDir();
        }
        if (domain.fileType == FileCategory.PARKING) {
            return getParkingDir();
        }
        if (domain.fileType == FileCategory.CUT) {
            return getSaveDir();
        }
        return getVideoDir();
    }

    /** The path a downloaded copy of the file has (or will have) on the phone. */
    public static String getLocalPath(FileDomain domain) {
        return getCategoryDir(domain) + "/" + getDisplayName(domain);
    }

    /** The local file to play, cut or share: the file itself for local files, else its copy. */
    public static String getFilePath(FileDomain domain) {
        if (!TextUtils.isEmpty(domain.fpath) && new File(domain.fpath).isFile()) {
            return domain.fpath;
        }
        return getLocalPath(domain);
    }

    public static boolean hasFile(FileDomain domain) {
        return new File(getFilePath(domain)).isFile();
    }

    public static boolean isDownloaded(FileDomain domain) {
        return domain != null && !domain.isTitle() && new File(getLocalPath(domain)).isFile();
    }

    /** The local copy when there is one, else the device's stream, else its download URL. */
    public static String getPlayPath(FileDomain domain) {
        if (hasFile(domain)) {
            return getFilePath(domain);
        }
        if (!TextUtils.isEmpty(domain.rtspUrl)) {
            return domain.rtspUrl;
        }
        return domain.getDownloadPath();
    }

    /** The full picture: the local copy when there is one, else the device's download URL. */
    public static String getRemoteUrl(FileDomain domain) {
        if (hasFile(domain)) {
            return "file://" + getFilePath(domain);
        }
        return TextUtils.isEmpty(domain.getDownloadPath()) ? domain.getThumbnailUrl() : domain.getDownloadPath();
    }

    public static String getDisplayName(FileDomain domain) {
        if (!TextUtils.isEmpty(domain.name)) {
            return domain.name;
        }
        String path = TextUtils.isEmpty(domain.fpath) ? "" : domain.fpath;
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * Finishes a listed device file: the name from its path when missing, and a thumbnail when the
     * device gave none (the downloaded copy, else the file's own URL).
     */
    public static void prepare(FileDomain domain) {
        if (TextUtils.isEmpty(domain.name) && !TextUtils.isEmpty(domain.fpath)) {
            domain.name = getDisplayName(domain);
        }
        if (TextUtils.isEmpty(domain.getThumbnailUrl())) {
            domain.setThumbnailUrl(isDownloaded(domain) ? "file://" + getLocalPath(domain) : domain.getDownloadPath());
        }
    }

    /**
     * The stored camera position of each local file, keyed by the lowercased file name. With
     * cached true a map read before is returned again; false reads the preferences anew.
     */
    public static Map loadCameras(Context context, boolean cached) {
        if (cached && cameraCache != null) {
            return cameraCache;
        }
        String json = context.getSharedPreferences("CameraPositions", 0).getString("cameraPositions", "");
        Map map = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                map = new Gson().fromJson(json, new TypeToken<HashMap<String, Object>>() {
                }.getType());
            } catch (RuntimeException e) {
                map = null;
            }
        }
        cameraCache = map == null ? new HashMap() : map;
        return cameraCache;
    }

    public static List<FileDomain> videoFiles() {
        return listDir(getVideoDir(), FileCategory.VIDEO);
    }

    public static List<FileDomain> eventFiles() {
        return listDir(getEventDir(), FileCategory.EVENT);
    }

    public static List<FileDomain> parkingFiles() {
        return listDir(getParkingDir(), FileCategory.PARKING);
    }

    public static List<FileDomain> photoFiles() {
        return listDir(getPhotoDir(), FileCategory.PHOTO);
    }

    public static List<FileDomain> cutFiles() {
        return listDir(getSaveDir(), FileCategory.CUT);
    }

    /** The files of one local folder as FileDomains, newest first. */
    private static List<FileDomain> listDir(String dir, FileCategory category) {
        ArrayList<FileDomain> list = new ArrayList<>();
        File[] files = new File(dir).listFiles();
        if (files == null) {
            return list;
        }
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        for (File file : files) {
            if (!file.isFile() || file.getName().startsWith(".")) {
                continue;
            }
            FileDomain domain = new FileDomain();
            domain.name = file.getName();
            domain.fpath = file.getAbsolutePath();
            domain.size = file.length();
            domain.timeCode = file.lastModified();
            domain.time = format.format(file.lastModified());
            domain.fileType = category;
            domain.isPicture = category == FileCategory.PHOTO;
            domain.setDownloadPath(domain.fpath);
            domain.setThumbnailUrl("file://" + domain.fpath);
            list.add(domain);
        }
        return list;
    }
}
