/*
 * One shared instance uploads files one at a time on a new background thread started by each call.
 * It PUTs the first fileSize bytes of each file to its upload address and reads the stored address
 * from the JSON answer. Each address is written back into its OssUploadParam.url and collected in
 * list order. Progress, completion and failure are posted to the main looper through one Handler,
 * in the order they happen.
 */
package com.garsavex.questionlibrary.utils;

import android.os.Handler;
import android.os.Looper;

import com.garsavex.questionlibrary.api.Api;
import com.garsavex.questionlibrary.api.OssUploadParam;
import com.google.gson.Gson;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Puts the report's log files into the feedback storage one after another and hands back their
 * addresses. Callbacks run on the main thread.
 */
public class ReportQuestionUtil {

    private static ReportQuestionUtil instance;
    /**
     * Bound to the main looper so that callbacks posted from the worker thread run on the UI
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface MultiUploadCallBack {
        void onUploading(int progress);

        void onUploadComplete(List<String> urls);

        void onUploadFail();
    }

    public static synchronized ReportQuestionUtil getInstance() {
        if (instance == null) {
            instance = new ReportQuestionUtil();
        }
        return instance;
    }

    /**
     * Uploads every file; the first failure stops the run and reports onUploadFail.
     */
    public void postFile2OSS(List<OssUploadParam> params, MultiUploadCallBack callBack) {
        new Thread(() -> {
            List<String> urls = new ArrayList<>();
            for (int i = 0; i < params.size(); i++) {
                OssUploadParam param = params.get(i);
                String url = upload(param);
                // On failure the addresses gathered so far are not handed back, though the params
                // uploaded before this one keep their url.
                if (url == null) {
                    mainHandler.post(callBack::onUploadFail);
                    return;
                }
                param.url = url;
                urls.add(url);
                // Integer percent after each file: with 3 files the steps are 33, 66, 100. An
                // empty list posts no progress and completes with an empty list.
                int progress = (i + 1) * 100 / params.size();
                mainHandler.post(() -> callBack.onUploading(progress));
            }
            mainHandler.post(() -> callBack.onUploadComplete(urls));
        }).start();
    }

    /** PUTs one file and returns the address from the answer's data, or null on failure. */
    private String upload(OssUploadParam param) {
        HttpURLConnection conn = null;
        try {
            // The file name is URL-encoded before it goes into the query string.
            URL url = new URL(Api.getUploadUrl(URLEncoder.encode(param.fileName, "UTF-8")));
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("PUT");
            conn.setDoOutput(true);
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(15000);
            conn.setRequestProperty("Content-Type", "application/octet-stream");
            // fileSize must be set by the caller first; the connection then expects exactly that
            // many bytes. A fileSize of 0 sends an empty body.
            conn.setFixedLengthStreamingMode(param.fileSize);
            try (InputStream in = new FileInputStream(param.filePath); OutputStream out = conn.getOutputStream()) {
                // A log file still being written may have grown: only the counted bytes are sent.
                byte[] buf = new byte[8192];
                long left = param.fileSize;
                int len;
                // Each read is capped at min(8192, left). A count of 20000 reads 8192, 8192, then
                // 3616, and the loop stops once left reaches 0 or the file ends.
                while (left > 0 && (len = in.read(buf, 0, (int) Math.min(buf.length, left))) > 0) {
                    out.write(buf, 0, len);
                    left -= len;
                }
            }
            // Only status 200 counts; any other status, including other 2xx codes, gives null.
            if (conn.getResponseCode() != 200) {
                return null;
            }
            try (Reader reader = new InputStreamReader(conn.getInputStream(), "UTF-8")) {
                BasePageBean bean = new Gson().fromJson(reader, BasePageBean.class);
                // Success needs ret 0 and non-null data; the data is turned into text with
                // String.valueOf.
                if (bean == null || bean.ret != 0 || bean.data == null) {
                    return null;
                }
                return String.valueOf(bean.data);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on every path, including the early null returns.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
