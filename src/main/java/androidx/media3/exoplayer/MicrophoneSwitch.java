/*
 * Switches the camera microphone on or off as an RxJava source, picking the path by kind. Kind 1
 * passes the flag and emitter to DvrViewModel.setAudioEnabled; kinds 2 and 3 send the setting
 * themselves and emit 0 or -1.
 */
package androidx.media3.exoplayer;

import allwinner.device.DeviceState;

import app.camera.link.CameraProps;
import app.cgi.CgiClient;
import app.dvr.viewmodel.DvrViewModel;
import app.mode.AppUtils;
import app.preset.CameraApi;

import com.garsavex.allwinner.data.SetResponse;
import com.garsavex.camera.data.CaseInsensitiveString;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Turns the camera microphone on (value true) or off, by chip: 1 HiSilicon, 2 AllWinner (item
 * 1009), 3 MStar (menu SoundRecord). Emits 0 on success, -1 on failure, 1 when the camera
 * refuses while recording.
 */
public final class MicrophoneSwitch implements ObservableOnSubscribe {
    public final Object value;
    public final int kind;

    public MicrophoneSwitch(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        // Only Boolean.TRUE counts as on; null or any other value turns the microphone off.
        boolean enabled = Boolean.TRUE.equals(value);
        switch (kind) {
            case 1:
                DvrViewModel.setAudioEnabled(enabled, emitter);
                return;
            case 2: {
                SetResponse response = (SetResponse) CameraApi.setDeviceInfo(1009, enabled ? "1" : "0", SetResponse.class);
                // Any codeResult other than -1 counts as success, and only then is
                // AppUtils.initialized updated.
                if (response.codeResult != -1) {
                    AppUtils.initialized = enabled;
                    emitter.onNext(0);
                } else {
                    emitter.onNext(-1);
                }
                return;
            }
            case 3: {
                String setting = enabled ? "ON" : "OFF";
                boolean ok = CgiClient.sendCommand("SoundRecord", setting);
                // On success both property maps get the new value, so the cached menu setting
                // matches what was sent.
                if (ok) {
                    CameraProps props = CameraProps.getInstance();
                    props.caseInsensitiveProps.put(new CaseInsensitiveString("Camera.Menu.SoundRecord"), setting);
                    props.props.put("Camera.Menu.SoundRecord", setting);
                }
                emitter.onNext(ok ? 0 : -1);
                return;
            }
            // An unknown kind emits -1, the failure code.
            default:
                emitter.onNext(-1);
        }
    }
}
