package app.callback2;

import android.view.View;

import com.garsavex.dvr.ui.activity.LoginActivity;

/**
 * Kinds 0 to 3 map to back, login, register and forgot password. 4 and any other value open the
 * agreement.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity loginActivity, int i) {
        this.kind = i;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity loginActivity = this.activity;
        switch (this.kind) {
            case 0:
                loginActivity.onBackClick(view);
                return;
            case 1:
                loginActivity.onLoginClick(view);
                return;
            case 2:
                loginActivity.onRegisterClick(view);
                return;
            case 3:
                loginActivity.onForgetPasswordClick(view);
                return;
            default:
                loginActivity.onAgreementClick(view);
        }
    }
}
