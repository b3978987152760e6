package devices;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import support.AppTest;

/**
 * Base of the device tests: a fresh account logged in (as the login screen keeps it), the app run
 * from its launcher (agreement accepted) to the home screen. The phone's clock runs on while a
 * test waits, and closing the test closes the app (screens destroyed, process-wide state cleared).
 */
public abstract class DeviceAppTest extends AppTest {
    protected static final String PASSWORD = "secret123";
    protected String email;

    @Before
    public void startApp() throws Exception {
        // utilcode starts with the process through its provider (not in the app's own manifest that
        // Robolectric reads): this test's application is the one it follows (top activity, ...)
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        email = newEmail();
        signUp(email, PASSWORD);
        logIn(email, PASSWORD);
        if (beforeStart()) {
            logIn(email, PASSWORD); // the reply carries the account's current device
        }
        launch(Class.forName("com.garsavex.motonavi.view.SplashMotoActivity").asSubclass(Activity.class));
        idleFor(2000);
        waitFor(() -> top().getClass().getSimpleName().equals("KjmHomeActivity"), 5000);
    }

    /**
     * What the account did before this start (e.g. devices it bound on an earlier day), done with
     * the session logged in; true when it changed the account, so the start logs in afresh.
     */
    protected boolean beforeStart() {
        return false;
    }

    /** Binds a device (MAC, extInfo JSON) to the logged-in account, as the add-device screen's request does. */
    protected static void bindDevice(String mac, String extInfo) {
        com.garsavex.navishare.param.BindDeviceParam p = new com.garsavex.navishare.param.BindDeviceParam();
        p.mac = mac;
        p.extInfo = extInfo;
        app.net.request.NetworkClient.request("/iotcam-api-server/user/v2/bindDevice", "POST", p, com.garsavex.navishare.bean.BinddevicePageBean.class);
    }

    /**
     * Ends the run as closing the app does: every screen destroyed, and the app's process-wide
     * state (session, camera link) cleared, since the next test starts the app afresh in this JVM.
     */
    @After
    public void closeApp() {
        for (org.robolectric.android.controller.ActivityController<? extends Activity> c : stack) {
            c.get().finish();
        }
        host.closeAll();
        com.garsavex.navishare.utils.AppSession.logout();
        app.camera2.CameraConnector.getInstance().deInit();
        // the Wi-Fi helper keeps the first context it is given, which is this test's application
        org.robolectric.util.ReflectionHelpers.setField(com.garsavex.utils.WifiUtils.instance, "context", null);
        com.garsavex.utils.WifiUtils.instance.wifiManager = null;
    }

    /** As AppTest's, with the phone's clock running on while the test waits (delayed work runs). */
    @Override
    protected void waitFor(BooleanSupplier cond, long timeoutMs) {
        super.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
            return cond.getAsBoolean();
        }, timeoutMs);
    }

    protected void waitForText(String text) {
        waitFor(() -> texts().contains(text), 8000);
    }

    protected void back() {
        ((androidx.activity.ComponentActivity) top()).getOnBackPressedDispatcher().onBackPressed();
        settle();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Makes sure this JVM's dashcam stand-in holds its fixed ports (another test JVM on the same
     * machine may hold them for a while): restarts it until none is refused.
     */
    protected static void ownDashcam() throws InterruptedException {
        long end = System.currentTimeMillis() + 180_000;
        while (!standins.dashcam.DashcamStandIn.problems().isEmpty()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("dashcam ports busy: " + standins.dashcam.DashcamStandIn.problems());
            }
            standins.dashcam.DashcamStandIn.stop();
            Thread.sleep(1000);
            standins.dashcam.DashcamStandIn.start();
        }
    }

    /** The user allows what the top screen last asked for in the system permission dialog. */
    protected void allowPermissions() {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest req = shadowOf(top()).getLastRequestedPermission();
        if (req == null) {
            throw new AssertionError("no permission asked on " + top().getClass().getSimpleName());
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(req.requestedPermissions);
        top().onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[req.requestedPermissions.length]);
        settle();
    }

    /**
     * Holds a QR code with this text before the phone's camera and taps the screen's scan button
     * (allowing the camera if asked); returns once the scanner has closed. Needs the QrCamera shadows.
     */
    protected void scan(String code, String scanButton) {
        standins.qrcamera.QrCamera.install();
        // the hit beep plays a sound file, which this JVM cannot close (java.io is not opened to Robolectric)
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("preferences_play_beep", false).commit();
        standins.qrcamera.QrCamera.show(code);
        Activity screen = top();
        tap(scanButton);
        if (top() == screen && shadowOf(screen).getLastRequestedPermission() != null) {
            allowPermissions();
        }
        waitFor(() -> top().getClass().getSimpleName().equals("ScanningMotoActivity"), 5000);
        waitFor(() -> top() == screen, 10000);
    }

    protected static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        texts(v, sb);
        return sb.toString();
    }
}
