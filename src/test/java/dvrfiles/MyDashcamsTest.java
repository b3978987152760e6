package dvrfiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import app.adapter.DeviceInfo;
import app.media2.ConnectionFactory;
import com.garsavex.dvr.DvrModule;
import com.garsavex.dvr.ui.activity.AddDvrDeviceActivity;
import com.garsavex.dvr.ui.activity.MyDeviceListActivity;
import com.garsavex.dvr.ui.activity.PreviewActivity;
import com.garsavex.dvr.util.ConnectDvrUtil;
import com.garsavex.dvr.util.DeviceUtil;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import standins.dashcam.Chip;
import standins.dashcam.DashcamStandIn;

/**
 * J47: a dashcam joined through 添加设备 (the user goes to the phone's Wi-Fi list and comes back)
 * is saved on the phone (Room); 我的设备 (MyDeviceListActivity, the map home's record list) shows
 * its card, and its delete button takes it off the list and out of the database.
 */
public class MyDashcamsTest extends DvrFlow {
    @Override
    protected Chip chip() {
        return Chip.HISILICON;
    }

    /** The dashcams saved on the phone (Room refuses queries on the main thread). */
    private static List<DeviceInfo> saved() {
        return CompletableFuture.supplyAsync(() -> DvrModule.INSTANCE.getDeviceDataBse().deviceDao().getAllList()).join();
    }

    @Test
    public void aJoinedDashcamIsListedAndRemoved() {
        // A fresh process: the phone's Wi-Fi is this test's (ConnectionFactory's context), no
        // dashcam tab (DvrFragment) of an earlier test listens, the page to open is the live view.
        ConnectionFactory.getInstance(RuntimeEnvironment.getApplication()).context = RuntimeEnvironment.getApplication();
        DeviceUtil.setOnDeviceRemoveListener(null);
        ConnectDvrUtil.INSTANCE.setNowType(ConnectDvrUtil.INSTANCE.getRECORDER());
        for (DeviceInfo d : saved()) {
            CompletableFuture.runAsync(() -> DvrModule.INSTANCE.getDeviceDataBse().deviceDao().removeDevice(d)).join();
        }
        launch(AddDvrDeviceActivity.class);
        tap("add_device");
        assertEquals(Settings.ACTION_WIFI_SETTINGS, external.get(external.size() - 1).getAction());
        ActivityController<?> add = stack.get(stack.size() - 1);
        add.pause().stop();
        add.restart().resume();
        waitFor(() -> top() instanceof PreviewActivity, 30000);
        waitFor(() -> saved().size() == 1, 5000);
        assertEquals(DashcamStandIn.wifiName(), saved().get(0).name);

        MyDeviceListActivity list = launch(MyDeviceListActivity.class);
        waitFor(() -> list.deviceAdapter.getItemCount() == 1, 5000);
        assertTrue(rows("rv_device_list").get(0), rows("rv_device_list").get(0).startsWith(DashcamStandIn.wifiName() + "|"));
        tap("img_cam_delete");
        assertEquals(0, list.deviceAdapter.getItemCount());
        waitFor(() -> saved().isEmpty(), 5000);
    }
}
