/*
 * Applies one camera setting change as an RxJava source and emits whether it succeeded. Mode 0
 * treats setting as "WORKMODE:TYPE". In that mode the COMMON work mode goes through
 * setCommonParam, and any other work mode goes through a setcamparam.cgi GET on the camera host.
 * Every other mode treats setting as a numeric id for setDeviceInfo.
 */
package app.camera.settings;

import androidx.compose.foundation.text.y0_2;

import com.garsavex.allwinner.data.SetResponse;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;


import cgi.CameraApi;

import ralritor.DeviceState;

import camera.settings.SettingOption;

public final class CameraParamSetter implements ObservableOnSubscribe {
    public final int mode;
    public final SettingOption param;
    public final String setting;

    public CameraParamSetter(String setting, SettingOption param, int mode) {
        this.mode = mode;
        this.setting = setting;
        this.param = param;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        boolean success = true;
        switch (this.mode) {
            case 0:
                String[] strArr = this.setting.split(":");
                if (strArr.length != 2) {
                    emitter.onNext(false);
                }
                boolean setCommonParam;
                // For "NORM_REC:MIRROR" with value "1", the request carries -workmode=NORM_REC,
                // -type=MIRROR and -value=1. On success the value is cached under the key
                // "NORM_REC:MIRROR".
                if ("COMMON".equals(strArr[0])) {
                    setCommonParam = CameraApi.setCommonParam(strArr[1], this.param.value);
                } else {
                    String workMode = strArr[0];
                    String str = strArr[1];
                    String str2 = this.param.value;
                    StringBuilder urlBuilder = y0_2.w("http://", CameraApi.host, "/cgi-bin/hisnet/setcamparam.cgi?&-workmode=", workMode, "&-type=");
                    urlBuilder.append(str);
                    urlBuilder.append("&-value=");
                    urlBuilder.append(str2);
                    setCommonParam = CameraApi.sendGetRequest(urlBuilder.toString());
                    if (setCommonParam) {
                        DeviceState.getInstance().cacheParam(workMode + ":" + str, str2);
                    }
                }
                emitter.onNext(setCommonParam);
                return;
            default:
                // Integer.parseInt throws on a non-numeric setting, which Observable.create routes
                // to onError. A codeResult of -1 means failure; anything else refreshes the device
                // info before true is emitted.
                SetResponse setResponse = (SetResponse) app.preset.CameraApi.setDeviceInfo(Integer.valueOf(Integer.parseInt(this.setting)), this.param.value, SetResponse.class);
                if (setResponse.codeResult == -1) {
                    success = false;
                }
                if (success) {
                    allwinner.device.DeviceState.getInstance().refreshDeviceInfo();
                    emitter.onNext(true);
                    return;
                } else {
                    emitter.onNext(false);
                    return;
                }
        }
    }
}
