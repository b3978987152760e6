/*
 * Reports the result of applying a setting; extra holds the item or option that was applied. Kind
 * 0 serves SettingActivity: it toasts the item's own success or failure message when set, else a
 * generic one, and after a successful reset reloads the settings list through
 * SettingResultObserver kind 1. Other kinds serve SubSettingActivity: on success they copy the
 * chosen option into the shown setting, refresh the list and return the updated item to the
 * caller.
 */
package app.callback2;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.camera2.CameraConnector;
import camera.settings.SettingId;
import camera.settings.SettingItem;
import camera.settings.SettingOption;

import com.garsavex.dvr.ui.activity.SettingActivity;
import com.garsavex.dvr.ui.activity.SubSettingActivity;
import com.ui.uicenter.R;
import com.ui.uicenter.base.BaseActivity;

import java.io.Serializable;

public final class SettingItemObserver implements Observer {
    public final int kind;
    /**
     * Must be a SettingActivity for kind 0 and a SubSettingActivity otherwise; the casts in
     * onChanged throw ClassCastException on a mismatch.
     */
    public final BaseActivity activity;
    /**
     * A SettingItem for kind 0 and a SettingOption for other kinds.
     */
    public final Serializable extra;

    public SettingItemObserver(BaseActivity baseActivity, Serializable serializable, int i) {
        this.kind = i;
        this.activity = baseActivity;
        this.extra = serializable;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                SettingActivity settingsActivity = (SettingActivity) this.activity;
                settingsActivity.hideLoading();
                // Unboxed directly, so the observed value must be non-null.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SettingItem settingItem = (SettingItem) this.extra;
                if (booleanValue) {
                    // Per-item toast ids win; a null id falls back to the generic success or
                    // failure string.
                    Integer num = settingItem.toastSuccess;
                    if (num != null) {
                        settingsActivity.showToast(num.intValue());
                    } else {
                        settingsActivity.showToast(R.string.setting_suc);
                    }
                } else {
                    Integer num = settingItem.toastFail;
                    if (num != null) {
                        settingsActivity.showToast(num.intValue());
                    } else {
                        settingsActivity.showToast(R.string.setting_fail);
                    }
                }
                // The reset reload runs after the toast and shows loading again.
                // SettingResultObserver kind 1 then rebuilds the list from the reloaded settings.
                if (booleanValue && settingItem.settingId == SettingId.RESET) {
                    settingsActivity.showLoading();
                    settingsActivity.viewModel.loadSettings(CameraConnector.getInstance().camera).observe(settingsActivity, new SettingResultObserver(settingsActivity, 1));
                    return;
                }
                return;
            default:
                SubSettingActivity subSettingsActivity = (SubSettingActivity) this.activity;
                subSettingsActivity.hideLoading();
                if (((Boolean) obj).booleanValue()) {
                    SettingItem info = subSettingsActivity.settingInfo;
                    SettingOption data = (SettingOption) this.extra;
                    // curValue is set before notifyDataSetChanged so the adapter sees the new
                    // value. curName is set after, before the item is returned as the "data"
                    // extra.
                    info.curValue = data.value;
                    subSettingsActivity.adapter.notifyDataSetChanged();
                    SettingItem info2 = subSettingsActivity.settingInfo;
                    info2.curValue = data.value;
                    info2.curName = data.strTitle;
                    subSettingsActivity.showToast(R.string.setting_suc);
                    Intent intent = new Intent();
                    intent.putExtra("data", subSettingsActivity.settingInfo);
                    // -1 is Activity.RESULT_OK. The result is set only on success; a failure only
                    // shows a toast.
                    subSettingsActivity.setResult(-1, intent);
                    return;
                }
                subSettingsActivity.showToast(R.string.setting_fail);
        }
    }
}
