/*
 * Robolectric tests of the login screen in password mode and code mode. Password mode is reached
 * by tapping tv_switch_login; the switch label then offers code login, and the et_code field takes
 * the password. Each refusal path first taps login without ticking iv_agree_protocol and expects
 * the check_tip toast, then ticks the box and retries. pause runs between taps on the same button
 * because of the screen's one-second click guard.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.garsavex.navishare.ui.LoginMotoActivity;
import com.garsavex.navishare.ui.dvr.KjmHomeActivity;
import com.garsavex.navishare.utils.AppSession;
import com.ui.uicenter.R;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import prefs.AppPrefs;
import standins.cloud.CloudStandIn;
import support.AppTest;

/** J3 (log in with e-mail and password) and J4 (log in with an e-mailed code). */
public class LoginTest extends AppTest {
    static final String PWD = "secret123";

    /** The login screen's click guard drops a second tap on a button within a second. */
    static void pause() {
        try {
            // 1050 ms clears the one-second guard with 50 ms to spare. This is a real sleep, not
            // looper time.
            Thread.sleep(1050);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private LoginMotoActivity passwordMode(String mail) {
        LoginMotoActivity login = launch(LoginMotoActivity.class);
        tap("tv_switch_login");
        assertEquals(string(R.string.login_with_verification_code), ((TextView) find("tv_switch_login")).getText().toString());
        type("et_account", mail);
        return login;
    }

    @Test
    public void passwordLoginGoesHome() {
        String mail = newEmail();
        assertEquals(0, signUp(mail, PWD));
        passwordMode(mail);
        tap("iv_agree_protocol");
        type("et_code", PWD);
        tap("btn_login");
        top(KjmHomeActivity.class);
        assertTrue(AppSession.isLoggedIn());
        assertEquals(mail, AppSession.loginData.userName);
        // The login must also be written to preferences, not only held in AppSession.
        assertTrue("the login is kept", AppPrefs.getString(AppSession.KEY_LOGIN_DATA).contains(mail));
    }

    @Test
    public void passwordLoginRefusals() {
        String mail = newEmail();
        signUp(mail, PWD);
        passwordMode(mail);
        type("et_code", "wrong-pass");
        tap("btn_login");
        // Matches the prefix of check_tip formatted with an empty argument, so any text in the
        // placeholder passes. String.valueOf turns a missing toast into "null" instead of
        // throwing.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(string(R.string.check_tip, "")), 8000);
        tap("iv_agree_protocol");
        pause();
        tap("btn_login");
        waitForToast(string(R.string.user_or_pwd_err));
        pause();
        // Prefixing the address gives an account that was never signed up, so the refusal is
        // user_not_exit rather than a password error.
        type("et_account", "nobody" + mail);
        type("et_code", PWD);
        tap("btn_login");
        waitForToast(string(R.string.user_not_exit));
        assertFalse(AppSession.isLoggedIn());
        assertTrue(top() instanceof LoginMotoActivity);
    }

    @Test
    public void codeLoginGoesHome() {
        String mail = newEmail();
        signUp(mail, PWD);
        launch(LoginMotoActivity.class);
        type("et_account", mail);
        tap("btn_code");
        waitFor(() -> CloudStandIn.lastCodeForTests(mail) != null, 8000);
        // The countdown starts at 60s with the button disabled. Advancing 61000 ms, one second
        // past it, must bring back the resend label and enable the button.
        waitFor(() -> "60s".contentEquals(((TextView) find("btn_code")).getText()), 8000);
        assertFalse(find("btn_code").isEnabled());
        idleFor(61_000);
        assertEquals(string(R.string.resend_code), ((TextView) find("btn_code")).getText().toString());
        assertTrue(find("btn_code").isEnabled());

        // Picks a six-digit code that differs from the one sent, so this attempt is certain to be
        // wrong.
        type("et_code", "000000".equals(CloudStandIn.lastCodeForTests(mail)) ? "111111" : "000000");
        tap("btn_login");
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(string(R.string.check_tip, "")), 8000);
        tap("iv_agree_protocol");
        pause();
        tap("btn_login");
        waitForToast(string(R.string.code_error));
        pause();
        String code = CloudStandIn.lastCodeForTests(mail);
        // A wrong entry must not use up the code that was sent.
        assertNotNull("a wrong code leaves the sent one valid", code);
        type("et_code", code);
        tap("btn_login");
        top(KjmHomeActivity.class);
        assertEquals(mail, AppSession.loginData.userName);
    }
}
