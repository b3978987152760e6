/*
 * Sends a blocking HTTP DELETE with a JSON body, stores the parsed reply in response, then calls
 * sendEmptyMessage(0) on the handler. The body is built from the public fields of the parameter
 * object. A relative URL gets the ApiClient base URL put in front of it. A successful reply with a
 * body replaces response with Gson's parse. Other outcomes keep a fresh BasePageBean2 and set its
 * ret and message.
 */
package net;

import android.text.TextUtils;

import androidx.mediarouter.app.d_2;

import com.google.gson.Gson;
import com.garsavex.gpsunauth.param.UserDeleteDeviceParam;

import java.lang.reflect.Field;
import java.security.KeyStore;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.Request;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okhttp3.internal.connection.RealCall;

import api.ApiClient;
import app.page.BasePageBean2;
import app.network.HttpClients;

public final class DeleteRequestTask implements Runnable {
    public final Class responseClass;
    public final UserDeleteDeviceParam params;
    public final ResultCallback callback;
    public final ApiClient app;
    public BasePageBean2 response = null;
    public final d_2 handler = new d_2(this, 4);
    public String url;

    public DeleteRequestTask(ApiClient app, String urlPath, UserDeleteDeviceParam params, ResultCallback resultCallback) {
        this.app = app;
        this.callback = resultCallback;
        this.url = urlPath;
        this.responseClass = BasePageBean2.class;
        this.params = params;
    }

    @Override
    public void run() {
        RequestBody reqBody;
        try {
            // Created first so that the paths without a body, and the failure paths, have an
            // object to write ret and message into.
            this.response = (BasePageBean2) this.responseClass.newInstance();
            KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            trustStore.load(null, null);
            OkHttpClient client = HttpClients.defaultClient;
            StringBuilder jsonBuf = new StringBuilder();
            HashMap<String, Object> attrs = new HashMap<>();
            UserDeleteDeviceParam userDeleteDeviceParam = this.params;
            if (userDeleteDeviceParam != null) {
                // Only public fields are sent, inherited ones included. For example, a public
                // field id holding 7 becomes {"id":7}, and a null params object sends {}.
                for (Field field : userDeleteDeviceParam.getClass().getFields()) {
                    attrs.put(field.getName(), field.get(userDeleteDeviceParam));
                }
            }
            jsonBuf.append(new Gson().toJson(attrs));
            reqBody = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), jsonBuf.toString());
            // A URL starting with http, https included, is used as is. Otherwise "/path" becomes
            // ApiClient.baseUrl() + "/path".
            if (!this.url.startsWith("http")) {
                StringBuilder sb = new StringBuilder();
                this.app.getClass();
                sb.append(ApiClient.baseUrl());
                sb.append(this.url);
                this.url = sb.toString();
            }
            Request.Builder dBuilder = new Request.Builder();
            dBuilder.method("DELETE", Util.EMPTY_REQUEST);
            // This second method call replaces the first, so the request goes out with the JSON
            // body instead of the empty one.
            dBuilder.method("DELETE", reqBody);
            dBuilder.url(this.url);
            RealCall call = new RealCall(client, dBuilder.build(), false);
            // try-with-resources closes the response, and with it the body, once it has been read.
            try (Response sResp = call.execute()) {
                boolean result = sResp.isSuccessful();
                String message = sResp.message();
                int resCode = sResp.code();
                if (result) {
                    ResponseBody body = sResp.body();
                    // A 2xx reply with no body keeps the blank object but records the HTTP code
                    // and status text.
                    if (body != null) {
                        this.response = (BasePageBean2) new Gson().fromJson(body.string(), this.responseClass);
                    } else {
                        this.response.ret = resCode;
                        this.response.message = message;
                    }
                } else {
                    // A reply outside 200 to 299, for example 404, records that code and its
                    // status text.
                    this.response.ret = resCode;
                    this.response.message = message;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, a JSON parse failure included, ends with ret -1 and message "net
            // error". A missing response object is created again first.
            if (this.response == null) {
                try {
                    this.response = (BasePageBean2) this.responseClass.newInstance();
                } catch (InstantiationException e2) {
                    e2.printStackTrace();
                } catch (IllegalAccessException e22) {
                    e22.printStackTrace();
                }
            }
            BasePageBean2 basePageBean2 = this.response;
            if (basePageBean2 != null) {
                basePageBean2.ret = -1;
                basePageBean2.message = "net error";
            }
        }
        // Both the success path and the failure path reach this call, after response has been set.
        this.handler.sendEmptyMessage(0);
    }
}
