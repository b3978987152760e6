package app.task;

import android.text.TextUtils;

import com.garsavex.camera.data.FileDomain;
import com.garsavex.camera.filemanage.FileManager;
import com.garsavex.libcommon.utils.ThreadPoolProxy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.camera.ui.PictureController;
import app.network.HttpClients;
import okhttp3.Request;
import okhttp3.Response;
import openid.IOpenId;
import timber.log.Timber;

/**
 * Two roles by type.
 * 1: downloads dashcam files to their local folders (FileManager.getLocalPath), one at a time on
 * threadPool. The callback hears reportProgress(done, total) as each file ends, startDownload(file,
 * index) for each file saved, and cancelDownload() once when the batch was cancelled (threadPool
 * shut down) or a file could not be fetched. A callback set to null is no longer told anything.
 * 7: the OpenID service connection's holder: OpenIdConnection stores the service and notifies lock.
 */
public final class RequestBuilder2 {
    public final int type;
    public volatile PictureController callback;
    public ThreadPoolProxy threadPool;
    public volatile IOpenId service;
    public final Object lock = new Object();

    public RequestBuilder2(int type) {
        this.type = type;
    }

    public void download(FileDomain file) {
        download(Collections.singletonList(file));
    }

    public void download(List<FileDomain> files) {
        final List<FileDomain> batch = new ArrayList<>(files);
        if (batch.isEmpty()) {
            return;
        }
        final ThreadPoolProxy pool = new ThreadPoolProxy(1, 1, 0L);
        threadPool = pool;
        final int total = batch.size();
        PictureController first = callback;
        if (first != null) {
            first.reportProgress(0, total);
        }
        pool.execute(() -> {
            boolean failed = false;
            for (int i = 0; i < total; i++) {
                if (pool.isShutdown() || Thread.currentThread().isInterrupted()) {
                    failed = true;
                    break;
                }
                FileDomain file = batch.get(i);
                boolean saved = fetch(file);
                if (!saved) {
                    failed = true;
                    if (Thread.currentThread().isInterrupted()) {
                        break;
                    }
                }
                PictureController controller = callback;
                if (controller != null) {
                    controller.reportProgress(i + 1, total);
                    if (saved) {
                        controller.startDownload(file, i);
                    }
                }
            }
            PictureController controller = callback;
            if (failed && controller != null) {
                controller.cancelDownload();
            }
        });
    }

    /** Saves one file under its local path through a temporary file; false when it failed. */
    private static boolean fetch(FileDomain file) {
        if (FileManager.isDownloaded(file)) {
            return true;
        }
        String url = file.getDownloadPath();
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        File target = new File(FileManager.getLocalPath(file));
        File parent = target.getParentFile();
        if (parent != null && !parent.isDirectory()) {
            parent.mkdirs();
        }
        File temp = new File(target.getPath() + ".tmp");
        Request request = new Request.Builder().url(url).build();
        try (Response response = HttpClients.shared().newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return false;
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[64 * 1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (Thread.currentThread().isInterrupted()) {
                        throw new InterruptedIOException("download cancelled");
                    }
                    out.write(buffer, 0, n);
                }
            }
            return temp.renameTo(target);
        } catch (IOException | IllegalArgumentException e) {
            Timber.Forest.e(e, "download %s", url);
            return false;
        } finally {
            if (temp.exists()) {
                temp.delete();
            }
        }
    }
}
