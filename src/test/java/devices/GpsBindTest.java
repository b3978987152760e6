package devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.garsavex.navishare.ui.DeviceGpsManageActivity;
import com.garsavex.navishare.ui.DeviceListMotoActivity;
import com.garsavex.navishare.utils.AppSession;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import standins.qrcamera.QrCamera;

/** J22: bind a GPS tracker to the device by IMEI (scanned from its label), then unbind it. */
@Config(shadows = {QrCamera.CameraShadow.class, QrCamera.TextureShadow.class})
public class GpsBindTest extends TrackerAppTest {

    @Override
    protected boolean trackerAtStart() {
        return false;
    }

    private DeviceGpsManageActivity openGpsManage() {
        tap("iv_user_info");
        tap("ll_device_manage");
        top(DeviceListMotoActivity.class);
        waitForText("Honda CB500X");
        row("rv", 0).findViewById(com.ui.uicenter.R.id.btn_gps).performClick();
        return top(DeviceGpsManageActivity.class);
    }

    @Test
    public void bindByImeiThenUnbind() {
        // bound from the user menu's 定位器管理 (the current device), unbound from the device list
        tap("iv_user_info");
        tap("ll_device_gps_manage");
        DeviceGpsManageActivity first = top(DeviceGpsManageActivity.class);
        assertEquals("绑定GPS", ((TextView) find("btn_button")).getText().toString());
        tap("btn_button");
        // the camera was allowed before; the IMEI is read from the tracker's label
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        scan(imei, "iv_scanning");
        tap("btn_confirm");
        waitFor(() -> imei.equals(first.getGpsId()) && texts().contains("GT-06"), 8000);
        assertEquals("解绑", ((TextView) find("btn_button")).getText().toString());
        assertTrue(texts().contains(imei));
        assertEquals(imei, AppSession.gpsImei); // the current device's tracker
        // back home: the app logs in to the GPS cloud and binds the tracker to the rider there
        back();
        back();
        waitTrackerBound();

        DeviceGpsManageActivity shown = openGpsManage();
        waitFor(() -> texts().contains("GT-06"), 8000);
        tap("btn_button");
        waitFor(() -> shown.getGpsId().isEmpty(), 8000);
        assertEquals("绑定GPS", ((TextView) find("btn_button")).getText().toString());
        assertEquals("", AppSession.gpsImei);
        assertFalse(AppSession.loginData.extInfo.contains(imei));
    }
}
