package app.camera.ui;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garsavex.navishare.bean.LoginPageBean;
import com.garsavex.navishare.ui.RegisterMotoActivity;
import com.garsavex.navishare.utils.AppSession;
import com.ui.uicenter.R;

import java.util.HashMap;
import java.util.Map;

import app.context.ActiveSdk;
import app.net.request.NetworkClient;
import j8.ToastUtil;

import gg.DownloadPresenter;

/**
 * Adds a selected flag (it starts false) and the dvr login form's tab flag, clicks and sign-in to
 * DownloadPresenter.
 */
public final class DvrItemHolder extends DownloadPresenter {
    public boolean selected;
    /**
     * Login form: true while the phone tab is selected (the e-mail tab otherwise).
     */
    public boolean phoneMode;

    public DvrItemHolder(ViewDataBinding binding) {
        super(binding);
    }

    /**
     * The login title's right text leaves the login screen.
     */
    public final void onRightTextClick(View v) {
        activity.finish();
    }

    public final void onRegisterClick(View v) {
        activity.startActivity(new Intent(activity, RegisterMotoActivity.class));
    }

    /**
     * The phone tab offers one area code (+86), so there is nothing to pick.
     */
    public final void onAreaSelectClick(View v) {
    }

    /**
     * Signs in at the cloud (/user/login) with the e-mail, or the phone number (area code 86), and
     * the password. An accepted login is kept as the app's other login screen keeps it
     * (LoginObserver) and the login screen closes; a refused one is told in a toast.
     */
    public final void login(String account, String password) {
        Map<String, String> params = new HashMap<>();
        if (phoneMode) {
            params.put("areaCode", "86");
            params.put("phone", account);
        } else {
            params.put("email", account);
        }
        params.put("password", password);
        params.put("packageName", ActiveSdk.appKey);
        NetworkClient.requestLiveData("/iotcam-api-server/user/login", "POST", params, LoginPageBean.class)
                .observe(activity, res -> {
                    if (res != null && res.ret != null && res.ret == 0) {
                        AppSession.saveLoginInfo(res.data);
                        AppSession.loginData = res.data;
                        AppSession.accessToken = res.data.accessToken;
                        activity.finish();
                    } else if (res != null && res.ret != null && res.ret == 10105) {
                        ToastUtil.show(activity, R.string.user_not_exit);
                    } else if (res != null && res.ret != null && res.ret == 10104) {
                        ToastUtil.show(activity, R.string.user_or_pwd_err);
                    } else if (res != null && res.message != null) {
                        ToastUtil.show(activity, res.message);
                    }
                });
    }
}
