package dvrfiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import com.garsavex.dvr.MainActivity;
import com.garsavex.dvr.ui.activity.OnlineMap2Activity;
import com.ui.uicenter.R;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import support.AppTest;
import standins.gms.GmsHost;
import standins.gms.ShadowFusedLocationApi;
import standins.gms.ShadowGoogleApiClientBuilder;
import standins.gms.ShadowMapView;
import standins.gms.ShadowMapsInitializer;
import standins.gms.ShadowSupportMapFragment;

/**
 * J50: the Mine tab's online map (OnlineMap2Activity, Google Maps) centres on the phone's position
 * and follows its GPS fixes, keeping only those accurate to 100 m.
 */
@Config(shadows = {ShadowMapView.class, ShadowMapsInitializer.class, ShadowGoogleApiClientBuilder.class,
        ShadowFusedLocationApi.class, ShadowSupportMapFragment.class})
public class OnlineMapTest extends AppTest {

    // Builds a GPS-provider fix stamped with the current time and hands it to Robolectric's shadow
    // LocationManager, which passes it to the location listeners registered with it.
    private static void fix(double lat, double lng, float accuracy) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(accuracy);
        l.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).simulateLocation(l);
    }

    @Test
    public void theMapCentresOnThePhoneAndFollowsItsFixes() {
        Application app = RuntimeEnvironment.getApplication();
        com.blankj.utilcode.util.Utils.init(app);
        GmsHost.reset();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        GmsHost.setDeviceLocation(app, 48.13743, 11.57549);
        launch(MainActivity.class);
        tap(string(R.string.mine));
        tap("在线地图");
        OnlineMap2Activity map = top(OnlineMap2Activity.class);
        // Reading lastMap before locationRequested is true could catch a camera that has not moved
        // yet.
        waitFor(() -> map.locationRequested, 5000);
        GmsHost.HostMap shown = GmsHost.lastMap();
        assertEquals(48.13743, shown.cameraTarget().latitude, 1e-6);
        assertEquals(11.57549, shown.cameraTarget().longitude, 1e-6);
        assertEquals(16f, shown.cameraZoom(), 0f);
        assertTrue(shown.isMyLocationEnabled());

        fix(48.14, 11.58, 20f);
        idleFor(100);
        assertEquals(48.14, map.currentLocation.getLatitude(), 1e-6);
        // A 300 m fix: the latitude stays at 48.14 from the 20 m fix, so this fix was not taken.
        fix(48.20, 11.60, 300f);
        idleFor(100);
        assertEquals(48.14, map.currentLocation.getLatitude(), 1e-6);
    }
}
