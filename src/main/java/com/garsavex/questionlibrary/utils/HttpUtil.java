/*
 * Runs HTTP requests and file downloads on one shared thread pool. Each MyRequst builds its
 * parameters from the public fields of a parameter object: a query string for GET, JSON otherwise.
 * It resolves the host on a side thread with a 2-second limit and sends the request with 5-second
 * timeouts. A 200 body is parsed by Gson into the caller's BasePageBean subclass. The result is
 * posted to a Handler, which calls the callback on the thread that built the request. DownloadFile
 * follows the same connect steps and adds progress messages. downloadFileNow does the same
 * transfer synchronously on the caller's thread.
 */
package com.garsavex.questionlibrary.utils;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

public class HttpUtil {

    private ThreadPoolExecutor mExecutors;

    private HttpUtil() {
        // The pool keeps 5 core threads and grows to 25 only once 20 tasks are queued; extra
        // threads end after 200 ms idle. When all 25 are busy and the queue is full, execute
        // throws; the request methods print that error, and no callback ever runs.
        mExecutors = new ThreadPoolExecutor(5, 25, 200, TimeUnit.MILLISECONDS, new ArrayBlockingQueue<Runnable>(20));
    }

    private static HttpUtil _instance = null;

    /**
     * Created on first use; after that, every caller shares the same pool.
     */
    public static HttpUtil getInstance() {
        if (_instance == null)
            _instance = new HttpUtil();
        return _instance;
    }

    public interface UploadCallback {

        void onUploading(int progress);

        void onUploadComplete();

        void onUploadFail();
    }

    /**
     * Its methods run on the thread that built the DownloadFile, through that object's Handler.
     */
    public interface DownloadCallback {

        void onDownloading(int progress);

        void onDownloadComplete(String localPath);

        void onDownloadFail();
    }

    /**
     * One request. run does the network work on a pool thread, then sends message 0 so the
     * callback gets ret.
     */
    public class MyRequst<T extends BasePageBean> implements Runnable {
        private String _url;
        private Object _params;
        private String _requestType;
        private Callback<T> _callback;
        private Class<T> _classz;
        private boolean _needContenttype = true;
        /**
         * Written on the pool thread and read by the handler after message 0. It may be null if
         * _classz cannot be instantiated.
         */
        T ret = null;

        /**
         * The no-argument Handler binds to the Looper of the thread that constructs MyRequst. The
         * request methods build it on the caller's thread, so onCallback runs there.
         */
        private Handler handler = new Handler() {
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        if (_callback != null) {
                            _callback.onCallback(ret);
                        }
                        break;
                }
            }
        };

        public MyRequst(String url, Object param, Callback<T> callback, Class<T> clazz, String requestType, boolean needContenttype) {
            this._callback = callback;
            this._url = url;
            this._classz = clazz;
            _params = param;
            _requestType = requestType;
            _needContenttype = needContenttype;
        }

        @Override
        public void run() {
            try {
                // Created before any I/O so that failure paths have an object to fill. _classz
                // needs an accessible no-argument constructor.
                ret = _classz.newInstance();

                StringBuffer paramsStr = new StringBuffer();
                if (_params != null) {
                    if ("GET".equals(_requestType)) {
                        Class<?> classz = _params.getClass();
                        // getFields returns public fields only, inherited ones included. For
                        // fields a=1 and b="x" the query becomes "a=1&b=x&", with values
                        // URL-encoded as UTF-8 and null written as "null".
                        Field[] fileds = classz.getFields();
                        for (Field f : fileds) {
                            paramsStr.append(f.getName());
                            paramsStr.append("=");
                            paramsStr.append(URLEncoder.encode(String.valueOf(f.get(_params)), "UTF-8"));
                            paramsStr.append("&");
                        }
                    } else {
                        // For non-GET methods, the public fields become a map serialized as one
                        // JSON object. For a=1 and b="x" this gives {"a":1,"b":"x"} in HashMap
                        // order.
                        HashMap<String, Object> mep = new HashMap<>();
                        Class<?> classz = _params.getClass();
                        Field[] fileds = classz.getFields();
                        for (Field f : fileds) {
                            mep.put(f.getName(), f.get(_params));
                        }
                        Gson gson = new Gson();
                        paramsStr.append(gson.toJson(mep));
                    }
                }

                if ("GET".equals(_requestType) && !TextUtils.isEmpty(paramsStr)) {
                    _url += "?" + paramsStr.toString();
                }
                URL url = new URL(_url);

                // A host that does not resolve within 2 seconds gives ret -1 and no connection.
                // The return skips the final send, so only one message goes out.
                if (!testDNS(url.getHost())) {
                    ret.ret = -1;
                    ret.message = "network timeout";
                    handler.sendEmptyMessage(0);
                    return;
                }

                HttpURLConnection httpConn;
                // The scheme is chosen by a string prefix; "https" URLs get an HttpsURLConnection.
                if (_url.startsWith("https")) {
                    httpConn = (HttpsURLConnection) url.openConnection();
                } else {
                    httpConn = (HttpURLConnection) url.openConnection();
                }

                httpConn.setRequestMethod(_requestType);
                httpConn.setDoInput(true);
                // Output is enabled only for POST and PUT, the only methods that write a body
                // below.
                if ("POST".equals(_requestType) || "PUT".equals(_requestType))
                    httpConn.setDoOutput(true);
                httpConn.setConnectTimeout(5000);
                httpConn.setReadTimeout(5000);
                httpConn.setUseCaches(false);

                httpConn.setRequestProperty("user-agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; SV1)");
                httpConn.setRequestProperty("Charsert", "UTF-8");

                if ("DELETE".equals(_requestType)) {
                    // For DELETE, the parameter JSON travels in a request header named "Header"
                    // and not in a body.
                    httpConn.setRequestProperty("Header", paramsStr.toString());
                }
                if (_needContenttype)
                    httpConn.setRequestProperty("Content-Type", "application/json");

                // Runs after every request property is set. getOutputStream below writes on the
                // open connection.
                httpConn.connect();

                if ("POST".equals(_requestType) || "PUT".equals(_requestType)) {

                    OutputStream os = httpConn.getOutputStream();
                    os.write(paramsStr.toString().getBytes("UTF-8"));
                    os.flush();
                    os.close();
                }


                // Only 200 is parsed. Any other code, 201 and 204 included, becomes ret with
                // message "network_timeout".
                int responseCode = httpConn.getResponseCode();
                if (responseCode == 200) {
                    InputStream is = httpConn.getInputStream();
                    try {
                        InputStreamReader isr = new InputStreamReader(is, "UTF-8");
                        BufferedReader br = new BufferedReader(isr);
                        StringBuffer ss = new StringBuffer();
                        String s;
                        while ((s = br.readLine()) != null) {
                            ss.append(s);
                        }
                        Gson gson = new Gson();
                        // Lines are joined without separators. Gson replaces ret with a new object;
                        // for an empty body it returns null and ret is kept as a failed answer.
                        T parsed = gson.fromJson(ss.toString(), _classz);
                        if (parsed != null)
                            ret = parsed;
                        else
                            ret.ret = -1;
                    } finally {
                        is.close();
                        httpConn.disconnect();
                    }
                } else {
                    ret.ret = responseCode;
                    ret.message = "network_timeout";
                    httpConn.disconnect();
                }

            } catch (Exception e) {
                // Any failure lands here: bad URL, I/O error or timeout, reflection error, or a
                // Gson parse error. Parse errors keep the pre-made ret.
                e.printStackTrace();
                if (ret == null) {
                    try {
                        // Retried only if the first newInstance failed. If it fails again, ret
                        // stays null and the callback gets null.
                        ret = _classz.newInstance();
                    } catch (InstantiationException e1) {
                        e1.printStackTrace();
                    } catch (IllegalAccessException e1) {
                        e1.printStackTrace();
                    }
                }
                if (ret != null) {
                    ret.ret = -1;
                    ret.message = "network timeout";
                }
            }
            // The one delivery point for the 200, non-200 and exception paths.
            handler.sendEmptyMessage(0);
        }
    }

    /**
     * Resolves hostname on a new thread and waits at most 2000 ms. A lookup that ends later is
     * ignored, though its thread keeps running. Returns true only when an address was set in time;
     * interruption gives false.
     */
    public static boolean testDNS(String hostname) {
        boolean success = false;
        try {
            GetDnsTask insta = new GetDnsTask(hostname);
            Thread thread = new Thread(insta);
            thread.start();
            thread.join(2000L);
            if (insta.getInetAddress() != null) {
                success = true;
            }
        } catch (Exception e) {
            success = false;
        }
        return success;
    }

    /**
     * Holds the lookup result for testDNS; an unknown host leaves the address null.
     */
    public static class GetDnsTask implements Runnable {
        private String mHostname;

        public GetDnsTask(String host) {
            mHostname = host;
        }

        private InetAddress mInetAddress;

        public InetAddress getInetAddress() {
            return this.mInetAddress;
        }

        public void run() {
            try {
                setInetAddress(InetAddress.getByName(mHostname));
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }
        }

        public void setInetAddress(InetAddress mInetAddress) {
            this.mInetAddress = mInetAddress;
        }

    }

    /**
     * Receives the parsed response, or a filled failure object, on the Handler's thread.
     */
    public interface Callback<T extends BasePageBean> {
        void onCallback(T t);
    }

    /**
     * Queues the request and returns at once. The six request methods differ only in HTTP method
     * and in whether they send Content-Type: application/json.
     */
    public <T extends BasePageBean> void requestGet(String url, Object param, Class<T> clazz, Callback<T> callback) {
        MyRequst<T> myRequst = new MyRequst<T>(url, param, callback, clazz, "GET", true);
        try {
            mExecutors.execute(myRequst);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * GET without the Content-Type header.
     */
    public <T extends BasePageBean> void requestGetWithoutContenttype(String url, Object param, Class<T> clazz, Callback<T> callback) {
        MyRequst<T> myRequst = new MyRequst<>(url, param, callback, clazz, "GET", false);
        try {
            mExecutors.execute(myRequst);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * POST whose body is the JSON of param's public fields.
     */
    public <T extends BasePageBean> void requestPost(String url, Object param, Class<T> clazz, Callback<T> callback) {
        MyRequst<T> myRequst = new MyRequst<>(url, param, callback, clazz, "POST", true);
        try {
            mExecutors.execute(myRequst);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * POST with the same JSON body but no Content-Type header.
     */
    public <T extends BasePageBean> void requestPostWithoutContenttype(String url, Object param, Class<T> clazz, Callback<T> callback) {
        MyRequst<T> myRequst = new MyRequst<>(url, param, callback, clazz, "POST", false);
        try {
            mExecutors.execute(myRequst);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * PUT with a JSON body and a JSON Content-Type.
     */
    public <T extends BasePageBean> void requestPut(String url, Object param, Class<T> clazz, Callback<T> callback) {
        MyRequst<T> myRequst = new MyRequst<>(url, param, callback, clazz, "PUT", true);
        try {
            mExecutors.execute(myRequst);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * DELETE with no body; the parameter JSON goes in the "Header" header.
     */
    public <T extends BasePageBean> void requestDeleteWithoutContenttype(String url, Object param, Class<T> clazz, Callback<T> callback) {
        MyRequst<T> myRequst = new MyRequst<>(url, param, callback, clazz, "DELETE", false);
        try {
            mExecutors.execute(myRequst);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Downloads one URL to a file. Handler messages: 0 completes with the final path, 1 carries
     * progress in arg1, 2 reports failure.
     */
    public class DownloadFile implements Runnable {
        private String _url;
        private String _localPath;
        private DownloadCallback callback;

        private Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (callback == null) {
                    return;
                }
                switch (msg.what) {
                    case 0:
                        callback.onDownloadComplete(_localPath);
                        break;
                    case 1:
                        int progress = msg.arg1;
                        callback.onDownloading(progress);
                        break;
                    case 2:
                        callback.onDownloadFail();
                        break;
                }
            }
        };

        public DownloadFile(String url, String localPath, DownloadCallback callback) {
            _localPath = localPath;
            _url = url;
            this.callback = callback;
        }

        public void run() {
            InputStream is = null;
            FileOutputStream fos = null;

            try {
                URL url = new URL(_url);

                if (!testDNS(url.getHost())) {
                    // An unresolved host is reported as failure without connecting.
                    handler.sendEmptyMessage(2);
                    return;
                }

                HttpURLConnection htConn;
                if (_url.startsWith("https")) {
                    htConn = (HttpsURLConnection) url.openConnection();
                } else {
                    htConn = (HttpURLConnection) url.openConnection();
                }
                htConn.setDoInput(true);
                htConn.setConnectTimeout(5000);
                htConn.setReadTimeout(5000);
                htConn.setUseCaches(false);
                // The download is skipped when the local file already has the server's
                // Content-Length. That length is -1 when unknown, and a file length is never -1,
                // so then no match occurs.
                File f = new File(_localPath);
                if (f.exists() && f.length() == htConn.getContentLength()) {
                    htConn.disconnect();
                    handler.sendEmptyMessage(0);
                    return;
                }
                is = htConn.getInputStream();
                // Truncates any existing file at that path before writing.
                fos = new FileOutputStream(_localPath);
                int totalLength = htConn.getContentLength();
                int len = 0;
                int downloaded = 0;
                // bytes received since the last progress report
                int fileSize = 0;
                byte[] buf = new byte[2048];
                while ((len = is.read(buf)) > 0) {
                    fos.write(buf, 0, len);
                    downloaded += len;
                    // The long cast keeps downloaded*100 from overflowing past about 21 MB.
                    // Example: 2048 of 10000 bytes gives 20.
                    int progress = (int) (((long) downloaded * 100) / totalLength);
                    fileSize += len;
                    // Reports only after at least 1% of the total has arrived since the last
                    // report. With 10000 bytes that is 100 bytes, so every 2048-byte read reports;
                    // with 1,000,000 bytes it takes 10,000 bytes, about five reads.
                    if (fileSize * 100 / totalLength >= 1) {
                        Message msg = handler.obtainMessage();
                        msg.what = 1;
                        msg.arg1 = progress;
                        handler.sendMessage(msg);
                        fileSize = 0;
                    }
                }
                // A path ending in ".temp" is written under that name, then renamed without its
                // last 5 characters. _localPath is updated, so message 0 reports the final name.
                if (_localPath.endsWith(".temp")) {
                    File file = new File(_localPath);
                    _localPath = _localPath.substring(0, _localPath.length() - 5);
                    File nfile = new File(_localPath);
                    file.renameTo(nfile);
                }
                handler.sendEmptyMessage(0);

            } catch (Exception e) {
                // The file is marked for deletion when the VM exits, and a partly written one is
                // removed now.
                File f = new File(_localPath);
                f.deleteOnExit();
                if (fos != null)
                    f.delete();
                handler.sendEmptyMessage(2);
            } finally {
                // Closes both streams on every exit from the try, including failures.
                try {
                    if (fos != null) {
                        fos.close();
                    }
                    if (is != null) {
                        is.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Asynchronous form: queues a DownloadFile whose callbacks run on the caller's thread.
     */
    public void downloadFile(String url, String localPath, DownloadCallback callback) {
        DownloadFile df = new DownloadFile(url, localPath, callback);
        try {
            mExecutors.execute(df);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronous form; same as downloadFileNow.
     */
    public boolean downloadFile(String url, String localPath) {
        return downloadFileNow(url, localPath);
    }

    /**
     * Blocks the caller during the DNS check (up to 2 s) and the whole transfer. Returns true when
     * the file is written or already matches the server length, and false on DNS failure or any
     * exception.
     */
    public boolean downloadFileNow(String url, String localPath) {
        InputStream is = null;
        FileOutputStream fos = null;

        try {
            URL durl = new URL(url);
            if (!testDNS(durl.getHost())) {
                return false;
            }

            HttpURLConnection htConn;
            if (url.startsWith("https")) {
                htConn = (HttpsURLConnection) durl.openConnection();
            } else {
                htConn = (HttpURLConnection) durl.openConnection();
            }
            htConn.setDoInput(true);
            htConn.setConnectTimeout(5000);
            htConn.setReadTimeout(5000);
            htConn.setUseCaches(false);
            File f = new File(localPath);
            if (f.exists() && f.length() == htConn.getContentLength()) {
                return true;
            }

            is = htConn.getInputStream();
            fos = new FileOutputStream(localPath);
            int totalLength = htConn.getContentLength();
            int len = 0;
            int downloaded = 0;
            int fileSize = 0;
            byte[] buf = new byte[2048];
            while ((len = is.read(buf)) > 0) {
                fos.write(buf, 0, len);
                downloaded += len;
                int progress = (downloaded * 100) / totalLength;
                fileSize += len;
                if (fileSize * 100 / totalLength >= 1) {
                    fileSize = 0;
                }
            }
            // Same ".temp" rename as in DownloadFile; the caller's path string is not changed.
            if (localPath.endsWith(".temp")) {
                File file = new File(localPath);
                localPath = localPath.substring(0, localPath.length() - 5);
                File nfile = new File(localPath);
                file.renameTo(nfile);
            }
            return true;
        } catch (Exception e) {
            // The partial file is only marked for deletion when the VM exits; it is not removed
            // now.
            File f = new File(localPath);
            f.deleteOnExit();
            return false;
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
