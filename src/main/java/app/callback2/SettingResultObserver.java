/*
 * Handles Boolean results of setting-screen commands for SettingActivity; the kind picks the
 * command. Kind 0 finishes the screen once leaving settings succeeds, kind 1 builds the settings
 * list after a load, and kind 2 reports a format. Kinds 3 and above end by de-initialising the
 * camera connection and returning to the main screen. For kind 3 that happens unless the reset
 * failed while the phone is still on the camera's network; the other kinds do it only on success.
 */
package app.callback2;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DividerItemDecoration;

import adapter.ItemListAdapter;
import app.camera2.CameraConnector;
import app.camera2.WifiCamera;
import app.context.ActiveSdk;
import app.media2.ConnectionFactory;

import com.garsavex.dvr.DvrModule;
import com.garsavex.dvr.ui.activity.SettingActivity;
import com.ui.uicenter.R;
import com.ui.uicenter.base.BaseActivity;
import com.ui.uicenter.databinding.ActivitySettingBinding;

public final class SettingResultObserver implements Observer {
    public final int kind;
    public final SettingActivity activity;

    public SettingResultObserver(SettingActivity settingActivity, int i) {
        this.kind = i;
        this.activity = settingActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                SettingActivity settingActivity = this.activity;
                settingActivity.hideLoading();
                // On failure the activity stays open and shows an exit-failed toast.
                if (((Boolean) obj).booleanValue()) {
                    settingActivity.finish();
                    return;
                } else {
                    settingActivity.showToast(R.string.exit_setting_fail);
                    return;
                }
            case 1:
                SettingActivity settingActivity2 = this.activity;
                settingActivity2.hideLoading();
                // The only case that tolerates null; null or false leaves loading hidden and
                // builds no list.
                if (obj != null && ((Boolean) obj).booleanValue()) {
                    ((ActivitySettingBinding) settingActivity2.mBinding).rvSettingList.setLayoutManager(new LinearLayoutManager(settingActivity2));
                    DividerItemDecoration dividerItem = new DividerItemDecoration(settingActivity2, DividerItemDecoration.VERTICAL);
                    ((ActivitySettingBinding) settingActivity2.mBinding).rvSettingList.addItemDecoration(dividerItem);
                    // The adapter reads viewModel.settingList, filled by the preceding
                    // loadSettings, and reports item clicks to the activity through
                    // itemClickListener.
                    ItemListAdapter itemListAdapter = new ItemListAdapter(1, settingActivity2.viewModel.settingList);
                    settingActivity2.listAdapter = itemListAdapter;
                    itemListAdapter.itemClickListener = settingActivity2;
                    ((ActivitySettingBinding) settingActivity2.mBinding).rvSettingList.setAdapter(itemListAdapter);
                    return;
                }
                return;
            case 2:
                BaseActivity baseActivity = this.activity;
                baseActivity.hideLoading();
                if (((Boolean) obj).booleanValue()) {
                    // The success string comes from the libcommon R class and the failure string
                    // from the uicenter one.
                    baseActivity.showToast(com.garsavex.libcommon.R.string.format_success);
                    return;
                } else {
                    baseActivity.showToast(R.string.format_fail);
                    return;
                }
            case 3:
                BaseActivity baseActivity2 = this.activity;
                baseActivity2.hideLoading();
                WifiCamera wifiCamera = CameraConnector.getInstance().camera;
                // A false reset counts as failure only when a camera is held and the phone's
                // current SSID matches its SSID, ignoring case. For example, false while the phone
                // is on another network, or with no camera, still takes the success path.
                if (!((Boolean) obj).booleanValue() && wifiCamera != null
                        && wifiCamera.ssid.equalsIgnoreCase(ConnectionFactory.getInstance(ActiveSdk.application).getSsid())) {
                    baseActivity2.showToast(com.garsavex.libcommon.R.string.reset_fail);
                    return;
                }
                baseActivity2.showToast(com.garsavex.libcommon.R.string.reset_success);
                // deInit runs before getToMain on each path that leaves settings here.
                CameraConnector.getInstance().deInit();
                DvrModule.getToMain();
                return;
            case 4:
                BaseActivity baseActivity3 = this.activity;
                baseActivity3.hideLoading();
                // Kind 4 and the default case handle results identically: success tears down and
                // returns to main, and failure only toasts.
                if (((Boolean) obj).booleanValue()) {
                    baseActivity3.showToast(R.string.setting_suc);
                    CameraConnector.getInstance().deInit();
                    DvrModule.getToMain();
                    return;
                }
                baseActivity3.showToast(R.string.setting_fail);
                return;
            default:
                BaseActivity baseActivity4 = this.activity;
                baseActivity4.hideLoading();
                if (((Boolean) obj).booleanValue()) {
                    baseActivity4.showToast(R.string.setting_suc);
                    CameraConnector.getInstance().deInit();
                    DvrModule.getToMain();
                    return;
                }
                baseActivity4.showToast(R.string.setting_fail);
        }
    }
}
