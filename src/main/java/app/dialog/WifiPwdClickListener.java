/*
 * Handles the four click targets of WifiPwdDialog. Confirm validates the two password fields in
 * order (non-empty, equal, 8 to 16 characters) and shows a toast on the first failure, keeping the
 * dialog open. On success with a settings host it opens a NoticeDialog whose callback is a
 * WifiChangeTask carrying the password, then calls the dialog's v0. Each eye icon hides the
 * keyboard and flips its own field between masked and visible text.
 */
package app.dialog;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.blankj.utilcode.util.Utils;
import com.garsavex.dvr.ui.activity.SettingActivity;
import com.ui.uicenter.R;
import app.callback2.MultiplexListener;
import app.callback2.WifiChangeTask;
import j8.ToastUtil;

public final class WifiPwdClickListener implements View.OnClickListener {

    // 0: cancel, 1: confirm, 2: toggle password visibility, otherwise: toggle confirm visibility
    public final int type;

    public final WifiPwdDialog dialog;

    public WifiPwdClickListener(WifiPwdDialog dialogFragment, int type) {
        this.type = type;
        this.dialog = dialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.dialog.v0();
                return;
            case 1:
                WifiPwdDialog dialogFragment = this.dialog;
                String newPass = dialogFragment.binding.etWifiPwd.getText().toString();
                String confirmPass = dialogFragment.binding.etWifiPwdConfirm.getText().toString();
                // An empty first field is reported before the mismatch check, so two empty fields
                // give hint_new_wifi_pwd.
                if (TextUtils.isEmpty(newPass)) {
                    ToastUtil.show(view.getContext(), R.string.hint_new_wifi_pwd);
                    return;
                }
                if (!newPass.equals(confirmPass)) {
                    ToastUtil.show(view.getContext(), R.string.wifi_pwd_not_same);
                    return;
                }
                // Example: a 7-character password fails here and a 17-character one fails the next
                // check. Both fall through to the wifi_pwd_length_error toast with the dialog
                // still open, while 8 or 16 characters pass.
                int length = newPass.length();
                if (length >= 8) {
                    int range = 16;
                    if (newPass.length() <= range) {
                        MultiplexListener listener = dialogFragment.settingsHost;
                        if (listener != null) {
                            SettingActivity context = (SettingActivity) listener.target;
                            context.getClass();
                            if (newPass.length() >= 8 && newPass.length() <= 16) {
                                int range2 = 2;
                                NoticeDialog noticeFragment = new NoticeDialog(range2);
                                // Passes mode 1 with the password, where WifiNameClickListener
                                // passes 0 with the name.
                                noticeFragment.noticeCallback = new WifiChangeTask(context, newPass, 1);
                                noticeFragment.setContent(context.getString(R.string.wifi_name_change));
                                noticeFragment.F0();
                            } else {
                                context.showToast(R.string.wifi_pwd_too_short);
                            }
                        }
                        // Reached only after all checks pass; the early returns above leave the
                        // dialog showing.
                        dialogFragment.v0();
                        return;
                    }
                }
                ToastUtil.show(view.getContext(), R.string.wifi_pwd_length_error);
                return;
            case 2:
                WifiPwdDialog dialogFragment2 = this.dialog;
                View it = dialogFragment2.binding.etWifiPwd;
                Context app = Utils.getApp();
                // Hides the keyboard before the input type changes; if the manager is null, this
                // step is skipped.
                InputMethodManager imm = (InputMethodManager) app.getSystemService("input_method");
                if (imm != null) {
                    imm.hideSoftInputFromWindow(it.getWindowToken(), 0);
                }
                EditText editText = dialogFragment2.binding.etWifiPwd;
                // visible password variation -> hidden password, otherwise -> visible password
                if ((editText.getInputType() & InputType.TYPE_MASK_VARIATION) == 144) {
                    int type = 129;
                    editText.setInputType(type);
                } else {
                    int type = 145;
                    editText.setInputType(type);
                }
                int textLength = editText.getText().length();
                // Puts the caret after the last character, so typing continues at the end after
                // the switch.
                editText.setSelection(textLength);
                // The icon's selected state is toggled separately from the field, so it stays in
                // step only because both flip on every click.
                dialogFragment2.binding.icEyes1.setSelected(!dialogFragment2.binding.icEyes1.isSelected());
                return;
            default:
                WifiPwdDialog dialogFragment3 = this.dialog;
                View it2 = dialogFragment3.binding.etWifiPwdConfirm;
                Context app2 = Utils.getApp();
                InputMethodManager imm2 = (InputMethodManager) app2.getSystemService("input_method");
                if (imm2 != null) {
                    imm2.hideSoftInputFromWindow(it2.getWindowToken(), 0);
                }
                EditText editText2 = dialogFragment3.binding.etWifiPwdConfirm;
                // Same toggle as the first eye icon, applied to the confirmation field and
                // icEyes2.
                if ((editText2.getInputType() & InputType.TYPE_MASK_VARIATION) == 144) {
                    int type = 129;
                    editText2.setInputType(type);
                } else {
                    int type = 145;
                    editText2.setInputType(type);
                }
                int textLength2 = editText2.getText().length();
                editText2.setSelection(textLength2);
                dialogFragment3.binding.icEyes2.setSelected(!dialogFragment3.binding.icEyes2.isSelected());
                return;
        }
    }
}
