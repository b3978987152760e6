package camera.settings;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import actions.SettingsHolder;

import app.camera2.WifiCamera;

import allwinner.device.ActionTask;

import app.viewmodel.FolderViewModel;

public abstract class SettingViewModel extends FolderViewModel {
    /**
     * The reference is fixed at construction, but the list's contents can still be changed in
     * place.
     */
    public final ArrayList settingItems;

    public SettingViewModel(Application application) {
        super(application);
        this.settingItems = new ArrayList();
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
}
