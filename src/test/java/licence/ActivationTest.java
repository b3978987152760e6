package licence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.preference.PreferenceManager;
import android.widget.EditText;
import com.garsavex.amotoNavi.R;
import com.garsavex.navishare.ui.ScanningMotoActivity;
import com.garsavex.navishare.ui.ZyMapHomeMotoActivity;
import com.garsavex.navishare.utils.AppSession;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import standins.qrcamera.QrCamera;

/**
 * J16: a code typed or scanned into the licence dialog goes to the licence server
 * (/user/auth/activate), whose stand-in refuses every code: ret 10210 is "active code error", any
 * other refusal "active fail"; no licence is stored.
 */
public class ActivationTest extends LicenceFlow {

    @Test
    public void typedCodeIsSentAndRefused() throws Exception {
        logInWithDevice();
        openMap();
        tap("iv_request_location");
        type("et_input", "MN-2024-ABCD-1234");
        tap("btn_confirm");
        waitForToast(string(R.string.active_code_error));
        assertNotNull("the dialog stays open after a refusal", find("MN-2024-ABCD-1234"));
        type("et_input", "");
        ShadowToast.reset();
        tap("btn_confirm");
        waitForToast(string(R.string.active_fail));
        assertFalse(AppSession.hasValidFeature(1007));
    }

    @Test
    @Config(shadows = {QrCamera.CameraShadow.class, QrCamera.TextureShadow.class})
    public void scannedCodeIsSentAndRefused() throws Exception {
        logInWithDevice();
        ZyMapHomeMotoActivity map = openMap();
        // the hit beep plays a sound file, which this JVM cannot close (java.io is not opened to Robolectric)
        PreferenceManager.getDefaultSharedPreferences(map).edit().putBoolean("preferences_play_beep", false).commit();
        QrCamera.install();
        QrCamera.show("SCAN-7F3A-99");
        tap("iv_request_location");
        tap("iv_scanning");
        top(ScanningMotoActivity.class);
        waitFor(() -> top() == map, 10_000);
        assertEquals("SCAN-7F3A-99", ((EditText) find("et_input")).getText().toString());
        tap("btn_confirm");
        waitForToast(string(R.string.active_code_error));
        assertFalse(AppSession.hasValidFeature(1007));
    }
}
