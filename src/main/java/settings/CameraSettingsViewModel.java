/*
 * Camera settings view model: each request method wraps its code and arguments in a task object
 * and passes it to the inherited runTask, returning the MutableLiveData that comes back. The
 * static settingKeys map links setting keys to label resources. queryRecordingState, for an RxJava
 * emitter, sends two exit requests, turns recording on, stores in CameraState.isRecording whether
 * that worked, and waits half a second before emitting.
 */
package settings;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.garsavex.yizhi.result.SetResult;

import app.camera.api.ApiEndpoints;
import app.camera.api.CameraApi;
import app.camera.link2.CameraState;

import allwinner.device.ActionTask;

import app.camera.settings.ApiTask;
import app.camera2.WifiCamera;

import camera.settings.SettingId;
import camera.settings.SettingOption;
import camera.settings.SettingType;
import camera.settings.SettingViewModel;

import cameramenu.CameraSettingEmitter;

import io.reactivex.ObservableEmitter;

public final class CameraSettingsViewModel extends SettingViewModel {
    /**
     * Static, so it is built once when the class loads and shared by every instance.
     */
    public static final SettingKeyMap settingKeys =
            new SettingKeyMap();

    public CameraSettingsViewModel(Application application) {
        super(application);
    }

    public static void queryRecordingState(ObservableEmitter emitter) throws InterruptedException {
        // Both requests use a 5000 timeout and parse their replies into SetResult.
        SetResult exitPlayback = (SetResult) CameraApi.sendRequest(
                ApiEndpoints.settingPath + "exit",
                5000,
                SetResult.class
        );
        SetResult enterPlayback = (SetResult) CameraApi.sendRequest(
                ApiEndpoints.playbackPath + "exit",
                5000,
                SetResult.class
        );
        var videoResult = CameraApi.setRecordEnabled(true);
        // A result code of 0 marks recording as active; any other code sets isRecording to false.
        CameraState.isRecording = videoResult.result == 0;

        // If the thread is interrupted during the 500 ms wait, InterruptedException ends the
        // method and nothing is emitted.
        Thread.sleep(500);
        // Emits true when the settings-path exit request returned a result, and false when it came
        // back null.
        emitter.onNext(exitPlayback != null);
    }

    @Override
    public final MutableLiveData changeToP2p() {
        // Each request method passes its own ActionTask code, 26 to 29.
        return runTask(new ActionTask(27));
    }

    @Override
    public final MutableLiveData loadCameraList() {
        return runTask(new ActionTask(26));
    }

    @Override
    public final MutableLiveData getDeviceInfo() {
        return runTask(new ActionTask(28));
    }

    @Override
    public final MutableLiveData applyCamera(WifiCamera item) {
        // Code 23 is passed to a_2 along with this view model and the chosen camera.
        return runTask(new androidx.car.app.notification.a_2(23, this, item));
    }

    @Override
    public final MutableLiveData getSettingValue(String key) {
        // ApiTask code 10 sets the Wi-Fi name; getSettingNotice uses code 9 for the password.
        return runTask(new ApiTask(key, 10));
    }

    @Override
    public final MutableLiveData getSettingNotice(String value) {
        return runTask(new ApiTask(value, 9));
    }

    @Override
    public final MutableLiveData getFormatState() {
        return runTask(new ActionTask(29));
    }

    @Override
    public final MutableLiveData updateSetting(SettingId id, String value, SettingType type, SettingOption option) {
        // CameraSettingEmitter takes the option before the type, the reverse of this method's
        // parameter order, plus code 1.
        return runTask(new CameraSettingEmitter(id, value, option, type, 1));
    }
}
