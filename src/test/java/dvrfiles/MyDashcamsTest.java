package dvrfiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.provider.Settings;
import app.adapter.DeviceInfo;
import app.net.request.NetworkClient;
import app.media2.ConnectionFactory;
import com.garsavex.dvr.DvrModule;
import com.garsavex.dvr.ui.activity.AddDvrDeviceActivity;
import com.garsavex.dvr.ui.activity.MyDeviceListActivity;
import com.garsavex.dvr.ui.activity.PreviewActivity;
import com.garsavex.dvr.util.ConnectDvrUtil;
import com.garsavex.dvr.util.DeviceUtil;
import com.garsavex.navishare.bean.BasePageBean;
import com.google.gson.Gson;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import standins.dashcam.Chip;
import standins.dashcam.DashcamStandIn;
import standins.gms.ShadowFusedLocationApi;
import standins.gms.ShadowGoogleApiClientBuilder;
import standins.gms.ShadowMapView;
import standins.gms.ShadowMapsInitializer;
import standins.gms.ShadowPlaces;
import standins.gms.ShadowPolyline;
import standins.p2p.PeerPhone;
import standins.wifi.PhoneWifi;
import support.Host;

/**
 * J47: a dashcam joined through 添加设备 (the user goes to the phone's Wi-Fi list and comes back)
 * is saved on the phone (Room); 我的设备 (MyDeviceListActivity, the map home's record list) shows
 * its card, and its delete button takes it off the list and out of the database. The map home's
 * 记录仪 button joins the Wi-Fi of the dashcam bound to the rider's account and opens its live view.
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

    /** The map home's 记录仪 button joins the bound dashcam's Wi-Fi and opens its live view. */
    @Test
    @Config(shadows = {ShadowMapView.class, ShadowMapsInitializer.class, ShadowPolyline.class, ShadowGoogleApiClientBuilder.class,
            ShadowFusedLocationApi.class, ShadowPlaces.class, PeerPhone.Framework.class, Host.Services.class, PhoneWifi.ConnectivityShadow.class})
    public void theMapHomesRecorderButtonOpensTheLiveView() {
        ConnectionFactory.getInstance(RuntimeEnvironment.getApplication()).context = RuntimeEnvironment.getApplication();
        DeviceUtil.setOnDeviceRemoveListener(null);
        // the rider allows what the map home asks for (as map.MapTestBase)
        Host.grant(Manifest.permission.NEARBY_WIFI_DEVICES, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.CHANGE_NETWORK_STATE);
        String mail = newEmail();
        assertEquals(0, signUp(mail, "secret123"));
        logIn(mail, "secret123");
        Map<String, Object> ext = new HashMap<>();
        ext.put("ssid", DashcamStandIn.wifiName());
        ext.put("password", DashcamStandIn.wifiPassword());
        ext.put("insuranceDate", "2030-01-01");
        Map<String, Object> bind = new HashMap<>();
        bind.put("mac", DashcamStandIn.wifiMac());
        bind.put("authCode", "");
        bind.put("extInfo", new Gson().toJson(ext));
        assertEquals(0, (int) NetworkClient.request("/iotcam-api-server/user/v2/bindDevice", "POST", bind, BasePageBean.class).ret);
        logIn(mail, "secret123");
        launchHome();
        tap("ll_navigation");
        waitFor(() -> find("Accept") != null, 5000);
        tap("Accept");
        tap("iv_recorder");
        // not connected yet: the rider confirms joining the bound dashcam
        tap(string(com.ui.uicenter.R.string.confirm));
        waitFor(() -> top() instanceof PreviewActivity, 30000);
    }
}
