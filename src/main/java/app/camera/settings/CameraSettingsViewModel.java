/*
 * Connects the generic settings view model to this camera family by handing each request to
 * runTask as an RxJava source. The shared settingItems2 table is built once, when the class loads.
 */
package app.camera.settings;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.garsavex.camera.filemanage.MultiTaskHandler;

import app.camera2.WifiCamera;

import camera.settings.SettingId;
import camera.settings.SettingOption;
import camera.settings.SettingType;
import camera.settings.SettingViewModel;

public final class CameraSettingsViewModel extends SettingViewModel {

    public static final CameraSettingMap settingItems2 = new CameraSettingMap();


    public CameraSettingsViewModel(Application application) {
        super(application);
    }


    @Override
    public final MutableLiveData loadCameraList() {
        return runTask(new MultiTaskHandler(11));
    }

    @Override
    public final MutableLiveData getDeviceInfo() {
        return runTask(new MultiTaskHandler(13));
    }

    @Override
    public final MutableLiveData applyCamera(WifiCamera info) {
        return runTask(new androidx.car.app.notification.a_2(7, this, info));
    }

    @Override
    public final MutableLiveData getSettingValue(String item) {
        // Reading a value uses ApiTask kind 1 and reading a notice uses kind 0; both pass the item
        // key as input.
        return runTask(new ApiTask(item, 1));
    }

    @Override
    public final MutableLiveData getSettingNotice(String item) {
        return runTask(new ApiTask(item, 0));
    }

    @Override
    public final MutableLiveData getFormatState() {
        return runTask(new MultiTaskHandler(12));
    }

    @Override
    public final MutableLiveData updateSetting(SettingId id, String tag, SettingType type, SettingOption option) {
        // Only tag and option reach the setter and id and type are ignored, so tag must already be
        // in "WORKMODE:TYPE" form for mode 0.
        return runTask(new CameraParamSetter(tag, option, 0));
    }
}
