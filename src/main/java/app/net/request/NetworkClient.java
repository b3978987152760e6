/*
 * Sends signed JSON HTTP requests to the cloud server and exposes them as LiveData. request does
 * the blocking work: it picks an OkHttpClient, resolves the URL, turns GET parameters into a query
 * string, adds auth and signature headers and executes the call. It then maps each outcome to a
 * bean with ret and message. observeRequest and requestLiveData run such work on the RxJava IO
 * scheduler, post the result and add each subscription to the static disposables container.
 */
package app.net.request;

import app.sort.FontUtils;

import androidx.compose.foundation.text.y0_2;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.garsavex.log.util.ZyLog;
import com.garsavex.navishare.R;
import com.garsavex.navishare.bean.BasePageBean;
import com.garsavex.navishare.bean.BinddevicePageBean;
import com.garsavex.navishare.event.LoginEvent;
import com.garsavex.navishare.param.BindDeviceParam;
import com.garsavex.navishare.utils.AppSession;


import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.context.ActiveSdk;

import app.bindings.MapsInitCallback;

import app.camera2.CameraConnector;

import app.network.HttpClients;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public abstract class NetworkClient {

    /**
     * Shared by every observeRequest and requestLiveData call; each new subscription is added
     * here.
     */
    public static final CompositeDisposable disposables = new CompositeDisposable();

    /** The cloud's base URL: system property cloud.base.url, else the app's own server. */
    public static String baseUrl() {
        return System.getProperty("cloud.base.url", "https://app.iotcloud.example:9412");
    }

    /**
     * Blocking, so it must run off the main thread. param is a Map or a bean. clz must be a
     * BasePageBean subclass with a public no-argument constructor, which the error paths
     * instantiate. The result is null when the body parses to null or when clz cannot be
     * instantiated after an exception.
     */
    public static BasePageBean request(String baseUrl, String method, Object param, Class clz) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        OkHttpClient client = builder.build();
        // Uses the shared client once the camera connector is initialized; otherwise the freshly
        // built default client is used.
        if (CameraConnector.getInstance().isInitialized()) {
            client = HttpClients.currentClient;
        }
        String actualUrl = baseUrl;
        // Any value starting with "http", https included, is used as given; a path such as
        // "/iotcam-api-server/user/captcha" is appended to baseUrl().
        if (!baseUrl.startsWith("http"))
            actualUrl = baseUrl() + baseUrl;
        BasePageBean result = null;
        // Only GET with a non-null param gets a query string; other methods send param as the JSON
        // body instead.
        if (null != param && "GET".equalsIgnoreCase(method)) {
            StringBuffer requestParam = new StringBuffer("?");
            if (param instanceof Map) {
                Map paramList = (Map<String, Object>) param;
                // Each entry adds key=value&, both URL-encoded, so {email: "a b"} gives
                // "?email=a+b&" with a trailing ampersand. The map's iteration order decides
                // parameter order.
                for (Object obj : paramList.keySet()) {
                    requestParam.append(encodeQueryPart(obj));
                    requestParam.append("=");
                    requestParam.append(encodeQueryPart(paramList.get(obj)));
                    requestParam.append("&");
                }
            } else {
                // For beans, every public field is sent, inherited ones included; a field that
                // fails to read is logged and skipped.
                for (Field field : param.getClass().getFields()) {
                    try {
                        requestParam.append(encodeQueryPart(field.getName()));
                        requestParam.append("=");
                        requestParam.append(encodeQueryPart(field.get(param)));
                        requestParam.append("&");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Public no-argument getters not declared by Object are also sent, under the name
                // with get removed and the first letter lowercased, so getMac becomes mac. A
                // getter is skipped when a public field of that name was already sent above.
                for (Method tempField : param.getClass().getMethods()) {
                    if (tempField.getName().startsWith("get") && tempField.getName().length() > 3
                            && tempField.getDeclaringClass() != Object.class
                            && tempField.getParameterTypes().length == 0
                            && !hasPublicField(param.getClass(), tempField.getName().substring(3, 4).toLowerCase() + tempField.getName().substring(4))) {
                        try {
                            requestParam.append(encodeQueryPart(tempField.getName().substring(3, 4).toLowerCase() + tempField.getName().substring(4)));
                            requestParam.append("=");
                            requestParam.append(encodeQueryPart(tempField.invoke(param, null)));
                            requestParam.append("&");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            actualUrl = y0_2.t(actualUrl).append(requestParam.toString()).toString();
        }
        ZyLog.d(FontUtils.joinParts("url::", actualUrl, ",param::").append(new Gson().toJson(param)).toString());
        long timestamp = System.currentTimeMillis();
        String nonce = UUID.randomUUID().toString();

        // The signature is the lowercased MD5 hex of a fixed prefix, the millisecond timestamp and
        // a random UUID nonce; the timestamp and nonce are also sent as headers.
        String requestSign = com.blankj.utilcode.util.EncryptUtils.encryptMD5ToString("SIGN_SALT_PLACEHOLDER" + timestamp + nonce);
        Response execute;
        String body;
        // A null param is sent as "{}". The body is built for every method but attached only when
        // the method is not GET, since OkHttp rejects a GET with a body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), param == null ? "{}" : new Gson().toJson(param));

        Request.Builder requestbuilder = new Request.Builder();
        requestbuilder.url(actualUrl);
        requestbuilder.method(method, "GET".equalsIgnoreCase(method) ? null : requestBody);
        requestbuilder.header("access_token", AppSession.accessToken == null ? "" : AppSession.accessToken);
        requestbuilder.header("packageName", ActiveSdk.appKey);
        requestbuilder.header("appType", "3");
        requestbuilder.header("apiVersion", "2.0.2");
        requestbuilder.header("sign", requestSign.toLowerCase());
        requestbuilder.header("timestamp", String.valueOf(timestamp));
        requestbuilder.header("r", nonce);
        requestbuilder.header("version", com.blankj.utilcode.util.AppUtils.getAppVersionName());

        Request rq = requestbuilder.build();
        Call hc = client.newCall(rq);

        try {
            execute = hc.execute();
            int status = execute.code();
            if (status == 200) {
                ResponseBody responseBody = execute.body();
                if (responseBody != null) {
                    body = responseBody.string();
                    ZyLog.d("url::" + actualUrl + ",content::" + body);
                    result = (BasePageBean) new Gson().fromJson(body, clz);
                    // A ret of 403 posts a LoginEvent and logs the session out, but the bean is
                    // still returned to the caller.
                    if (result != null && result.ret.intValue() == 403) {
                        EventBus.getDefault().post(new LoginEvent());
                        AppSession.logout();
                    }
                } else {//请求错误
                    result = (BasePageBean) clz.newInstance();
                    result.ret = status;
                    result.message = "request fail";
                }
            } else {//请求错误
                // Any status other than 200, for example 404, becomes ret equal to that status
                // with message "request fail".
                execute.close();
                result = (BasePageBean) clz.newInstance();
                result.ret = status;
                result.message = "request fail";
            }
        } catch (Exception e) {
            ZyLog.e(e);
            try {
                // Unknown host and socket timeouts become ret 599 with the localized network-error
                // text. Any other exception, a failed JSON parse included, becomes ret 500 with
                // the exception's message.
                if (e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
                    result = (BasePageBean) clz.newInstance();
                    result.ret = 599;
                    result.message = ActiveSdk.application.getString(R.string.network_error_please_check_network);
                } else {
                    result = (BasePageBean) clz.newInstance();
                    result.ret = 500;
                    result.message = e.getMessage();
                }
            } catch (Exception e2) {
            }
        }
        return result;
    }

    private static boolean hasPublicField(Class<?> type, String name) {
        try {
            type.getField(name);
            return true;
        } catch (NoSuchFieldException e) {
            return false;
        }
    }

    private static String encodeQueryPart(Object value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Turns any ObservableOnSubscribe, such as ApiTask, into LiveData. The task runs on the IO
     * scheduler, its emitted value is posted as is, and an error is logged and posted as null.
     */
    public static MutableLiveData observeRequest(ObservableOnSubscribe task) {
        MutableLiveData liveData = new MutableLiveData();
        CompositeDisposable handler = disposables;
        Observable obs = Observable.create(task);
        Consumer consumer = new LiveDataConsumer(liveData, 1);
        Consumer errorHandler = new LiveDataConsumer(liveData, 0);
        Disposable subscribe = obs.subscribeOn(Schedulers.io()).subscribe(consumer, errorHandler);
        handler.add(subscribe);
        return liveData;
    }

    public static <T> MutableLiveData<T> requestLiveData(String baseUrl, String method, Object param, Class<T> clz) {
        MutableLiveData liveData = new MutableLiveData();

        Disposable dispose = Observable.create(new CameraSessionOpener(baseUrl, method, param, clz)).subscribeOn(Schedulers.io()).subscribe(new LiveDataConsumer(liveData, 1), new androidx.car.app.notification.a_2(8, clz, liveData));
        disposables.add(dispose);
        return liveData;
    }

    public static MutableLiveData<BinddevicePageBean> bindDevice(String mac, String authCode, String extInfo, Integer navType) {
        BindDeviceParam bindDeviceParam = new BindDeviceParam();
        bindDeviceParam.extInfo = extInfo;
        bindDeviceParam.mac = mac;
        bindDeviceParam.versionCode = 0;
        bindDeviceParam.authCode = authCode;
        // navType is set only when positive; null, zero or a negative value leaves the bean's
        // default, and the bean is sent as the JSON POST body.
        if (null != navType && navType > 0) {
            bindDeviceParam.navType = navType;
        }
        return requestLiveData("/iotcam-api-server/user/v2/bindDevice", "POST", bindDeviceParam, BinddevicePageBean.class);
    }


}
