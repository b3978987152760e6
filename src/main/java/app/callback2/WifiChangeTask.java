package app.callback2;

import app.dialog.NoticeCallback;

import com.garsavex.dvr.ui.activity.SettingActivity;

/**
 * Confirmed change of the dashcam's hotspot, by kind: 0 sets the name, 1 the password. The camera
 * restarts its Wi-Fi, so on success the connection is dropped (SettingResultObserver 4).
 */
public final class WifiChangeTask implements NoticeCallback {
    public final SettingActivity activity;
    public final String value;
    public final int kind;

    public WifiChangeTask(SettingActivity activity, String value, int kind) {
        this.activity = activity;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void onAction() {
        activity.showLoading();
        if (kind == 0) {
            activity.viewModel.getSettingValue(value).observe(activity, new SettingResultObserver(activity, 4));
        } else {
            activity.viewModel.getSettingNotice(value).observe(activity, new SettingResultObserver(activity, 4));
        }
    }
}
