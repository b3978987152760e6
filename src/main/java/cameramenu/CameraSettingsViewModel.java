/*
 * Supplies the camera settings screen by wrapping each request in a task object and handing it to
 * the inherited runTask. The caller observes the LiveData that runTask returns. Setting writes go
 * through CameraSettingEmitter in mode 0, the CgiClient path.
 */
package cameramenu;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import allwinner.device.ActionTask;
import app.camera.settings.ApiTask;
import app.camera2.WifiCamera;
import camera.settings.SettingId;
import camera.settings.SettingOption;
import camera.settings.SettingType;
import camera.settings.SettingViewModel;
import tasks.SettingsHolder;

public final class CameraSettingsViewModel extends SettingViewModel {
    public CameraSettingsViewModel(Application application) {
        super(application);
    }

    @Override
    public MutableLiveData loadSettings() {
        return this.runTask(new SettingsHolder(19));
    }

    @Override
    public MutableLiveData loadCameraList() {
        return this.runTask(new ActionTask(9));
    }

    @Override
    public MutableLiveData getDeviceInfo() {
        return this.runTask(new ActionTask(11));
    }

    @Override
    public MutableLiveData applyCamera(WifiCamera camera) {
        return this.runTask(new androidx.car.app.notification.a_2(15, this, camera));
    }

    @Override
    public MutableLiveData getSettingValue(String key) {
        return this.runTask(new ApiTask(key, 7));
    }

    @Override
    public MutableLiveData getSettingNotice(String key) {
        return this.runTask(new ApiTask(key, 8));
    }

    @Override
    public MutableLiveData getFormatState() {
        return this.runTask(new ActionTask(10));
    }

    /**
     * The emitter's constructor takes the option before the type, the reverse of this method's
     * parameter order.
     */
    @Override
    public MutableLiveData updateSetting(SettingId camera, String name, SettingType type, SettingOption setting) {
        return this.runTask(new CameraSettingEmitter(camera, name, setting, type, 0));
    }

    /**
     * Shared by every instance of this view model and built once when the class is initialized.
     */
    public static final CameraMenuKeys menuKeys = new CameraMenuKeys();
}
