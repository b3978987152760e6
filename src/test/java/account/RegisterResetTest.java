/*
 * Robolectric tests of registration and password reset by e-mailed code. requestCode is the shared
 * start: it types the address and taps the code button. It then waits until
 * CloudStandIn.lastCodeForTests reports a code and the button shows 60s. Outcomes are checked
 * through toasts and also by calling the login endpoint directly through loginRet, which returns
 * the server's ret value.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.garsavex.navishare.bean.BasePageBean;
import com.garsavex.navishare.ui.RegisterMotoActivity;
import com.garsavex.navishare.ui.ResetPasswordMotoActivity;
import com.ui.uicenter.R;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import standins.cloud.CloudStandIn;
import support.AppTest;

/** J5 (register by e-mail) and J6 (reset a forgotten password). */
public class RegisterResetTest extends AppTest {
    static final String PWD = "secret123";

    static int loginRet(String mail, String password) {
        Map<String, Object> m = new HashMap<>();
        m.put("email", mail);
        m.put("password", password);
        // Posts email and password to the login endpoint and returns only ret. These tests read 0
        // as accepted and 10104 as a refused password.
        return app.net.request.NetworkClient.request("/iotcam-api-server/user/login", "POST", m, BasePageBean.class).ret;
    }

    /** Types the address, taps the code button and waits for the e-mailed code and the countdown. */
    private String requestCode(String mail) {
        type("et_phone", mail);
        tap("btn_code");
        waitFor(() -> CloudStandIn.lastCodeForTests(mail) != null, 8000);
        waitFor(() -> "60s".contentEquals(((TextView) find("btn_code")).getText()), 8000);
        return CloudStandIn.lastCodeForTests(mail);
    }

    @Test
    public void registerThenLogIn() {
        String mail = newEmail();
        RegisterMotoActivity reg = launch(RegisterMotoActivity.class);
        String code = requestCode(mail);
        type("et_pwd", PWD);
        type("et_code", code);
        tap("btn_register");
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(string(R.string.check_tip, "")), 8000);
        // The refused first tap must leave the code unchanged: it is still the one requestCode
        // returned.
        assertEquals(code, CloudStandIn.lastCodeForTests(mail));
        tap("iv_agree_protocol");
        tap("btn_register");
        waitForToast(string(R.string.register_success));
        // A successful registration finishes the register screen.
        assertTrue(reg.isFinishing());
        assertEquals(0, loginRet(mail, PWD));
    }

    @Test
    public void registerRefusesTakenEmail() {
        String mail = newEmail();
        assertEquals(0, signUp(mail, PWD));
        launch(RegisterMotoActivity.class);
        String code = requestCode(mail);
        type("et_pwd", "other123");
        type("et_code", code);
        tap("iv_agree_protocol");
        tap("btn_register");
        waitForToast(string(R.string.email_exited));
        // Login with the first password still returns 0, so the refused registration left the
        // account as it was.
        assertEquals("the old password stays", 0, loginRet(mail, PWD));
    }

    @Test
    public void resetPasswordThenLogInWithTheNewOne() {
        String mail = newEmail();
        signUp(mail, PWD);
        ResetPasswordMotoActivity reset = launch(ResetPasswordMotoActivity.class);
        String code = requestCode(mail);
        // The code button stays disabled while the countdown runs.
        assertFalse(find("btn_code").isEnabled());
        type("et_pwd", "fresh456");
        type("et_code", code);
        tap("btn_register");
        waitForToast(string(R.string.reset_password_success));
        assertTrue(reset.isFinishing());
        assertEquals(0, loginRet(mail, "fresh456"));
        // After the reset, the former password is refused with ret 10104.
        assertEquals("the old password is refused", 10104, loginRet(mail, PWD));
    }

    @Test
    public void resetPasswordRefusals() {
        launch(ResetPasswordMotoActivity.class);
        String unknown = newEmail();
        type("et_phone", unknown);
        tap("btn_code");
        waitForToast(string(R.string.phone_not_exit));
        // An unknown address gets the phone_not_exit toast, and no code is stored for it.
        assertEquals("no code for an unknown account", null, CloudStandIn.lastCodeForTests(unknown));

        String mail = newEmail();
        signUp(mail, PWD);
        String code = requestCode(mail);
        type("et_pwd", "fresh456");
        // Chooses a code certain to differ from the one sent.
        type("et_code", code.equals("000000") ? "111111" : "000000");
        tap("btn_register");
        // This refusal is matched on the literal server text, not on a string resource.
        waitFor(() -> "verify code error".equals(ShadowToast.getTextOfLatestToast()), 8000);
        // The wrong code leaves the original password valid.
        assertEquals(0, loginRet(mail, PWD));
    }
}
