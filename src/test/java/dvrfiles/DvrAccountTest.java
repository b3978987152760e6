package dvrfiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garsavex.dvr.MainActivity;
import com.garsavex.dvr.ui.activity.LoginActivity;
import com.garsavex.navishare.utils.AppSession;
import com.ui.uicenter.R;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import support.AppTest;

/**
 * J49: the dashcam part's Mine tab (dvr MainActivity, opened from a push notice) leads to the DVR
 * login, which signs in at the cloud stand-in (/iotcam-api-server/user/login).
 */
public class DvrAccountTest extends AppTest {

    /** Types the account and password and taps 登录 (the app takes one tap per button a second). */
    private void enter(String account, String password) {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        ShadowToast.reset();
        type("edit_edit_input_1", account);
        type("edit_edit_input_2", password);
        tap("btn_login");
    }

    /** A malformed address, an address typed on the phone tab and a wrong password are refused; the right one signs in. */
    @Test
    public void logsInFromTheMineTab() {
        String mail = newEmail();
        assertEquals(0, signUp(mail, "secret123"));
        launch(MainActivity.class);
        tap(string(R.string.mine));
        tap(string(R.string.login));
        LoginActivity login = top(LoginActivity.class);

        enter("rider.example.com", "secret123");
        assertEquals(string(R.string.email_error), ShadowToast.getTextOfLatestToast());
        tap("img_v2");
        idleFor(500);
        enter(mail, "secret123");
        assertEquals(string(R.string.phone_error), ShadowToast.getTextOfLatestToast());
        tap("img_v1");
        idleFor(500);

        enter(mail, "secret124");
        waitForToast(string(R.string.user_or_pwd_err));
        assertFalse(AppSession.isLoggedIn());
        enter(mail, "secret123");
        waitFor(login::isFinishing, 8000);
        assertTrue(AppSession.isLoggedIn());
        assertEquals(mail, AppSession.loginData.email);
        assertTrue(top() instanceof MainActivity);
    }
}
