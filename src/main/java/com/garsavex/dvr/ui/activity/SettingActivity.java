/*
 * Shows the connected camera's settings and turns a tap on a row into the action for its type.
 * initData takes the view model from the camera held by CameraConnector and asks it to apply that
 * camera, with the result going to SettingResultObserver kind 1. handleSettingClick branches on
 * the item's settingType: a CHECK flips a 0/1 value, a LIST opens SubSettingActivity through the
 * result launcher, an EDIT opens a Wi-Fi name or password dialog, a TEXT version row may open
 * firmware update, and a CTRL runs handleCtrlSetting, after a warning dialog when the item has
 * one. Each view-model call is preceded by showLoading, and its LiveData result goes to an
 * observer kind bound to this activity.
 */
package com.garsavex.dvr.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.contract.ActivityResultContracts;

import com.garsavex.navishare.ui.DispatchingObserver;
import com.ui.uicenter.R;
import com.ui.uicenter.base.BaseActivity;
import com.ui.uicenter.databinding.ActivitySettingBinding;
import com.ui.uicenter.databinding.DialogWifiNameBinding;

import androidx.activity.result.ActivityResultLauncher;

import app.callback.ActivityResultListener;
import app.callback2.MultiplexListener;
import app.callback2.SettingItemObserver;
import app.callback2.SettingResultObserver;
import app.camera2.CameraConnector;
import app.camera2.WifiCamera;
import app.context.ActiveSdk;
import app.dialog.NoticeDialog;
import app.dialog.WifiNameDialog;
import app.dialog.WifiPwdDialog;
import app.media2.ConnectionFactory;

import camera.settings.SettingId;
import camera.settings.SettingItem;
import camera.settings.SettingOption;
import camera.settings.SettingViewModel;

import adapter.ItemListAdapter;

import callback.CallbackRegistry;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> {

    /**
     * Read from CameraConnector's camera in initData rather than created here, the same source
     * SubSettingActivity reads.
     */
    public SettingViewModel viewModel;

    /**
     * Registered once in initData and reused by every LIST click; results come back to
     * ActivityResultListener kind 1.
     */
    public ActivityResultLauncher<Intent> resultLauncher;

    public ItemListAdapter listAdapter;

    @Override
    public final int getLayoutId(Bundle bundle) {
        return R.layout.activity_setting;
    }

    @Override
    public final void goBack() {
        showLoading();
        // Back does not leave at once: it shows the loading state and asks the view model for the
        // camera list, whose result goes to SettingResultObserver kind 0.
        viewModel.loadCameraList().observe(this, new SettingResultObserver(this, 0));
    }

    @Override
    public final void initData(Bundle bundle) {
        // Dereferences CameraConnector's camera, so a camera must be set before this screen
        // starts, or this throws NullPointerException.
        this.viewModel = CameraConnector.getInstance().camera.settingViewModel;
        // AndroidX requires a launcher to be registered before the activity is started, so it is
        // made here and not at click time.
        this.resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultListener(this, 1));
        showLoading();
        viewModel.applyCamera(CameraConnector.getInstance().camera).observe(this, new SettingResultObserver(this, 1));
    }

    /**
     * Index of the first option, the one CHECK and CTRL rows write their value into.
     */
    public static final int defaultValue = 0;

    public final void handleSettingClick(SettingItem settingItem) {
        switch (settingItem.settingType) {
            case CHECK:
                showLoading();
                // Flips the value: curValue "1" gives "0", and anything else, including "0" or
                // null, gives "1".
                String newValue = "1".equals(settingItem.curValue) ? "0" : "1";
                SettingOption settingOption;
                // The first option carries the new value to the camera; the item's curValue, which
                // its row shows, changes once the camera takes it (DispatchingObserver).
                if (settingItem.options != null && !settingItem.options.isEmpty()) {
                    // The option object in the item's own list is changed in place, not copied, so
                    // the item itself keeps the new option value.
                    settingOption = settingItem.options.get(defaultValue);
                    settingOption.value = newValue;
                } else {
                    // Items with a null or empty option list get a fresh option holding the
                    // flipped value.
                    settingOption = new SettingOption("1".equals(settingItem.curValue) ? "0" : "1");
                }
                viewModel.updateSetting(settingItem.settingId, settingItem.platformId, settingItem.settingType,
                        settingOption).observe(this, new DispatchingObserver(3, this, settingItem));
                break;
            case LIST:
                Intent intent = new Intent(this, SubSettingActivity.class);
                intent.putExtra("data", settingItem);
                // The item travels as the serializable "data" extra; the answer returns through
                // the launcher registered in initData.
                resultLauncher.launch(intent, null);
                break;
            case EDIT:
                // Only the Wi-Fi name and password ids have an editor; any other EDIT item does
                // nothing.
                if (settingItem.settingId == SettingId.WIFI_NAME) {
                    WifiNameDialog wifiNameDialog = new WifiNameDialog(2);
                    // Both Wi-Fi dialogs report back through MultiplexListener kind 6 bound to
                    // this activity.
                    wifiNameDialog.settingsHost = new MultiplexListener(this, 6);
                    String wifiName = ConnectionFactory.create(ActiveSdk.application).getWifiName();

                    DialogWifiNameBinding dialogWifiNameBinding = wifiNameDialog.binding;
                    // The binding may be null at this point, so the name is also set on the
                    // dialog's field and the text box is filled only when the binding exists.
                    if (dialogWifiNameBinding != null) {
                        dialogWifiNameBinding.etWifiName.setText(wifiName);
                    }

                    wifiNameDialog.wifiName = wifiName;
                    wifiNameDialog.show();

                } else if (settingItem.settingId == SettingId.WIFI_PWD) {
                    WifiPwdDialog wifiPwdDialog = new WifiPwdDialog(2);
                    wifiPwdDialog.settingsHost = new MultiplexListener(this, 6);
                    wifiPwdDialog.show();
                }
                break;
            case TEXT:
                if (settingItem.settingId == SettingId.CAM_VERSION) {
                    WifiCamera wifiCamera = CameraConnector.getInstance().camera;
                    // Firmware update opens only for the version row, when the camera and its
                    // firmwareInfo are non-null and firmwareInfo's field b is a non-empty string;
                    // every other TEXT tap does nothing.
                    if (wifiCamera != null && wifiCamera.firmwareInfo != null && !TextUtils.isEmpty((String) wifiCamera.firmwareInfo.b)) {
                        Intent intent2 = new Intent(this, FirmwareUpdateActivity.class);
                        intent2.putExtra("deviceInfo", (String) wifiCamera.firmwareInfo.b);
                        startActivity(intent2);
                        break;
                    }
                }
                break;
            case CTRL:
                // The item's warning string resource is shown first and this method returns
                // without acting, leaving the item to the dialog's CallbackRegistry kind 15.
                if (settingItem.warning != null) {
                    NoticeDialog noticeDialog = new NoticeDialog(2);
                    noticeDialog.setContent(getString(settingItem.warning));
                    noticeDialog.noticeCallback = new CallbackRegistry(15, this, settingItem);
                    noticeDialog.show();
                    return;
                }
                this.handleCtrlSetting(settingItem);
                break;
        }
    }

    public final void handleCtrlSetting(SettingItem settingItem) {
        showLoading();
        SettingId settingId = settingItem.settingId;
        // FORMAT and RESET do not go through updateSetting; each uses its own view-model call and
        // SettingResultObserver kind, 2 and 3.
        if (settingId == SettingId.FORMAT) {
            this.viewModel.getDeviceInfo().observe(this, new SettingResultObserver(this, 2));
        } else if (settingId == SettingId.RESET) {
            this.viewModel.getFormatState().observe(this, new SettingResultObserver(this, 3));
        } else {
            SettingOption settingOption;
            // Unlike a CHECK, the current value is sent unchanged, written into the first option
            // in place, or wrapped in a new option when the list is null or empty.
            if (settingItem.options != null && !settingItem.options.isEmpty()) {
                settingOption = settingItem.options.get(defaultValue);
                settingOption.value = settingItem.curValue;
            } else {
                settingOption = new SettingOption(settingItem.curValue);
            }
            this.viewModel.updateSetting(settingItem.settingId, settingItem.platformId, settingItem.settingType, settingOption).observe(this, new SettingItemObserver(this, settingItem, 0));
        }
    }
}
