/*
 * Dispatches clicks on the login screen to LoginActivity, one handler per kind fixed at
 * construction, passing the clicked view through unchanged.
 */
package app.callback2;

import android.view.View;

import com.garsavex.dvr.ui.activity.LoginActivity;

/**
 * Kinds 0 to 3 map to the title's right text, Google, login and register. 4 and any other value
 * open the area select.
 */
public final class LoginClickListener implements View.OnClickListener {
    /**
     * Final and read on every click, so an instance never changes which handler it calls.
     */
    public final int kind;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity loginActivity, int i) {
        this.kind = i;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity loginActivity = this.activity;
        // A new button needs a case above the default; otherwise it opens the area select.
        switch (this.kind) {
            case 0:
                loginActivity.onRightTextClick(view);
                return;
            case 1:
                loginActivity.onGoogleClick(view);
                return;
            case 2:
                loginActivity.onLoginClick(view);
                return;
            case 3:
                loginActivity.onRegisterClick(view);
                return;
            default:
                loginActivity.onAreaSelectClick(view);
        }
    }
}
