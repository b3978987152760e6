/*
 * Handles the result of a code-based login request. The loading indicator is always hidden first.
 * A zero return code stores the session and opens the home screen; any other result shows an error
 * toast.
 */
package com.garsavex.navishare.ui;

import androidx.lifecycle.Observer;

import com.garsavex.log.util.ZyLog;
import com.garsavex.navishare.bean.LoginPageBean;
import com.garsavex.navishare.utils.AppSession;
import com.ui.uicenter.R;

import java.util.Objects;

public final class CodeLoginObserver implements Observer {

    public final LoginMotoActivity loginActivity;

    public CodeLoginObserver(LoginMotoActivity activity) {
        loginActivity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        LoginPageBean res = (LoginPageBean) obj;
        ZyLog.d("codeLogin:" + res);
        LoginMotoActivity activity = loginActivity;
        activity.hideLoading();

        if (Objects.nonNull(res) && Objects.nonNull(res.ret) && (res.ret == 0)) {
            LoginPageBean.DataBean data = res.data;
            // AppSession is filled before navigateToHome runs, so the saved login, the login data
            // and the token are already set when the home screen opens.
            AppSession.saveLoginInfo(data);
            AppSession.loginData = data;
            AppSession.accessToken = data.accessToken;
            LoginMotoActivity.navigateToHome(activity);
        } else {
            // valid is true only when a response with a ret exists. Any other failure, including a
            // null response, falls through to the server message, and nothing is shown if that
            // message is null.
            boolean valid = false;
            if (Objects.nonNull(res)) {
                valid = Objects.nonNull(res.ret);
            }
            if (valid && res.ret == 468) {
                // verify code error
                activity.showToast(R.string.code_error);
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
