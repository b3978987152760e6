package callback;

import com.garsavex.dvr.ui.activity.SettingActivity;

import app.dialog.NoticeCallback;
import camera.settings.SettingItem;

/**
 * A confirm step chosen by kind, run when the user confirms a NoticeDialog. 15: SettingActivity
 * (target) runs the control setting (extra) it asked to confirm.
 */
public final class CallbackRegistry implements NoticeCallback {
    public final int kind;
    public final Object target;
    public final Object extra;

    public CallbackRegistry(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onAction() {
        switch (kind) {
            case 15:
                ((SettingActivity) target).handleCtrlSetting((SettingItem) extra);
                return;
            default:
                throw new IllegalStateException("CallbackRegistry kind " + kind);
        }
    }
}
