/*
 * RxJava source whose subscribe builds an OTA folder path from fields of the ';'-separated params.
 * If the target file already exists with the expected MD5, it reuses it. Otherwise it downloads
 * the file with OkHttp, writing to disk while posting progress to the FirmwareUpdateActivity UI
 * thread. It then checks both the byte count and the MD5. The emitter is never used, so every
 * outcome, success or failure, arrives only through the callback.
 */
package app.camera2;

import app.media2.AppMediaUtils;
import app.network.HttpClients;
import app.input.KeyEventHelpers;

import android.text.TextUtils;

import com.garsavex.dvr.ui.activity.FirmwareUpdateActivity;
import com.blankj.utilcode.util.FileUtils;
import com.garsavex.camera.filemanage.FileManager;

import callbacks.DownloadCallback;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

/**
 * Downloads a firmware file into the OTA directory. Reports the local path, or null on any
 * failure, through DownloadCallback.onDownloaded.
 */
public final class FirmwareDownloader implements ObservableOnSubscribe {
    /**
     * Its owner is cast to FirmwareUpdateActivity to post progress, so it must belong to that
     * activity.
     */
    public final DownloadCallback listener;
    /**
     * Must hold at least six ';'-separated fields; only fields 2, 3 and 5 are read.
     */
    public final String params;
    public final String fileName;
    public final String url;
    /**
     * Compared case-insensitively against the file's hex MD5, both for a file already on disk and
     * after a download.
     */
    public final String md5;

    public FirmwareDownloader(DownloadCallback listener, String params, String fileName, String url, String md5) {
        super();
        this.listener = listener;
        this.params = params;
        this.fileName = fileName;
        this.url = url;
        this.md5 = md5;
    }

    @Override
    public final void subscribe(ObservableEmitter resultEmitter) throws IOException {
        DownloadCallback callback = listener;
        // Example: "a;b;fw;v2;x;ic" gives dirPath "fw", versionDir "v2" and icmodule "ic". Fewer
        // fields throw before the try block, so the callback is never invoked.
        String[] parts = params.split(";");
        String dirPath = parts[2];
        String versionDir = parts[3];
        String icmodule = parts[5];
        String fileNameStr = fileName;
        boolean isEmpty = TextUtils.isEmpty(fileNameStr);
        String urlStr = url;
        if (isEmpty) {
            fileNameStr = new File(urlStr).getName();
        }

        StringBuilder pathBuilder = new StringBuilder();
        pathBuilder.append(FileManager.otaPath);
        pathBuilder.append("/");
        pathBuilder.append(dirPath);
        pathBuilder.append("/");
        pathBuilder.append(versionDir);

        File folder = new File(KeyEventHelpers.appendTwo(pathBuilder, "/", icmodule));
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File file;
        // Everything from the first '?' onward is dropped, so "a.bin?t=1" is saved as "a.bin".
        if (fileNameStr.contains("?")) {
            int index_1 = fileNameStr.indexOf("?");
            String newFileName = fileNameStr.substring(0, index_1);
            file = new File(folder.getAbsolutePath() + "/" + newFileName);
        } else {
            file = new File(folder.getAbsolutePath() + "/" + fileNameStr);
        }
        // This check runs before any network call, so a correct earlier download costs nothing. A
        // file whose MD5 does not match is deleted and fetched again.
        if (file.exists()) {
            // an existing file with the expected checksum is reused
            if (md5.equalsIgnoreCase(FileUtils.getFileMD5ToString(file))) {
                callback.onDownloaded(file.getAbsolutePath());
                return;
            }
            file.delete();
        }

        InputStream inputStream = null;
        FileOutputStream outputStream = null;

        try {
            // Prefers currentClient and falls back to longPollClient only when currentClient is
            // null.
            OkHttpClient client = HttpClients.currentClient;
            if (client == null) {
                client = HttpClients.longPollClient;
            }

            Request.Builder requestBuilder2 = new Request.Builder();
            requestBuilder2.url(urlStr);
            requestBuilder2.get();
            Request request = requestBuilder2.build();
            // execute is synchronous, so subscribe blocks its thread for the whole request and
            // download.
            ResponseBody body = client.newCall(request).execute().body();
            if (body == null) {
                callback.onDownloaded(null);
                return;
            }

            inputStream = body.byteStream();
            outputStream = new FileOutputStream(file);
            // OkHttp returns -1 when the length is unknown. In that case the progress test below
            // never passes and the final size check always fails, so the result is null.
            long fileTotalSize = body.contentLength();
            byte[] data = new byte[1024000];
            int totalSize = 0;

            int step = 0;

            while (true) {
                int read = inputStream.read(data);
                if (read <= 0) {
                    break;
                }
                outputStream.write(data, 0, read);
                totalSize += read;
                // Example: 512,000 of 2,048,000 bytes gives 25.
                int progress = (int) (totalSize * 1.0f / fileTotalSize * 100.0f);
                step += read;
                // report progress once at least one more percent has arrived
                if (step * 100 / fileTotalSize >= 1L) {
                    // The runnable is run via runOnUiThread on the callback's owner, so the UI
                    // sees progress on its own thread while reading continues here.
                    androidx.media3.exoplayer.b_2 runnable = new androidx.media3.exoplayer.b_2(progress, 4, callback);
                    ((FirmwareUpdateActivity) callback.owner).runOnUiThread(runnable);
                    AppMediaUtils.logError("downloadFirm progress::" + progress);
                    step = 0;
                }
            }
            // A short or overlong stream deletes the file and reports null, so no partial firmware
            // is left for the reuse check.
            if (((long) totalSize) != fileTotalSize) {
                file.delete();
                callback.onDownloaded(null);
                return;
            }

            String localMd5 = FileUtils.getFileMD5ToString(file);

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("downloadFirm localMd5::");
            stringBuilder.append(localMd5);
            stringBuilder.append(",md5=");
            stringBuilder.append(md5);
            AppMediaUtils.logError(stringBuilder.toString());

            boolean sameMd5 = md5.equalsIgnoreCase(localMd5);

            // On an MD5 mismatch the file stays on disk; the next run's existence check finds the
            // mismatch and deletes it before downloading again.
            if (sameMd5) {
                callback.onDownloaded(file.getAbsolutePath());
            } else {
                callback.onDownloaded(null);
            }
        } catch (Exception e) {
            // file is assigned before the try block, so any failure can delete the partial file
            // and report null.
            e.printStackTrace();
            AppMediaUtils.logThrowable(e);
            file.delete();
            callback.onDownloaded(null);
        } finally {
            // The streams are closed after the callback has already fired; an IOException from
            // close propagates out of subscribe.
            if (inputStream != null) {
                inputStream.close();
            }
            if (outputStream != null) {
                outputStream.close();
            }
        }
    }
}
