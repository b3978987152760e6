package map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;

import com.garsavex.navishare.anavi.PhoneNaviMotoActivity;
import com.garsavex.navishare.ui.ZyMapHomeMotoActivity;
import com.garsavex.navishare.ui.ZyRouteMapMotoActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.navigation.Navigator;

import org.junit.Test;

import app.map.NaviManager;
import standins.gms.GmsHost;

/** J11 turn-by-turn guidance, simulated or on the phone's GPS; J56 the Navigation SDK and its terms. */
public class NavigationTest extends MapTestBase {

    /**
     * A tapped place only opens its card. tv_route opens the route screen, and getRoutes stays
     * null until the route request answers, so the wait is 8 s.
     */
    private ZyRouteMapMotoActivity routesTo(double lat, double lng) {
        openHomeMap();
        answerTerms(true);
        GmsHost.HostMap home = waitForMyLocation();
        home.tapPoi(new LatLng(lat, lng), "poi", "Deutsches Museum");
        settle();
        tap("tv_route");
        ZyRouteMapMotoActivity route = top(ZyRouteMapMotoActivity.class);
        waitFor(() -> route.getRoutes() != null, 8000);
        return route;
    }

    /**
     * Finds the first " km left" and parses the text after the nearest "| " before it. For "… |
     * 3.2 km left" it returns 3.2. If either marker is missing, substring or parseDouble fails,
     * which fails the test.
     */
    private static double kmLeft() {
        String t = texts();
        int i = t.indexOf(" km left");
        int j = t.lastIndexOf("| ", i) + 2;
        return Double.parseDouble(t.substring(j, i));
    }

    @Test
    public void simulatedGuidanceRunsAlongTheChosenRouteAndStops() {
        rider(true);
        routesTo(48.1299, 11.5834);
        tap("模拟导航");
        PhoneNaviMotoActivity navi = top(PhoneNaviMotoActivity.class);
        Navigator navigator = NaviManager.getInstance().navigator;
        assertTrue(navigator.isGuidanceRunning());
        // The simulated start stores true under this preference key. The real start below stores
        // false, which is why each check uses the opposite default.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(application).getBoolean("gaode_emulator", false));
        waitForText("Head to the destination");
        double start = kmLeft();
        // Advances the paused main looper by 10 s. The simulated rider must cover more than 0.3 km
        // in that time.
        idleFor(10_000);
        assertTrue("the simulated rider moves on: " + start + " -> " + kmLeft(), kmLeft() < start - 0.3);
        tap("btn_exit_navi");
        assertTrue(navi.isDestroyed());
        assertFalse(navigator.isGuidanceRunning());
        assertTrue(top() instanceof ZyRouteMapMotoActivity);
    }

    @Test
    public void realGuidanceFollowsThePhoneNotTheSimulator() {
        rider(true);
        routesTo(48.1299, 11.5834);
        tap("开始导航");
        top(PhoneNaviMotoActivity.class);
        assertFalse(PreferenceManager.getDefaultSharedPreferences(application).getBoolean("gaode_emulator", true));
        assertTrue(NaviManager.getInstance().navigator.isGuidanceRunning());
        waitForText("Head to the destination");
        double start = kmLeft();
        idleFor(10_000);
        // No GPS fix has changed, so real guidance must not move on while the clock runs.
        assertEquals(start, kmLeft(), 0.001);
        // The rider rides the route: the phone's fixes move the guidance on, and its end is the arrival.
        java.util.List<LatLng> path = GmsHost.lastMap().polylines().get(GmsHost.lastMap().polylines().size() - 1).getPoints();
        // The last polyline on the map is taken to be the guided route. Its middle point stands
        // for half the ride and its last point for the arrival.
        LatLng half = path.get(path.size() / 2);
        GmsHost.setDeviceLocation(application, half.latitude, half.longitude);
        idleFor(2000);
        assertTrue("the rider is half way: " + start + " -> " + kmLeft(), kmLeft() < start - 0.3);
        LatLng end = path.get(path.size() - 1);
        GmsHost.setDeviceLocation(application, end.latitude, end.longitude);
        idleFor(2000);
        waitForText("You have arrived");
        assertFalse(NaviManager.getInstance().navigator.isGuidanceRunning());
    }

    @Test
    public void navigationNeedsTheTermsAccepted() {
        rider(true);
        ZyMapHomeMotoActivity home = (ZyMapHomeMotoActivity) openHomeMap();
        // Declining the Navigation SDK's terms closes the map; no navigator is handed out.
        answerTerms(false);
        // Declining the terms finishes the map screen, and NaviManager never receives a navigator.
        assertTrue(home.isFinishing());
        assertNull(NaviManager.getInstance().navigator);
        // Next time the terms are asked again; accepting them gets the navigator.
        tap("ll_navigation");
        top(ZyMapHomeMotoActivity.class);
        answerTerms(true);
        waitFor(() -> NaviManager.getInstance().navigator != null, 5000);
        assertNotNull(NaviManager.getInstance().navigator);
    }

    @Test
    public void withoutAnApiKeyNavigationReportsTheKeyError() {
        rider(true);
        android.os.Bundle meta = shadowOf(application.getPackageManager())
                .getInternalMutablePackageInfo(application.getPackageName()).applicationInfo.metaData;
        // The key is removed from the package's meta-data before the map opens, so navigation
        // initialisation sees no key.
        meta.remove("com.google.android.geo.API_KEY");
        ZyMapHomeMotoActivity home = (ZyMapHomeMotoActivity) openHomeMap();
        // The key error is reported only as a toast. The test polls for this exact text, so any
        // change to the message breaks the test.
        waitFor(() -> "Error loading Navigation API: Your API key is invalid or not authorized to use Navigation.".equals(lastToast()), 5000);
        // No terms dialog, no navigator; the map screen stays.
        assertNull(find("Accept"));
        assertNull(NaviManager.getInstance().navigator);
        assertFalse(home.isFinishing());
    }
}
