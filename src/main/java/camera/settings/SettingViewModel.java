package camera.settings;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import tasks.SettingsHolder;

import app.camera2.WifiCamera;

import allwinner.device.ActionTask;

import app.viewmodel.FolderViewModel;

import io.reactivex.ObservableOnSubscribe;

public abstract class SettingViewModel extends FolderViewModel {
    /**
     * The reference is fixed at construction, but the list's contents can still be changed in
     * place.
     */
    public final ArrayList settingItems;

    public SettingViewModel(Application application) {
        super(application);
        this.settingItems = new ArrayList();
        this.settingList = this.settingItems;
    }

    /**
     * The same list as settingItems, under the name the settings screen reads.
     */
    public final ArrayList settingList;

    /**
     * Reads the settings of camera again (after a reset); emits true once the list is rebuilt.
     */
    public MutableLiveData loadSettings(WifiCamera camera) {
        return applyCamera(camera);
    }

    public abstract MutableLiveData applyCamera(WifiCamera camera);

    /**
     * Each call builds a new task and returns the LiveData from execute.
     */
    public MutableLiveData loadCameraList() {
        return execute(new ActionTask(18));
    }

    public MutableLiveData loadSettings() {
        return execute(new SettingsHolder(20));
    }

    public abstract MutableLiveData getDeviceInfo();

    public abstract MutableLiveData getSettingValue(String str);

    public abstract MutableLiveData getSettingNotice(String str);

    public abstract MutableLiveData getFormatState();

    public abstract MutableLiveData updateSetting(SettingId id, String str, SettingType type, SettingOption option);

    /**
     * Switches a camera that supports it to phone-to-phone mode (YIZHI /app/enterp2p); emits
     * whether the camera accepted.
     */
    public MutableLiveData changeToP2p() {
        return runTask(new ActionTask(27));
    }

    /**
     * The names the subclasses use for runTask.
     */
    public final MutableLiveData submit(ObservableOnSubscribe task) {
        return runTask(task);
    }
}
