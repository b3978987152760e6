/*
 * Writes one camera setting and emits a single Boolean that tells whether the device accepted it.
 * Mode 0 sends the key and value through CgiClient and caches the value in CameraProps. Any other
 * mode sends an integer through CameraApi.setParam and caches it in CameraState. In every mode, a
 * non-null camera id or an empty key emits false without contacting the device.
 */
package cameramenu;

import android.text.TextUtils;

import camera.settings.SettingId;
import camera.settings.SettingOption;
import camera.settings.SettingType;

import app.camera.api.CameraApi;
import app.camera.link.CameraProps;
import app.camera.link2.CameraState;

import app.cgi.CgiClient;

import com.garsavex.camera.data.CaseInsensitiveString;
import com.garsavex.yizhi.result.BaseResult;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class CameraSettingEmitter implements ObservableOnSubscribe {
    public final SettingId camera;
    public final String key;
    public final SettingOption setting;
    public final SettingType kind;
    public final int mode;

    public CameraSettingEmitter(SettingId camera, String key, SettingOption setting, SettingType kind, int mode) {
        this.mode = mode;
        this.camera = camera;
        this.key = key;
        this.setting = setting;
        this.kind = kind;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        switch (this.mode) {
            case 0:
                if (this.camera != null) {
                    emitter.onNext(Boolean.FALSE);
                } else if (!TextUtils.isEmpty(this.key)) {
                    String value = this.setting.value;
                    if (this.kind == SettingType.CHECK) {
                        // For CHECK settings the stored "1" becomes "ON" before sending, and any
                        // other value, including null, becomes "OFF".
                        value = "1".equals(value) ? "ON" : "OFF";
                    }

                    boolean result = CgiClient.sendCommand(this.key, value);
                    if (result) {
                        CameraProps props = CameraProps.getInstance();
                        // The cache key gets the "Camera.Menu." prefix, so key "Volume" is stored
                        // as "Camera.Menu.Volume". It is written to both the case-insensitive and
                        // the plain property maps, and only when the command succeeded.
                        String propertyKey = "Camera.Menu." + this.key;
                        props.caseInsensitiveProps.put(new CaseInsensitiveString(propertyKey), value);
                        props.props.put(propertyKey, value);
                    }
                    emitter.onNext(result);
                } else {
                    emitter.onNext(Boolean.FALSE);
                }
                break;
            default:
                if (this.camera != null) {
                    emitter.onNext(Boolean.FALSE);
                } else if (!TextUtils.isEmpty(this.key)) {
                    // parseInt runs before the CHECK test, so a value that is not a decimal
                    // integer throws here even for a CHECK setting.
                    Integer value = Integer.parseInt(this.setting.value);
                    if (this.kind == SettingType.CHECK) {
                        value = "1".equals(this.setting.value) ? 1 : 0;
                    }

                    BaseResult result = CameraApi.setParam(value, this.key);
                    // A null result or any nonzero result code counts as failure and leaves
                    // CameraState unchanged.
                    if (result != null && result.result == 0) {
                        CameraState.getInstance().settings.put(this.key, value);
                        emitter.onNext(Boolean.TRUE);
                    } else {
                        emitter.onNext(Boolean.FALSE);
                    }
                } else {
                    emitter.onNext(Boolean.FALSE);
                }
        }
    }
}
