package map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.garsavex.navishare.anavi.PhoneNaviMotoActivity;
import com.garsavex.navishare.ui.ZyRouteMapMotoActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;

import org.junit.Test;

import app.cmd.ConnectionManager;
import app.cmd.ConnectionState;
import app.map.NaviManager;
import standins.bikeunit.BikeUnit;
import standins.gms.GmsHost;

/** J14: the home map links to the bike unit and projects navigation to it; the unit can end projection and navigation. */
public class ProjectionTest extends MapTestBase {

    @Test
    public void projectionToTheBikeUnitStartsAndTheUnitEndsIt() throws Exception {
        BikeUnit.reset();
        rider(true);
        openHomeMap();
        answerTerms(true);
        // The link to the unit comes up on its own: the unit hears hello and reports itself.
        assertNotNull(BikeUnit.awaitAct("hello", 8000));
        waitFor(() -> ConnectionManager.getInstance().connectionState == ConnectionState.CONNECTED, 8000);
        waitFor(() -> find("iv_project_status").isSelected(), 5000);
        tap("iv_project_status");
        waitFor(() -> "127.0.0.1".equals(((TextView) find("tv_device_ip")).getText().toString()), 5000);
        tap("btn_enter_projection");
        JsonObject start = BikeUnit.awaitAct("startProjection", 8000);
        assertNotNull(start);
        assertEquals(1280, start.get("width").getAsInt());
        assertTrue(naviService.isSubNavi());
        assertTrue(BikeUnit.isProjecting());
        assertEquals("退出投屏", ((TextView) find("btn_enter_projection")).getText().toString());
        // The rider leaves the projected navigation on the unit: the phone stops projecting.
        BikeUnit.leaveProjection();
        waitFor(() -> BikeUnit.receivedActs().contains("stopProjection"), 8000);
        waitFor(() -> !naviService.isSubNavi(), 5000);
        assertEquals("投屏导航", ((TextView) find("btn_enter_projection")).getText().toString());
    }

    @Test
    public void unreachableUnitIsReportedAndProjectionWaitsForWifiDirect() {
        String port = System.getProperty(BikeUnit.PORT_SETTING);
        System.setProperty(BikeUnit.PORT_SETTING, "1");
        try {
            rider(true);
            openHomeMap();
            answerTerms(true);
            waitFor(() -> ConnectionManager.getInstance().connectionState == ConnectionState.DISCONNECTED, 8000);
            assertFalse(find("iv_project_status").isSelected());
            tap("iv_project_status");
            tap("btn_enter_projection");
            // Not linked: the app asks for the Wi-Fi Direct link instead of projecting.
            waitForText("投屏连接");
            assertFalse(naviService.isSubNavi());
        } finally {
            System.setProperty(BikeUnit.PORT_SETTING, port);
        }
    }

    @Test
    public void projectedNavigationEndsWhenTheUnitEndsIt() throws Exception {
        BikeUnit.reset();
        rider(true);
        openHomeMap();
        answerTerms(true);
        GmsHost.HostMap home = waitForMyLocation();
        waitFor(() -> ConnectionManager.getInstance().connectionState == ConnectionState.CONNECTED, 8000);
        home.tapPoi(new LatLng(48.1299, 11.5834), "poi", "Deutsches Museum");
        settle();
        tap("tv_route");
        ZyRouteMapMotoActivity route = top(ZyRouteMapMotoActivity.class);
        waitFor(() -> route.getRoutes() != null, 8000);
        // Navigation projected to the unit: the phone guides and streams it.
        tap("投屏导航");
        PhoneNaviMotoActivity navi = top(PhoneNaviMotoActivity.class);
        assertNotNull(BikeUnit.awaitAct("startProjection", 8000));
        assertTrue(naviService.isSubNavi());
        // The rider ends navigation on the unit: the phone's guidance and projection end too.
        BikeUnit.exitNavi();
        waitFor(navi::isDestroyed, 8000);
        assertFalse(NaviManager.getInstance().navigator.isGuidanceRunning());
        assertFalse(naviService.isSubNavi());
        waitFor(() -> BikeUnit.receivedActs().contains("stopProjection"), 8000);
        assertTrue(top() instanceof ZyRouteMapMotoActivity);
    }
}
