/*
 * Handles WifiNameDialog clicks. Confirm reads the typed name and rejects an empty one with a
 * toast, leaving the dialog open. Otherwise, when the dialog has a settings host, it checks the
 * length limit and opens a NoticeDialog whose callback is a WifiChangeTask carrying the name; the
 * dialog's v0 follows in every non-empty case.
 */
package app.dialog;

import android.text.TextUtils;
import android.view.View;

import com.garsavex.dvr.ui.activity.SettingActivity;
import com.ui.uicenter.R;
import app.callback2.MultiplexListener;
import app.callback2.WifiChangeTask;
import j8.ToastUtil;

public final class WifiNameClickListener implements View.OnClickListener {

    // 0: cancel button, otherwise: confirm button
    public final int type;

    public final WifiNameDialog dialog;

    public WifiNameClickListener(WifiNameDialog dialogFragment, int type) {
        this.type = type;
        this.dialog = dialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.dialog.v0();
                return;
            default:
                WifiNameDialog dialogFragment = this.dialog;
                String wifiName = dialogFragment.binding.etWifiName.getText().toString();
                // Returning here skips v0, so the dialog stays open for another try.
                if (TextUtils.isEmpty(wifiName)) {
                    ToastUtil.show(view.getContext(), R.string.please_input_wifi_name);
                    return;
                }
                MultiplexListener listener = dialogFragment.settingsHost;
                if (listener != null) {
                    SettingActivity context = (SettingActivity) listener.target;
                    context.getClass();
                    int length = wifiName.length();
                    // Names of up to 32 characters pass: a 32-character name opens the notice,
                    // while a 33-character one only shows wifi_name_too_long, and the dialog's v0
                    // still runs.
                    int maxLength = 32;
                    if (length != 0 && wifiName.length() <= maxLength) {
                        int type = 2;
                        NoticeDialog noticeFragment = new NoticeDialog(type);
                        // Passes mode 0 with the name, where WifiPwdClickListener passes 1 with
                        // the password.
                        noticeFragment.noticeCallback = new WifiChangeTask(context, wifiName, 0);
                        noticeFragment.setContent(context.getString(R.string.wifi_name_change));
                        noticeFragment.F0();
                    } else {
                        context.showToast(R.string.wifi_name_too_long);
                    }
                }
                dialogFragment.v0();
                return;
        }
    }
}
