/*
 * Resets or reloads the device's media list for a FileListViewModel and the shared
 * MediaFileManager singleton, acting as an RxJava ObservableOnSubscribe. A load first sends set
 * command 3033 and clears the view model's lists and the manager. It then fills
 * MediaFileManager.allFiles from one of two sources: a SQLite database downloaded from port 8082
 * of the device, or a list fetched with command 3015. Each row or item becomes a FileDomain with
 * download, thumbnail and base URLs, a millisecond time and a category. The view model's lists are
 * then rebuilt from the manager through getFilesByType, domains is refilled and TRUE is emitted.
 */
package allwinner.device;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.text.TextUtils;

import app.media2.AppMediaUtils;
import app.network.HttpClients;
import app.preset.CameraApi;
import app.sort.FontUtils;

import com.blankj.utilcode.util.FileUtils;
import com.garsavex.allwinner.data.FileListBean;
import com.garsavex.allwinner.data.SetResponse;
import com.garsavex.camera.data.FileDomain;
import com.garsavex.camera.filemanage.BaseFileViewModel;
import com.garsavex.camera.filemanage.FileCategory;
import com.garsavex.camera.filemanage.FileManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;
import timber.log.Timber;

/**
 * subscribe makes blocking network calls and SQLite reads, and sleeps in mode 0, all on whichever
 * thread subscribes.
 */
public final class FileListTask implements ObservableOnSubscribe {
    // 0 resets the file lists; any other value loads the device's file list
    public final int mode;
    /**
     * Target whose photos, events, videos, parkingFiles and domains lists are cleared and
     * replaced.
     */
    public final FileListViewModel viewModel;

    public FileListTask(FileListViewModel fileListViewModel, int mode) {
        this.mode = mode;
        this.viewModel = fileListViewModel;
    }

    @Override
    public final void subscribe(ObservableEmitter resultEmitter) {
        BaseFileViewModel baseFileViewModel;
        switch (mode) {
            // Every mode other than 0 lands here, including the 1 used by loadRecent.
            default:
                baseFileViewModel = this.viewModel;
                try {
                    // Command 3033 with both values 1 is sent before anything is cleared; if it
                    // throws, the lists are left as they were.
                    CameraApi.sendSetCommand(3033, "1", "1");
                    // These lists are emptied in place before being reassigned below. After an
                    // earlier load, parkingFiles is the manager's own photoFiles list, because
                    // getFilesByType(2) returns it directly, so this also empties that cache.
                    baseFileViewModel.photos.clear();
                    baseFileViewModel.events.clear();
                    baseFileViewModel.videos.clear();
                    baseFileViewModel.parkingFiles.clear();
                    // clearAll must run before allFiles is refilled. getFilesByType rebuilds its
                    // photo cache only while that cache is empty, so without this, photos from the
                    // last load would survive.
                    MediaFileManager.getInstance().clearAll();


                    MediaFileManager mediaFileManager = MediaFileManager.getInstance();
                    // Turns each millisecond timeCode into the display string stored in
                    // FileDomain.time, in the default time zone.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    FileListBean fileListBean = null;
                    // The database path is taken unless one of two things holds. Either the device
                    // reports a non-empty software string and a connect version starting with v535
                    // in any case, or its connect data has filelist equal to 1; either selects the
                    // command 3015 list instead. A null deviceInfo counts as an empty software
                    // string.
                    if ((TextUtils.isEmpty(DeviceState.getInstance().deviceInfo != null ? DeviceState.getInstance().deviceInfo.software : "") || DeviceState.getInstance().connectBean == null || !DeviceState.getInstance().connectBean.getVersion().toLowerCase().startsWith("v535"))
                            && (DeviceState.getInstance().connectBean == null || DeviceState.getInstance().connectBean.getFilelist() == null || !DeviceState.getInstance().connectBean.getFilelist().equals("1"))) {
                        // Download the device's media database and read the file list from it
                        File file = new File(FileManager.getLocalDir() + "/" + "sunxi.db");
                        if (file.exists()) {
                            AppMediaUtils.logError("delete " + file.delete());
                        }
                        // The host is read from CameraApi at call time, so the URL follows the
                        // current connection.
                        String dbUrl = FontUtils.concat("http://", CameraApi.getHost(), ":8082/tmp/sqlite/sunxi.db");
                        String dbPath = FileManager.getLocalDir() + "/" + "sunxi.db";
                        FileOutputStream fileOutputStream = null;
                        // Becomes true only after the whole body has been written; the database is
                        // opened only in that case.
                        boolean downloaded = false;
                        try {
                            OkHttpClient client = HttpClients.newClient();
                            Request.Builder requestBuilder = new Request.Builder();
                            requestBuilder.url(dbUrl);
                            // Synchronous call that blocks until the device answers.
                            Response execute = client.newCall(requestBuilder.build()).execute();
                            // The local file is recreated before the status is checked, so a
                            // failed response still leaves an empty file that is never opened.
                            FileUtils.createFileByDeleteOldFile(new File(dbPath));
                            if (execute.isSuccessful()) {
                                // The whole body is buffered in memory and written in one call;
                                // readByteArray drains the buffer.
                                Buffer buffer = new Buffer();
                                buffer.writeAll(execute.body().source());
                                fileOutputStream = new FileOutputStream(dbPath);
                                fileOutputStream.write(buffer.readByteArray(buffer.size()));
                                if (dbPath.endsWith(".temp")) {
                                    File file2 = new File(dbPath);
                                    dbPath = dbPath.substring(0, dbPath.length() - 5);
                                    file2.renameTo(new File(dbPath));
                                }
                                downloaded = true;
                            } else {
                                // On a status outside 200 to 299, the response is closed and
                                // downloaded stays false.
                                execute.close();
                            }
                        } catch (Exception e4) {
                            // A failure during the request or write only schedules the file for
                            // deletion at process exit, and it leaves downloaded false.
                            new File(dbPath).deleteOnExit();
                        } finally {
                            // Runs whether the write succeeded or threw.
                            if (fileOutputStream != null) {
                                try {
                                    fileOutputStream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        if (downloaded) {
                            // file and dbPath name the same path here, so this opens the database
                            // that was just downloaded.
                            SQLiteDatabase openOrCreateDatabase = SQLiteDatabase.openOrCreateDatabase(file.getAbsolutePath(), (SQLiteDatabase.CursorFactory) null);
                            // Only the 16 listed type strings are fetched, bound to the
                            // placeholders in order, with the newest time first. No other type
                            // reaches the switch below, so its default branch is not hit through
                            // this query.
                            Cursor rawQuery = openOrCreateDatabase.rawQuery("select * from MediaFile where type in (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?) order by time desc", new String[]{"photo_A", "photo_B", "photo_C", "photo_D", "video_A", "video_B", "video_C", "videoA_SOS", "videoB_SOS", "videoC_SOS", "videoA_PARK", "videoB_PARK", "videoC_PARK", "video_D", "videoD_SOS", "videoD_PARK"});
                            ArrayList arrayList = new ArrayList();
                            if (rawQuery != null) {
                                while (rawQuery.moveToNext()) {
                                    FileDomain fileDomain = new FileDomain();
                                    // Columns are read by name. time is in seconds, as the later
                                    // multiplication by 1000 shows.
                                    String filePath = rawQuery.getString(rawQuery.getColumnIndex("file"));
                                    long timeSeconds = rawQuery.getLong(rawQuery.getColumnIndex("time"));
                                    String typeName = rawQuery.getString(rawQuery.getColumnIndex("type"));
                                    long fileSize = rawQuery.getLong(rawQuery.getColumnIndex("size"));
                                    fileDomain.fpath = filePath;
                                    fileDomain.setDownloadPath("http://" + CameraApi.getHost() + ":8082" + filePath);
                                    // The name is everything after the last slash. A path with no
                                    // slash keeps the whole string, since lastIndexOf returns -1
                                    // and substring then starts at 0.
                                    fileDomain.name = filePath.substring(filePath.lastIndexOf("/") + 1);
                                    try {
                                        // A date stamp in the file path takes priority over the
                                        // time column. If none is found, or it fails to parse, the
                                        // time column in seconds times 1000 is used, so a time of
                                        // 90 becomes 90000 ms.
                                        Matcher matcher = MediaFileManager.fileNameTimePattern.matcher(fileDomain.fpath);
                                        if (matcher.find()) {
                                            fileDomain.timeCode = MediaFileManager.fileNameTimeFormat.parse(matcher.group(0)).getTime();
                                        } else {
                                            fileDomain.timeCode = timeSeconds * 1000;
                                        }
                                    } catch (ParseException e2) {
                                        fileDomain.timeCode = timeSeconds * 1000;
                                        e2.printStackTrace();
                                    }
                                    fileDomain.time = simpleDateFormat.format(Long.valueOf(fileDomain.timeCode));
                                    fileDomain.size = fileSize;
                                    fileDomain.baseUrl = FontUtils.concat("http://", CameraApi.getHost(), ":8082");
                                    // Each type string maps to a numeric type code, a fileTag of 1
                                    // to 4 taken from its letter A to D, and a category. Plain
                                    // video gives VIDEO, photo gives PHOTO, _SOS gives EVENT and
                                    // _PARK gives PARKING. The numeric codes are grouped the same
                                    // way as in the 3015 branch below.
                                    switch (typeName) {
                                        case "video_A":
                                            fileDomain.type = 0;
                                            fileDomain.fileType = FileCategory.VIDEO;
                                            fileDomain.fileTag = 1;
                                            break;
                                        case "video_B":
                                            fileDomain.type = 1;
                                            fileDomain.fileType = FileCategory.VIDEO;
                                            fileDomain.fileTag = 2;
                                            break;
                                        case "video_C":
                                            fileDomain.type = 8;
                                            fileDomain.fileTag = 3;
                                            fileDomain.fileType = FileCategory.VIDEO;
                                            break;
                                        case "video_D":
                                            fileDomain.type = 12;
                                            fileDomain.fileTag = 4;
                                            fileDomain.fileType = FileCategory.VIDEO;
                                            break;
                                        case "photo_A":
                                            fileDomain.type = 6;
                                            fileDomain.fileType = FileCategory.PHOTO;
                                            fileDomain.fileTag = 1;
                                            break;
                                        case "photo_B":
                                            fileDomain.type = 7;
                                            fileDomain.fileTag = 2;
                                            fileDomain.fileType = FileCategory.PHOTO;
                                            break;
                                        case "photo_C":
                                            fileDomain.type = 11;
                                            fileDomain.fileTag = 3;
                                            fileDomain.fileType = FileCategory.PHOTO;
                                            break;
                                        case "photo_D":
                                            fileDomain.type = 15;
                                            fileDomain.fileTag = 4;
                                            fileDomain.fileType = FileCategory.PHOTO;
                                            break;
                                        case "videoA_SOS":
                                            fileDomain.type = 2;
                                            fileDomain.fileType = FileCategory.EVENT;
                                            fileDomain.fileTag = 1;
                                            break;
                                        case "videoB_SOS":
                                            fileDomain.type = 3;
                                            fileDomain.fileType = FileCategory.EVENT;
                                            fileDomain.fileTag = 2;
                                            break;
                                        case "videoC_SOS":
                                            fileDomain.type = 9;
                                            fileDomain.fileTag = 3;
                                            fileDomain.fileType = FileCategory.EVENT;
                                            break;
                                        case "videoD_SOS":
                                            fileDomain.type = 13;
                                            fileDomain.fileTag = 4;
                                            fileDomain.fileType = FileCategory.EVENT;
                                            break;
                                        case "videoA_PARK":
                                            fileDomain.type = 4;
                                            fileDomain.fileType = FileCategory.PARKING;
                                            fileDomain.fileTag = 1;
                                            break;
                                        case "videoB_PARK":
                                            fileDomain.type = 5;
                                            fileDomain.fileType = FileCategory.PARKING;
                                            fileDomain.fileTag = 2;
                                            break;
                                        case "videoC_PARK":
                                            fileDomain.type = 10;
                                            fileDomain.fileTag = 3;
                                            fileDomain.fileType = FileCategory.PARKING;
                                            break;
                                        case "videoD_PARK":
                                            fileDomain.type = 14;
                                            fileDomain.fileTag = 4;
                                            fileDomain.fileType = FileCategory.PARKING;
                                            break;
                                        default:
                                            break;
                                    }

                                    // Video and parking codes get a thumbnail URL made by
                                    // replacing the extension with _ths.jpg, so .../clip.mp4 gives
                                    // .../clip_ths.jpg. Only photo codes set isPicture to true.
                                    switch (fileDomain.type) {
                                        case 0:
                                        case 1:
                                        case 4:
                                        case 5:
                                        case 8:
                                        case 10:
                                        case 12:
                                        case 14:
                                            fileDomain.isPicture = false;
                                            String downloadPath = fileDomain.getDownloadPath();
                                            fileDomain.setThumbnailUrl(downloadPath.substring(0, downloadPath.lastIndexOf(".")) + "_ths.jpg");
                                            break;
                                        // For event codes, the extension is dropped and _SOS is
                                        // replaced, so .../clip_SOS.mp4 gives
                                        // .../clip_ths_SOS.jpg. When the connection's sp value
                                        // equals the string checked below, it gives
                                        // .../clip_SOS_ths.jpg instead. A name without _SOS is
                                        // left with no extension at all.
                                        case 2:
                                        case 3:
                                        case 9:
                                        case 13:
                                            fileDomain.isPicture = false;
                                            String downloadPath2 = fileDomain.getDownloadPath();
                                            String replace = downloadPath2.substring(0, downloadPath2.lastIndexOf(".")).replace("_SOS", "_ths_SOS.jpg");
                                            if (DeviceState.getInstance().connectBean != null && (!TextUtils.isEmpty(DeviceState.getInstance().connectBean.getSp()) && DeviceState.getInstance().connectBean.getSp().equals("LANBO"))) {
                                                replace = downloadPath2.substring(0, downloadPath2.lastIndexOf(".")).replace("_SOS", "_SOS_ths.jpg");
                                            }
                                            fileDomain.setThumbnailUrl(replace);
                                            break;
                                        // Photos use their own download URL as the thumbnail.
                                        case 6:
                                        case 7:
                                        case 11:
                                        case 15:
                                            fileDomain.isPicture = true;
                                            fileDomain.setThumbnailUrl(fileDomain.getDownloadPath());
                                            break;
                                    }

                                    arrayList.add(fileDomain);
                                }
                                rawQuery.close();
                            }
                            openOrCreateDatabase.close();
                            // Rows reach the shared manager only after the cursor loop ends and
                            // the database is closed.
                            mediaFileManager.allFiles.addAll(arrayList);
                        } else {
                            // A failed download leaves allFiles empty, so the lists rebuilt below
                            // come out empty and TRUE is still emitted.
                            Timber.Forest logger = Timber.Forest;
                            logger.tag("AllWinnerFileRepository");
                            logger.e("download db file error");
                        }
                    } else {
                        try {
                            // Device info command 3015 is parsed into a FileListBean. Any failure
                            // is only logged; fileListBean then stays null and no files are added.
                            fileListBean = (FileListBean) CameraApi.getDeviceInfo(3015, FileListBean.class);
                        } catch (Throwable th2) {
                            Timber.Forest logger = Timber.Forest;
                            logger.tag("AllwinnerFileRepository");
                            logger.e(th2);
                        }
                        // A missing List is handled like a failed fetch.
                        if (fileListBean != null && fileListBean.List != null) {
                            ArrayList arrayList2 = new ArrayList();
                            for (FileListBean.FileItem fileItem : fileListBean.List) {
                                FileDomain fileDomain2 = new FileDomain();
                                fileDomain2.fpath = fileItem.fpath;
                                fileDomain2.setDownloadPath("http://" + CameraApi.getHost() + ":8082" + fileItem.fpath);
                                fileDomain2.name = fileItem.name;
                                try {
                                    // Item times use the compact yyyyMMddHHmmss form. If parsing
                                    // fails, timeCode keeps whatever value FileDomain starts with,
                                    // and the error is only printed.
                                    fileDomain2.timeCode = MediaFileManager.compactTimeFormat.parse(fileItem.time).getTime();
                                } catch (ParseException e7) {
                                    e7.printStackTrace();
                                }
                                fileDomain2.time = simpleDateFormat.format(Long.valueOf(fileDomain2.timeCode));
                                fileDomain2.baseUrl = FontUtils.concat("http://", CameraApi.getHost(), ":8082");
                                fileDomain2.size = fileItem.size;
                                // The device supplies the numeric code itself. A code outside the
                                // 16 handled below gets neither a category nor a thumbnail URL.
                                fileDomain2.type = fileItem.type;
                                switch (fileItem.type) {
                                    case 0:
                                    case 1:
                                    case 8:
                                    case 12:
                                        fileDomain2.fileType = FileCategory.VIDEO;
                                        break;
                                    case 4:
                                    case 5:
                                    case 10:
                                    case 14:
                                        fileDomain2.fileType = FileCategory.PARKING;
                                        break;
                                    case 2:
                                    case 3:
                                    case 9:
                                    case 13:
                                        fileDomain2.fileType = FileCategory.EVENT;
                                        break;
                                    case 6:
                                    case 7:
                                    case 11:
                                    case 15:
                                        fileDomain2.fileType = FileCategory.PHOTO;
                                        break;
                                }

                                switch (fileItem.type) {
                                    case 0:
                                    case 1:
                                    case 4:
                                    case 5:
                                    case 8:
                                    case 10:
                                    case 12:
                                    case 14:
                                        fileDomain2.isPicture = false;
                                        String downloadPath3 = fileDomain2.getDownloadPath();
                                        fileDomain2.setThumbnailUrl(downloadPath3.substring(0, downloadPath3.lastIndexOf(".")) + "_ths.jpg");
                                        break;
                                    case 2:
                                    case 3:
                                    case 9:
                                    case 13:
                                        fileDomain2.isPicture = false;
                                        String downloadPath4 = fileDomain2.getDownloadPath();
                                        // When the connection reports filelist 1, event thumbnails
                                        // follow the plain rule, so .../clip_SOS.mp4 gives
                                        // .../clip_SOS_ths.jpg. Otherwise the _ths_SOS.jpg
                                        // replacement used for database rows applies.
                                        if (DeviceState.getInstance().connectBean != null && DeviceState.getInstance().connectBean.getFilelist() != null && DeviceState.getInstance().connectBean.getFilelist().equals("1")) {
                                            fileDomain2.setThumbnailUrl(downloadPath4.substring(0, downloadPath4.lastIndexOf(".")) + "_ths.jpg");
                                            break;
                                        } else {
                                            fileDomain2.setThumbnailUrl(downloadPath4.substring(0, downloadPath4.lastIndexOf(".")).replace("_SOS", "_ths_SOS.jpg"));
                                            break;
                                        }
                                    case 6:
                                    case 7:
                                    case 11:
                                    case 15:
                                        fileDomain2.isPicture = true;
                                        fileDomain2.setThumbnailUrl(fileDomain2.getDownloadPath());
                                        break;
                                }

                                arrayList2.add(fileDomain2);
                            }
                            // Added in one call, after every item has been built.
                            mediaFileManager.allFiles.addAll(arrayList2);
                        }
                    }
                    // In MediaFileManager, code 1 selects VIDEO, 5 selects PARKING and 4 selects
                    // EVENT. Code 2 returns the cached photo list itself, so parkingFiles shares
                    // that list object with the manager. The first of these calls rebuilds the
                    // photo cache from the fresh allFiles.
                    baseFileViewModel.photos = MediaFileManager.getInstance().getFilesByType(1);
                    baseFileViewModel.events = MediaFileManager.getInstance().getFilesByType(5);
                    baseFileViewModel.videos = MediaFileManager.getInstance().getFilesByType(4);
                    baseFileViewModel.parkingFiles = MediaFileManager.getInstance().getFilesByType(2);
                    // Events are not added to domains. domains is emptied first, so a load without
                    // a reset does not append the files again.
                    CopyOnWriteArrayList<FileDomain> copyOnWriteArrayList = baseFileViewModel.domains;
                    copyOnWriteArrayList.clear();
                    copyOnWriteArrayList.addAll(baseFileViewModel.photos);
                    copyOnWriteArrayList.addAll(baseFileViewModel.videos);
                    copyOnWriteArrayList.addAll(baseFileViewModel.parkingFiles);
                    // TRUE is the only value ever emitted; a failure shows up only as the rethrown
                    // exception.
                    resultEmitter.onNext(Boolean.TRUE);
                    return;
                } catch (Throwable th4) {
                    // Rethrown unchanged and without wrapping, including checked exceptions from
                    // the device commands.
                    throw sneakyThrow(th4);
                }

            // Reset mode, used by loadDefault.
            case 0:
                baseFileViewModel = this.viewModel;
                try {
                    // domains is emptied before any device command, so it is cleared even if a
                    // command then throws.
                    baseFileViewModel.domains.clear();
                    // Command 3033 is sent with values 0 here, against 1 in the load branch,
                    // followed by setting 1100 to 1.
                    CameraApi.sendSetCommand(3033, "0", "0");
                    CameraApi.setDeviceInfo(1100, "1", SetResponse.class);

                    // Only the manager's lists and domains are cleared here. photos, events and
                    // videos keep their contents until the next load. After a load, parkingFiles
                    // shares the manager's photoFiles, so it is emptied too.
                    MediaFileManager.getInstance().clearAll();
                    // Blocks the subscribing thread for 500 ms before emitting.
                    SystemClock.sleep(500);
                    resultEmitter.onNext(Boolean.TRUE);
                    return;
                } catch (Throwable th4) {
                    throw sneakyThrow(th4);
                }
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is cast at run time and checked
        // exceptions pass through. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...), so the compiler sees the branch end.
        throw (T) thrown;
    }
}
