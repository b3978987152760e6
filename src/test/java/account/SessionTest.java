/*
 * Covers logging out, deleting the account and being logged out when the cloud refuses a revoked
 * token. Each test signs up a fresh address, logs in, and drives the app's screens through the
 * AppTest helpers. Each test then checks that AppSession.isLoggedIn is false and that the stored
 * login data under AppSession.KEY_LOGIN_DATA is gone.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.garsavex.navishare.ui.LoginMotoActivity;
import com.garsavex.navishare.ui.UserInfoMotoActivity;
import com.garsavex.navishare.ui.dvr.KjmHomeActivity;
import com.garsavex.navishare.utils.AppSession;
import com.ui.uicenter.R;
import org.junit.Test;
import prefs.AppPrefs;
import standins.cloud.CloudStandIn;
import support.AppTest;

/** J7: log out, delete the account, forced log-out on ret 403. */
public class SessionTest extends AppTest {
    /**
     * One password shared by every test; each test makes its own address with newEmail, so
     * sign-ups never collide.
     */
    static final String PWD = "secret123";

    @Test
    public void logOut() {
        String mail = newEmail();
        signUp(mail, PWD);
        logIn(mail, PWD);
        launch(UserInfoMotoActivity.class);
        assertEquals(mail, ((TextView) find("tv_user_name")).getText().toString());
        tap("ll_exit_user");
        top(LoginMotoActivity.class);
        assertFalse(AppSession.isLoggedIn());
        assertNull(AppPrefs.getString(AppSession.KEY_LOGIN_DATA));
    }

    @Test
    public void deleteAccountThenLoginRefused() {
        String mail = newEmail();
        signUp(mail, PWD);
        logIn(mail, PWD);
        launch(UserInfoMotoActivity.class);
        tap("ll_logout");
        // The first tap only opens the confirmation dialog, whose text is content_logout.
        assertTrue(texts().contains(string(R.string.content_logout)));
        tap("btn_cancel");
        // Cancelling must keep the account: a login with the same credentials still returns ret 0.
        assertEquals(0, RegisterResetTest.loginRet(mail, PWD));
        tap("ll_logout");
        tap("btn_confirm");
        waitForToast(string(R.string.logout_success));
        top(LoginMotoActivity.class);
        assertFalse("the deleted account's login is forgotten", AppSession.isLoggedIn());
        assertNull(AppPrefs.getString(AppSession.KEY_LOGIN_DATA));
        // After deletion the same credentials give ret 10105 instead of 0.
        assertEquals(10105, RegisterResetTest.loginRet(mail, PWD));
    }

    @Test
    public void revokedTokenLogsOut() {
        String mail = newEmail();
        signUp(mail, PWD);
        logIn(mail, PWD);
        launch(KjmHomeActivity.class);
        // Revoked on the cloud side only; the app keeps its token until its next cloud request is
        // refused.
        CloudStandIn.revokeTokensForTests(mail);
        tap("iv_user_info");
        tap("ll_device_manage"); // the device list asks the cloud with the revoked token
        // The log-out follows the cloud's reply, so the test polls for up to 8000 ms instead of
        // checking at once.
        waitFor(() -> !AppSession.isLoggedIn(), 8000);
        assertNull(AppPrefs.getString(AppSession.KEY_LOGIN_DATA));
        waitForToast(string(R.string.login_timeout));
        top(LoginMotoActivity.class);
    }
}
