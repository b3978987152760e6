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
import com.garsavex.navishare.rxjava.CallbackObservable;
import com.garsavex.navishare.utils.AppSession;

import rx.CallbackListener;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import kotlin.collections.i0_2;

import app.context.ActiveSdk;

import app.bindings.MapsInitCallback;

import app.camera2.CameraConnector;

import app.network.HttpClients;

import app.task.RequestBuilder2;

import httprequest.CameraRequest;

import disposable.DisposableHolder;

import events.AppEventBus;

import functions.ValueConsumer;

import schedulers.RxSchedulers;

import okhttp3.f0_2;
import okhttp3.h0_2;
import okhttp3.internal.connection.h_2;
import okhttp3.l0_2;
import okhttp3.v_2;
import okhttp3.y_2;
import okhttp3.z_2;

public abstract class NetworkClient {

    public static final DisposableHolder disposables = new DisposableHolder(0);

    public static BasePageBean request(String baseUrl, String method, Object param, Class clz) {
        y_2 builder = new y_2();
        z_2 client = new z_2(builder);
        if (CameraConnector.getInstance().isInitialized()) {
            client = HttpClients.currentClient;
        }
        String actualUrl = baseUrl;
        if (!baseUrl.startsWith("http"))
            actualUrl = "http://app.iotcloud.example:9412" + baseUrl;
        BasePageBean result = null;
        if (null != param && "GET".equalsIgnoreCase(method)) {
            StringBuffer requestParam = new StringBuffer("?");
            if (param instanceof Map) {
                Map paramList = (Map<String, Object>) param;
                for (Object obj : paramList.keySet()) {
                    requestParam.append(encodeQueryPart(obj));
                    requestParam.append("=");
                    requestParam.append(encodeQueryPart(paramList.get(obj)));
                    requestParam.append("&");
                }
            } else {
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
                for (Method tempField : param.getClass().getMethods()) {
                    if (tempField.getName().startsWith("get")) {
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

        String requestSign = com.blankj.utilcode.util.f_2.e("SIGN_SALT_PLACEHOLDER" + timestamp + nonce);
        h0_2 execute;
        String body;
        Pattern MEDIA_TYPE_JSON = v_2.d;
        f0_2 requestBody = f0_2.create(i0_2.z("application/json;charset=utf-8"), param == null ? "{}" : new Gson().toJson(param));

        RequestBuilder2 requestbuilder = new RequestBuilder2(6);
        requestbuilder.setUrl(actualUrl);
        requestbuilder.setMethod(method, "GET".equalsIgnoreCase(method) ? null : requestBody);
        requestbuilder.addParam("access_token", AppSession.accessToken);
        requestbuilder.addParam("packageName", MapsInitCallback.logTag);
        requestbuilder.addParam("appType", "3");
        requestbuilder.addParam("apiVersion", "2.0.2");
        requestbuilder.addParam("sign", requestSign.toLowerCase());
        requestbuilder.addParam("timestamp", String.valueOf(timestamp));
        requestbuilder.addParam("r", nonce);
        requestbuilder.addParam("version", com.blankj.utilcode.util.c_2.a());

        CameraRequest rq = requestbuilder.build();
        h_2 hc = new h_2(client, rq);

        try {
            execute = hc.f();
            int status = execute.U0;
            if (status == 200) {
                l0_2 responseBody = execute.X0;
                if (responseBody != null) {
                    body = responseBody.string();
                    ZyLog.d("url::" + actualUrl + ",content::" + body);
                    result = (BasePageBean) new Gson().fromJson(body, clz);
                    if (result != null && result.ret.intValue() == 403) {
                        AppEventBus.getDefault().post(new LoginEvent());
                        AppSession.logout();
                    }
                } else {//请求错误
                    result = (BasePageBean) clz.newInstance();
                    result.ret = status;
                    result.message = "request fail";
                }
            } else {//请求错误
                result = (BasePageBean) clz.newInstance();
                result.ret = status;
                result.message = "request fail";
            }
        } catch (Exception e) {
            ZyLog.e(e);
            try {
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

    private static String encodeQueryPart(Object value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static MutableLiveData observeRequest(CallbackListener task) {
        MutableLiveData liveData = new MutableLiveData();
        DisposableHolder handler = disposables;
        CallbackObservable obs = new CallbackObservable(task, 0);
        ValueConsumer consumer = new LiveDataConsumer(liveData, 1);
        ValueConsumer errorHandler = new LiveDataConsumer(liveData, 0);
        io.reactivex.internal.observers.b_2 subscribe = obs.subscribeOn(RxSchedulers.io).subscribe(consumer, errorHandler);
        handler.add(subscribe);
        return liveData;
    }

    public static MutableLiveData requestLiveData(String baseUrl, String method, Object param, Class clz) {
        MutableLiveData liveData = new MutableLiveData();

        io.reactivex.internal.observers.b_2 dispose = new CallbackObservable(new CameraSessionOpener(baseUrl, method, param, clz), 0).subscribeOn(RxSchedulers.io).subscribe(new LiveDataConsumer(liveData, 1), new androidx.car.app.notification.a_2(8, clz, liveData));
        disposables.add(dispose);
        return liveData;
    }

    public static MutableLiveData bindDevice(String mac, String authCode, String extInfo, Integer navType) {
        BindDeviceParam bindDeviceParam = new BindDeviceParam();
        bindDeviceParam.extInfo = extInfo;
        bindDeviceParam.mac = mac;
        bindDeviceParam.versionCode = 0;
        bindDeviceParam.authCode = authCode;
        if (null != navType && navType > 0) {
            bindDeviceParam.navType = navType;
        }
        return requestLiveData("/iotcam-api-server/user/v2/bindDevice", "POST", bindDeviceParam, BinddevicePageBean.class);
    }


}
