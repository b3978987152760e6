/*
 * Drives the device list against an account whose two devices are bound through the bind request
 * before the list opens; the list is reached from the home screen through the user menu. One test
 * taps a row to make that device the session's current one, then unbinds it and checks that the
 * session moves to the remaining device. The other test removes a binding from outside the screen
 * first, so the screen's own unbind fails and the list keeps both rows.
 */
package devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.garsavex.navishare.bean.BasePageBean;
import com.garsavex.navishare.ui.DeviceListMotoActivity;
import com.garsavex.navishare.utils.AppSession;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

/** J19: list my devices, switch the current one, unbind one. */
public class DeviceListTest extends DeviceAppTest {

    private DeviceListMotoActivity openList() {
        tap("iv_user_info");
        tap("ll_device_manage");
        return top(DeviceListMotoActivity.class);
    }

    @Test
    public void listSwitchAndUnbind() {
        // Bound before the list opens so its first load shows both. The assertions below rely on
        // bind order: Honda is row 0 and Yamaha is row 1.
        bindDevice("1A2B3C4D5E6F", "{\"brandName\":\"Honda\",\"modelName\":\"CB500X\"}");
        bindDevice("0A0B0C0D0E0F", "{\"brandName\":\"Yamaha\",\"modelName\":\"MT-07\",\"gps\":\"\"}");
        DeviceListMotoActivity list = openList();
        // Waiting for the second device's text means both rows are loaded before any row index is
        // read.
        waitForText("Yamaha MT-07");
        assertTrue(texts(row("rv", 0)).contains("Honda CB500X"));

        // switch: tapping the second row makes it the session's device and closes the list
        row("rv", 1).performClick();
        waitFor(list::isFinishing, 8000);
        assertEquals("0A0B0C0D0E0F", AppSession.loginData.deviceId);
        assertTrue(AppSession.loginData.extInfo.contains("MT-07"));

        // the current device carries the badge; unbinding it moves the session to the other one
        list = openList();
        waitForText("Yamaha MT-07");
        assertEquals(View.VISIBLE, row("rv", 1).findViewById(com.ui.uicenter.R.id.tv_default).getVisibility());
        assertFalse(row("rv", 0).findViewById(com.ui.uicenter.R.id.tv_default).isShown());
        row("rv", 1).findViewById(com.ui.uicenter.R.id.ll_delete).performClick();
        settle();
        assertTrue(texts().contains("确定要解绑该设备吗？"));
        tap("btn_confirm");
        // A final copy of list, because the lambda below cannot capture the reassigned variable.
        DeviceListMotoActivity shown = list;
        waitFor(() -> shown.getDeviceList().size() == 1, 8000);
        assertEquals("1A2B3C4D5E6F", AppSession.loginData.deviceId);
        assertFalse(texts().contains("Yamaha MT-07"));
    }

    @Test
    public void unbindOfDeviceNoLongerBoundFails() {
        bindDevice("1A2B3C4D5E6F", "{\"brandName\":\"Honda\",\"modelName\":\"CB500X\"}");
        bindDevice("0A0B0C0D0E0F", "{\"brandName\":\"Yamaha\",\"modelName\":\"MT-07\"}");
        DeviceListMotoActivity list = openList();
        waitForText("Yamaha MT-07");
        // another phone of the same account unbinds it meanwhile
        Map<String, Object> m = new HashMap<>();
        m.put("deviceId", "0A0B0C0D0E0F");
        // Removes the binding through the app's own network client, so the server no longer has it
        // while the screen still shows two rows.
        app.net.request.NetworkClient.request("/iotcam-api-server/user/cancel/bindDevice", "DELETE", m, BasePageBean.class);
        row("rv", 1).findViewById(com.ui.uicenter.R.id.ll_delete).performClick();
        settle();
        tap("btn_confirm");
        waitFor(() -> "解绑失败".equals(lastToast()), 8000);
        // After a failed unbind, the list's data is unchanged.
        assertEquals(2, list.getDeviceList().size());
    }
}
