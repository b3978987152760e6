package devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.location.LocationManager;
import com.garsavex.navishare.ui.AddDeviceMotoActivity;
import com.garsavex.navishare.ui.DeviceListMotoActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import standins.qrcamera.QrCamera;
import standins.wifi.PhoneWifi;

/** J20: add a device: scan its QR code, join its WiFi, pick brand and model, bind. */
@Config(shadows = {QrCamera.CameraShadow.class, QrCamera.TextureShadow.class, PhoneWifi.ConnectivityShadow.class})
public class AddDeviceTest extends DeviceAppTest {

    private AddDeviceMotoActivity openAddDevice() {
        tap("iv_user_info");
        tap("ll_device_manage");
        top(DeviceListMotoActivity.class);
        return addDevice();
    }

    /** The device list's add button: the add-device screen, once its brands are loaded. */
    private AddDeviceMotoActivity addDevice() {
        tap("toolbar_right");
        AddDeviceMotoActivity add = top(AddDeviceMotoActivity.class);
        waitFor(() -> add.getDeviceList() != null, 8000); // brands loaded
        return add;
    }

    @Test
    public void scanJoinPickBind() throws Exception {
        ownDashcam();
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Shadows.shadowOf(lm).setLocationEnabled(true);
        // the unit's label: its MAC and P2P name
        bind(openAddDevice(), "Africa Twin", "moto#A1B2C3D4E5F6:P2P0001", "A1:B2:C3:D4:E5:F6");
        DeviceListMotoActivity list = top(DeviceListMotoActivity.class);
        waitFor(() -> list.getDeviceList().size() == 1, 8000);
        String row = texts(row("rv", 0));
        assertTrue(row, row.contains("Honda Africa Twin"));
        assertTrue(row, row.contains("固件版本：V1.0.3")); // read from the unit over its WiFi
        // the session knows the new unit at once: 导航 doesn't ask to add a device
        assertTrue(com.garsavex.navishare.utils.AppSession.isDeviceAdded());
        // a second unit in the same run, the first one's link still up: checked over mobile data
        bind(addDevice(), "PCX 160", "moto#A1B2C3D4E5F7:P2P0002", "A1:B2:C3:D4:E5:F7");
        waitFor(() -> list.getDeviceList().size() == 2, 8000);
    }

    /** Picks Honda and the model, scans the unit's label and binds it once the phone has found it. */
    private void bind(AddDeviceMotoActivity add, String model, String code, String mac) {
        tap("cv_brand");
        tap("Honda");
        tap("cv_model");
        tap(model);
        scan(code, "iv_scanning");
        waitForText(mac);
        // activated: the phone joins the unit's WiFi (the dashcam stand-in) and finds it
        waitFor(() -> add.getCamera() != null, 15000);
        tap("btn_bind");
        waitFor(add::isFinishing, 8000);
        assertEquals("设备添加成功", lastToast());
    }

    @Test
    public void refusesWhatIsNotASupportedDevice() {
        AddDeviceMotoActivity add = openAddDevice();
        tap("btn_bind");
        assertEquals("请先扫描设备二维码", lastToast());
        tap("cv_model");
        assertEquals("请先选择品牌", lastToast());
        // a code without the unit's P2P name
        scan("moto#A1B2C3D4E5F6", "iv_scanning");
        assertEquals("不支持的设备", lastToast());
        // a code of something the cloud never activated
        ShadowToast.reset();
        scan("moto#NOTAUNIT:P2P0001", "iv_scanning");
        waitFor(() -> "不支持的设备".equals(lastToast()), 8000);
        assertEquals(null, add.getCamera());
    }
}
