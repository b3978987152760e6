/*
 * Runs a blocking HTTP request with HttpURLConnection and the given method, parses a 200 reply
 * with Gson into responseClass, then calls sendEmptyMessage(0) on the handler. Parameters come
 * from the public fields of params: a query string for GET, a JSON object for any other method. A
 * non-200 reply gives ret equal to the status code, a timeout gives ret -2, and other failures
 * give ret -1, each with message "net error".
 */
package net;

import android.text.TextUtils;

import androidx.mediarouter.app.d_2;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;

import javax.net.ssl.HttpsURLConnection;

import api.ApiClient;
import app.page.BasePageBean2;

public final class HttpRequestTask implements Runnable {
    /**
     * Must be BasePageBean2 or a subclass with an accessible no-argument constructor, since run
     * instantiates it and casts the result.
     */
    public final Class responseClass;
    public final Object params;
    public final ResultCallback callback;
    public final ApiClient app;
    public final String method;
    public BasePageBean2 response = null;
    /**
     * When true, a Content-Type application/json header is added. The constructor sets it to true.
     */
    public boolean sendJsonBody = true;
    public final d_2 handler = new d_2(this, 5);
    public String url;

    public HttpRequestTask(ApiClient app, String url, Object obj, ResultCallback resultCallback, Class<?> cls, String method) {
        this.app = app;
        this.callback = resultCallback;
        this.url = url;
        this.responseClass = cls;
        this.params = obj;
        this.method = method;
        this.sendJsonBody = true;
    }

    @Override
    public void run() {
        String resultStr;
        try {
            // Created first so the non-200 and failure paths have an object to write ret and
            // message into.
            this.response = (BasePageBean2) this.responseClass.newInstance();
            StringBuffer paramsBuf = new StringBuffer();
            if (this.params != null) {
                if ("GET".equals(this.method)) {
                    // Each public field becomes name=encodedValue&. For example, a=1 and b="x y"
                    // give a=1&b=x+y&, ending with a trailing &. A null value is sent as the text
                    // null.
                    for (Field field : this.params.getClass().getFields()) {
                        paramsBuf.append(field.getName());
                        paramsBuf.append("=");
                        paramsBuf.append(URLEncoder.encode(String.valueOf(field.get(this.params)), "UTF-8"));
                        paramsBuf.append("&");
                    }
                } else {
                    HashMap<String, Object> attrs = new HashMap<>();
                    for (Field field : this.params.getClass().getFields()) {
                        attrs.put(field.getName(), field.get(this.params));
                    }
                    paramsBuf.append(new Gson().toJson(attrs));
                }
            }
            // The query is added only for GET when at least one field was written. A null params,
            // or one with no public fields, leaves the URL unchanged.
            if ("GET".equals(this.method) && !TextUtils.isEmpty(paramsBuf)) {
                StringBuilder sb = new StringBuilder();
                sb.append(this.url);
                sb.append("?");
                sb.append(paramsBuf.toString());
                this.url = sb.toString();
            }
            // A URL not starting with http has the ApiClient base URL put in front of it. The GET
            // query added above is already part of it.
            if (!this.url.startsWith("http")) {
                StringBuilder sb2 = new StringBuilder();
                this.app.getClass();
                sb2.append(ApiClient.baseUrl());
                sb2.append(this.url);
                this.url = sb2.toString();
            }
            URL url = new URL(this.url);
            // openConnection returns an HttpsURLConnection for an https URL, so the https branch
            // only narrows the type.
            HttpURLConnection conn = this.url.startsWith("https") ? (HttpsURLConnection) url.openConnection() : (HttpURLConnection) url.openConnection();
            conn.setRequestMethod(this.method);
            conn.setDoInput(true);
            // Output is enabled only for POST and PUT, which are the only methods that write a
            // body below.
            if ("POST".equals(this.method) || "PUT".equals(this.method)) {
                conn.setDoOutput(true);
            }
            // The connect limit is 10 seconds and the read limit 30 seconds. Exceeding either
            // throws SocketTimeoutException, which the handler below maps to ret -2.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(30000);
            conn.setUseCaches(false);
            conn.setRequestProperty("user-agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; SV1)");
            conn.setRequestProperty("Charsert", "UTF-8");
            if ("DELETE".equals(this.method)) {
                // For DELETE, no body is written, so the built parameter text is sent in a request
                // header named Header.
                conn.setRequestProperty("Header", paramsBuf.toString());
            }
            if (this.sendJsonBody) {
                conn.setRequestProperty("Content-Type", "application/json");
            }
            conn.connect();
            // The body is written after connect and before getResponseCode reads the reply.
            if ("POST".equals(this.method) || "PUT".equals(this.method)) {
                OutputStream os = conn.getOutputStream();
                os.write(paramsBuf.toString().getBytes("UTF-8"));
                os.flush();
                os.close();
            }
            int code = conn.getResponseCode();
            // Only 200 counts as success. For example, 201 or 204 takes the else branch with ret
            // set to that code.
            if (code == 200) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
                try {
                    StringBuffer buf = new StringBuffer();
                    String line;
                    // readLine drops line breaks, so Gson parses the lines joined without
                    // separators.
                    while ((line = reader.readLine()) != null) {
                      buf.append(line);
                    }
                    resultStr = buf.toString();
                    this.response = (BasePageBean2) new Gson().fromJson(resultStr, this.responseClass);
                } finally {
                    reader.close();
                    conn.disconnect();
                }
            } else {
                this.response.ret = code;
                this.response.message = "net error";
                conn.disconnect();
            }
        } catch (SocketTimeoutException e) {
            if (this.response == null) {
                try {
                    this.response = (BasePageBean2) this.responseClass.newInstance();
                } catch (InstantiationException ex) {
                    ex.printStackTrace();
                } catch (IllegalAccessException e2) {
                    e2.printStackTrace();
                }
            }
            BasePageBean2 basePageBean2 = this.response;
            if (basePageBean2 != null) {
                basePageBean2.ret = -2;
                basePageBean2.message = "net error";
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (this.response == null) {
                try {
                    this.response = (BasePageBean2) this.responseClass.newInstance();
                } catch (InstantiationException ex2) {
                    ex2.printStackTrace();
                } catch (IllegalAccessException e2) {
                    e2.printStackTrace();
                }
            }
            BasePageBean2 basePageBean22 = this.response;
            if (basePageBean22 != null) {
                basePageBean22.ret = -1;
                basePageBean22.message = "net error";
            }
        }
        // Reached after both the success and the failure paths, once response holds the outcome.
        this.handler.sendEmptyMessage(0);
    }
}
