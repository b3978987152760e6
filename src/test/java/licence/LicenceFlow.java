package licence;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import com.garsavex.navishare.bean.BinddevicePageBean;
import com.garsavex.navishare.param.BindDeviceParam;
import com.garsavex.navishare.service.NaviService;
import com.garsavex.navishare.ui.ZyMapHomeMotoActivity;
import java.util.List;
import org.robolectric.RuntimeEnvironment;
import support.AppTest;

/**
 * Base of the licence and shop tests: a fresh account with a bound device that holds no licence,
 * the app run from its launcher to the map screen. Screens of served libraries the app starts
 * (Stripe's payment sheet, Places autocomplete) are not run but kept in {@link #foreign} (Host).
 */
public abstract class LicenceFlow extends AppTest {
    /** A device of this test only (the cloud stand-in keeps a device's licences across accounts). */
    protected final String mac = String.format("%012X", System.nanoTime() & 0xFFFFFFFFFFFFL);
    protected static final String PASSWORD = "secret123";
    protected final List<Intent> foreign = host.foreign;

    /** Signs up, binds a new device (no licence) and logs in as the login screen keeps it. */
    protected void logInWithDevice() {
        logInWithDevice("{\"brandName\":\"Honda\",\"modelName\":\"CB500X\"}");
    }

    /** The same with this extInfo on the device. */
    protected void logInWithDevice(String extInfo) {
        String mail = newEmail();
        signUp(mail, PASSWORD);
        logIn(mail, PASSWORD);
        BindDeviceParam p = new BindDeviceParam();
        p.mac = mac;
        p.extInfo = extInfo;
        p.versionCode = 0;
        app.net.request.NetworkClient.request("/iotcam-api-server/user/v2/bindDevice", "POST", p, BinddevicePageBean.class);
        logIn(mail, PASSWORD);
    }

    /** From the launcher through the home screen's 导航 to the map screen (permissions granted, NaviService bound). */
    protected ZyMapHomeMotoActivity openMap() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.CAMERA", "android.permission.NEARBY_WIFI_DEVICES", "android.permission.ACCESS_WIFI_STATE",
                "android.permission.CHANGE_WIFI_STATE", "android.permission.ACCESS_NETWORK_STATE", "android.permission.CHANGE_NETWORK_STATE");
        host.service(NaviService.class);
        launch(Class.forName("com.garsavex.motonavi.view.SplashMotoActivity").asSubclass(Activity.class));
        idleFor(2000);
        tap("导航");
        return top(ZyMapHomeMotoActivity.class);
    }

    /** Polls with the main looper's clock moving on (for delayed work such as the order polling) until cond holds. */
    protected void until(java.util.function.BooleanSupplier cond, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; screen " + top().getClass().getSimpleName() + ": " + texts());
            }
            idleFor(100);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
