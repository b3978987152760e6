/*
 * Performs one account, firmware, device-setting or Wi-Fi operation as an RxJava source. kind
 * chooses the operation and input carries its single string argument. Each branch runs its
 * blocking calls on the subscribing thread, emits at most one value through onNext and returns
 * without calling onComplete; an exception thrown inside reaches the observer's error path through
 * Observable.create. The emitted type differs per kind (Boolean, BasePageBean, FirmwareVersionInfo
 * or whatever verifyAccount returns), so the consumer must know which kind it built.
 */
package app.camera.settings;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.garsavex.allwinner.data.BaseEntity;
import com.garsavex.allwinner.data.SetResponse;
import com.garsavex.camera.data.FirmwareVersionInfo;
import com.garsavex.navishare.bean.BasePageBean;
import com.garsavex.yizhi.result.SetResult;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import allwinner.device.DeviceState;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import cgi.CameraApi;

import app.cgi.CgiClient;

import app.sort.FontUtils;

import app.net.request.NetworkClient;

import app.bindings.MapsInitCallback;

import app.media2.AppMediaUtils;

import app.network.HttpClients;

import app.camera.api.ApiEndpoints;

public final class ApiTask implements ObservableOnSubscribe {
    /**
     * Selects the branch in subscribe: 0 to 9 each have their own case, and every other value,
     * negative included, runs the SSID branch under default.
     */
    public final int kind;
    public final String input;

    public ApiTask(String input, int kind) {
        this.kind = kind;
        this.input = input;
    }

    /**
     * URL-encodes as UTF-8, which Java always supports, so the IllegalStateException path does not
     * run in practice. A null argument becomes the text "null"; for example "a b&c" becomes
     * "a+b%26c".
     */
    private static String encodeQueryValue(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        boolean result = false;
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 call the same method with input in opposite argument positions and
                // null in the other.
                emitter.onNext(CameraApi.verifyAccount(null, this.input));
                return;
            case 1:
                emitter.onNext(CameraApi.verifyAccount(this.input, null));
                return;
            case 2:
                HashMap<String, Object> captchaParams = new HashMap<String, Object>();
                captchaParams.put("email", this.input);
                BasePageBean captchaResult = NetworkClient.request("/iotcam-api-server/user/captcha", "GET", captchaParams, BasePageBean.class);
                // Only a non-null response with ret 0 yields true; a non-200 status (ret set to
                // that status) or a network failure (ret 599 or 500) gives false.
                if (captchaResult != null && captchaResult.ret.intValue() == 0) {
                    result = true;
                }
                emitter.onNext(result);
                return;
            case 3:
                HashMap<String, Object> existParams = new HashMap<String, Object>();
                // The phone number is always sent with area code 86 and the app's package name,
                // and the whole response bean is emitted rather than a Boolean.
                existParams.put("areaCode", "86");
                existParams.put("phone", this.input);
                existParams.put("packageName", MapsInitCallback.text);
                emitter.onNext(NetworkClient.request("/iotcam-api-server/user/isExist", "GET", existParams, BasePageBean.class));
                return;
            case 4:
                SetResponse setResponse4 = (SetResponse) app.preset.CameraApi.setDeviceInfo(Integer.valueOf(3003), this.input, SetResponse.class);
                // A codeResult of -1 counts as failure. Any other value is success, after which a
                // further setDeviceInfo with id 3032 and an empty value is sent and the device
                // menu is reloaded before true is emitted.
                if (setResponse4.codeResult == -1) {
                    emitter.onNext(false);
                    return;
                } else {
                    app.preset.CameraApi.setDeviceInfo(Integer.valueOf(3032), "", BaseEntity.class);
                    DeviceState.getInstance().loadMenu();
                    emitter.onNext(true);
                    return;
                }
            case 5:
                SetResponse setResponse5 = (SetResponse) app.preset.CameraApi.setDeviceInfo(Integer.valueOf(3004), this.input, SetResponse.class);
                if (setResponse5.codeResult == -1) {
                    emitter.onNext(false);
                    return;
                } else {
                    app.preset.CameraApi.setDeviceInfo(Integer.valueOf(3032), "", BaseEntity.class);
                    DeviceState.getInstance().loadMenu();
                    emitter.onNext(true);
                    return;
                }
            case 6:
                OkHttpClient client = HttpClients.currentClient;
                String string = "";

                // string starts empty, so the URL is always the cloud base URL plus the
                // checkUpdate path, with input appended as the encoded deviceInfo query value.
                if (TextUtils.isEmpty(string)) {
                    string = NetworkClient.baseUrl() + "/iotcam-api-server/firmwareUpgrade/checkUpdate";
                }
                String url = FontUtils.appendUrl(string, "?deviceInfo=").append(encodeQueryValue(this.input)).toString();
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(url);
                requestBuilder.get();
                Request request = requestBuilder.build();
                FirmwareVersionInfo firmwareVersionInfo = new FirmwareVersionInfo();
                // try-with-resources closes the response on every path. A failed status or missing
                // body becomes ret -1 with message "time out", and a thrown error becomes ret -1
                // with its own message, so network failures arrive as an info object rather than
                // as an error.
                try (Response response = client.newCall(request).execute()) {
                    ResponseBody responseBody = response.body();
                    if (response.isSuccessful() && responseBody != null) {
                        String token = responseBody.string();
                        AppMediaUtils.logCommandResult("checkUpdate", url, token);
                        Gson gson = new Gson();
                        firmwareVersionInfo = gson.fromJson(token, FirmwareVersionInfo.class);
                    } else {
                        firmwareVersionInfo.ret = -1;
                        firmwareVersionInfo.message = "time out";
                    }
                } catch (Throwable th) {
                    firmwareVersionInfo.ret = -1;
                    firmwareVersionInfo.message = th.getMessage();
                    AppMediaUtils.logThrowable(th);
                }
                emitter.onNext(firmwareVersionInfo);
                return;
            case 7:
                String string2 = this.input;
                String str = "/cgi-bin/Config.cgi";
                // The emitted value is the outcome of setting the SSID; the Net reset request that
                // follows is sent regardless and its result is not checked.
                boolean configValue = CgiClient.sendCommand("Net.WIFI_AP.SSID", string2);
                CgiClient.request(CgiClient.buildUrl(str, "set", CgiClient.joinParams(new String[]{CgiClient.param("Net", "reset")})));
                emitter.onNext(configValue);
                return;
            case 8:
                String string3 = this.input;
                String str2 = "/cgi-bin/Config.cgi";
                // Same as kind 7, but for the access-point key.
                boolean configValue2 = CgiClient.sendCommand("Net.WIFI_AP.CryptoKey", string3);
                CgiClient.request(CgiClient.buildUrl(str2, "set", CgiClient.joinParams(new String[]{CgiClient.param("Net", "reset")})));
                emitter.onNext(configValue2);
                return;
            case 9: {
                String str3 = ApiEndpoints.rtspBaseUrl;
                // Sends the encoded password in the setwifi query with 5000 as the second
                // argument. A null response or any result other than 0 emits false and skips the
                // reboot.
                SetResult setResult = (SetResult) app.camera.api.CameraApi.sendRequest("/app/setwifi?wifipwd=".concat(encodeQueryValue(this.input)), 5000, SetResult.class);
                if (setResult == null || setResult.result != 0) {
                    emitter.onNext(false);
                    return;
                }
                // The reboot response is not used: once the set call returned result 0, this
                // branch emits true.
                SetResult rebootResult = (SetResult) app.camera.api.CameraApi.sendRequest(ApiEndpoints.rebootUrl, 5000, SetResult.class);

                if (setResult != null && setResult.result == 0) {
                    result = true;
                }
                emitter.onNext(result);
                return;
            }
            default: {
                String str3 = ApiEndpoints.rtspBaseUrl;
                // Mirrors kind 9 for the SSID: input goes into setwifi?wifissid=, and the reboot
                // is sent only after result 0.
                SetResult setResult = (SetResult) app.camera.api.CameraApi.sendRequest("/app/setwifi?wifissid=".concat(encodeQueryValue(this.input)), 5000, SetResult.class);
                if (setResult == null || setResult.result != 0) {
                    emitter.onNext(false);
                    return;
                }
                SetResult rebootResult = (SetResult) app.camera.api.CameraApi.sendRequest(ApiEndpoints.rebootUrl, 5000, SetResult.class);

                if (setResult != null && setResult.result == 0) {
                    result = true;
                }
                emitter.onNext(result);
                return;
            }
        }
    }
}
