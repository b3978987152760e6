package settings;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.garsavex.yizhi.result.SetResult;

import app.camera.api.ApiEndpoints;
import app.camera.api.CameraApi;
import app.camera.link2.CameraState;

import camera.settings.SettingId;
import camera.settings.SettingOption;
import camera.settings.SettingType;
import camera.settings.SettingViewModel;

import commands.ValueTask;

import model.SettingItem;

import options.OptionTask;

import reactive.ResultEmitter;

import tasks.DeviceTask;

public final class CameraSettingsViewModel extends SettingViewModel {
    /**
     * Static, so one map instance is shared by every view model.
     */
    public static final SettingKeyMap settingKeys =
            new SettingKeyMap();

    public CameraSettingsViewModel(Application application) {
        super(application);
    }

    /**
     * Sends two exit requests with a 5000 ms timeout each, then turns recording on, blocking the
     * caller throughout.
     */
    public static void queryRecordingState(ResultEmitter emitter) throws InterruptedException {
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
        // Only result code 0 marks the camera as recording; any other code sets isRecording to
        // false.
        CameraState.isRecording = videoResult.result == 0;

        // Sleeps 500 ms on the calling thread, so running this on the main thread would freeze the
        // UI.
        Thread.sleep(500);
        // Emits true when the first exit request returned a result; the second request's result is
        // never checked.
        emitter.onNext(exitPlayback != null);
    }

    @Override
    public final MutableLiveData requestSettings() {
        // Each request method passes its own DeviceTask code, 26 to 29.
        return runTask(new DeviceTask(27));
    }

    @Override
    public final MutableLiveData requestDeviceInfo() {
        return runTask(new DeviceTask(26));
    }

    @Override
    public final MutableLiveData requestStorageInfo() {
        return runTask(new DeviceTask(28));
    }

    @Override
    public final MutableLiveData changeSetting(SettingItem item) {
        return runTask(new androidx.car.app.notification.a_2(23, this, item));
    }

    @Override
    public final MutableLiveData querySetting(String key) {
        // ValueTask code 10 queries a key; updateSetting uses code 9.
        return runTask(new ValueTask(key, 10));
    }

    @Override
    public final MutableLiveData updateSetting(String value) {
        return runTask(new ValueTask(value, 9));
    }

    @Override
    public final MutableLiveData requestVersion() {
        return runTask(new DeviceTask(29));
    }

    @Override
    public final MutableLiveData setOption(SettingId id, String value, SettingOption option, SettingType type) {
        return runTask(new OptionTask(id, value, type, option, 1));
    }
}
