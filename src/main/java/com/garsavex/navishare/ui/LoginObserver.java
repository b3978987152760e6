/*
 * Handles the result of a password login. The loading indicator is hidden first. A zero return
 * code stores the login data and token in AppSession before opening the home screen, and failures
 * show a toast.
 */
package com.garsavex.navishare.ui;

import androidx.lifecycle.Observer;

import com.garsavex.log.util.ZyLog;
import com.garsavex.navishare.bean.LoginPageBean;
import com.garsavex.navishare.utils.AppSession;
import com.ui.uicenter.R;

import java.util.Objects;

public final class LoginObserver implements Observer {

    public final LoginMotoActivity loginActivity;

    public LoginObserver(LoginMotoActivity activity) {
        loginActivity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        LoginPageBean res = (LoginPageBean) obj;
        ZyLog.d("login:" + res);
        LoginMotoActivity activity = loginActivity;
        activity.hideLoading();

        // Both null checks come before the comparison, so a missing response or ret goes to the
        // failure branch instead of being compared.
        if (Objects.nonNull(res) && Objects.nonNull(res.ret) && (res.ret == 0)) {
            LoginPageBean.DataBean data = res.data;
            AppSession.saveLoginInfo(data);
            AppSession.loginData = data;
            AppSession.accessToken = data.accessToken;
            LoginMotoActivity.navigateToHome(activity);
        } else {
            // The known error codes map to fixed string resources. For any other failure, or a
            // null response, the server's message is shown, and nothing is shown if that message
            // is null.
            boolean valid = false;
            if (Objects.nonNull(res)) {
                valid = Objects.nonNull(res.ret);
            }

            if (valid && res.ret == 10105) {
                // USER_NOT_EXIT
                activity.showToast(R.string.user_not_exit);
            } else if (valid && (10104 == res.ret)) {
                // USER_OR_PWD_ERR
                activity.showToast(R.string.user_or_pwd_err);
            } else {
                if (Objects.nonNull(res)) {
                    String message = res.message;
                    if (Objects.nonNull(message)) {
                        activity.showToast(res.message);
                    }
                }
            }
        }
    }
}
