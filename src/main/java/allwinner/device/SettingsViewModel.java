/*
 * Supplies the settings screen by wrapping a task for each request in the inherited submit call
 * and returning its LiveData. ActionTask codes 2, 3 and 4 handle the device-wide actions, and
 * other task classes handle single settings.
 */
package allwinner.device;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.camera.settings.ApiTask;
import app.camera.settings.CameraParamSetter;
import app.camera2.WifiCamera;

import camera.settings.SettingId;
import camera.settings.SettingOption;
import camera.settings.SettingType;
import camera.settings.SettingViewModel;

public final class SettingsViewModel extends SettingViewModel {
    /**
     * Built once when the class loads and shared by all instances.
     */
    public static final SettingStringMap STRING_MAP = new SettingStringMap();

    public SettingsViewModel(Application application) {
        super(application);
    }

    @Override
    public final MutableLiveData loadCameraList() {
        // Code 2 sends two commands, clears the local media list and always emits TRUE.
        return submit(new ActionTask(2));
    }

    @Override
    public final MutableLiveData getDeviceInfo() {
        // Code 4 also refreshes the SD card status and reloads the menu when the device accepts
        // the command.
        return submit(new ActionTask(4));
    }

    @Override
    public final MutableLiveData applyCamera(WifiCamera wifiCameraSelected) {
        return submit(new androidx.car.app.notification.a_2(13, this, wifiCameraSelected));
    }

    @Override
    public final MutableLiveData getSettingValue(String str) {
        // The setting key is passed with mode 4 here and with mode 5 in getSettingNotice.
        return submit(new ApiTask(str, 4));
    }

    @Override
    public final MutableLiveData getSettingNotice(String str) {
        return submit(new ApiTask(str, 5));
    }

    @Override
    public final MutableLiveData getFormatState() {
        // Code 3 emits FALSE only when command 1014 returns codeResult -1.
        return submit(new ActionTask(3));
    }

    @Override
    public final MutableLiveData updateSetting(SettingId settingId, String str, SettingType settingType, SettingOption settingOption) {
        // Only the value string and the option reach the setter; the setting ID and type are not
        // passed on.
        return submit(new CameraParamSetter(str, settingOption, 1));
    }
}
