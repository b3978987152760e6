package devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.location.LocationManager;
import com.garsavex.navishare.ui.OtaFunctionActivity;
import java.util.Map;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import standins.dashcam.DashcamStandIn;
import standins.wifi.PhoneWifi;

/** J28: the bike unit's firmware update over its WiFi. */
@Config(shadows = PhoneWifi.ConnectivityShadow.class)
public class OtaTest extends DeviceAppTest {

    @Override
    protected boolean beforeStart() {
        // An insurance date of today keeps the home screen's reminder away, as in TrackerAppTest's
        // start. The ssid and password are what the phone joins later.
        bindDevice("A1B2C3D4E5F6", "{\"brandName\":\"Honda\",\"modelName\":\"CB500X\",\"insuranceDate\":\"" + TrackerAppTest.today()
                + "\",\"ssid\":\"" + DashcamStandIn.wifiName() + "\",\"password\":\"" + DashcamStandIn.wifiPassword() + "\"}");
        return true;
    }

    private void openOta() throws Exception {
        ownDashcam();
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Shadows.shadowOf(lm).setLocationEnabled(true);
        tap("ll_ota");
        top(OtaFunctionActivity.class);
    }

    @Test
    public void firmwareReachesTheUnit() throws Exception {
        openOta();
        PhoneWifi.inRange(DashcamStandIn.wifiName(), DashcamStandIn.wifiPassword(), DashcamStandIn.wifiMac());
        // Uploads are counted before the tap, so the check below reads only the new entry at index
        // before.
        int before = DashcamStandIn.firmwareUploads().size();
        tap("ll_device_ota");
        // the phone joins the unit's WiFi, connects to it and shows its firmware and the newer one
        waitFor(() -> top().getClass().getSimpleName().equals("FirmwareUpdateActivity"), 20000);
        waitForText("V1.0.4");
        assertTrue(texts().contains("V1.0.3"));
        tap("btn_update");
        waitFor(() -> DashcamStandIn.firmwareUploads().size() > before, 20000);
        Map<String, String> upload = DashcamStandIn.firmwareUploads().get(before);
        assertTrue(upload.toString(), Long.parseLong(upload.get("size")) > 0);
    }

    @Test
    public void unitOutOfReachConnectsNothing() throws Exception {
        openOta();
        PhoneWifi.reset(); // the unit is switched off
        tap("ll_device_ota");
        // Waits until the waiting text is gone, then runs the clock two more seconds, so a late
        // switch to the update screen would still be caught.
        waitFor(() -> !texts().contains("请稍候"), 8000);
        idleFor(2000);
        assertEquals(OtaFunctionActivity.class, top().getClass());
        assertEquals(false, app.camera2.CameraConnector.getInstance().isInitialized());
    }
}
