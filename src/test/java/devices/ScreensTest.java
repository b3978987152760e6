/*
 * Launches three screens directly rather than through the home screen's menus, on top of the
 * tracker-bound start. The GPS hub shows the tracker's latest fed position and a trip built from a
 * run of fixes. The no-device landing leads to the about screen and to adding a device. The
 * developer menu's entry starts the navigation home.
 */
package devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.garsavex.motonavi.MainMotoActivity;
import com.garsavex.navishare.ui.AboutMotoActivity;
import com.garsavex.navishare.ui.AddDeviceMotoActivity;
import com.garsavex.navishare.ui.DeviceTripsActivity;
import com.garsavex.navishare.ui.GpsFunctionActivity;
import com.garsavex.navishare.ui.NodeviceMotoActivity;
import com.garsavex.navishare.ui.ZyMapHomeMotoActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import standins.gpscloud.GpsCloudStandIn;

/** J30: the GPS hub, the no-device landing and the developer menu. */
public class ScreensTest extends TrackerAppTest {

    @Test
    public void gpsHubShowsPositionAndTripAndOpensTrips() {
        waitTrackerBound();
        // Ten fixes 30 seconds apart, starting twenty minutes ago, with latitude rising 0.002 each
        // time. The last one (i = 9) gives 22.50 + 0.018 = 22.518, which the hub shows with six
        // decimals. The trips screen is expected to count the run as one trip.
        long start = System.currentTimeMillis() - 20 * 60_000L;
        for (int i = 0; i < 10; i++) {
            GpsCloudStandIn.feedPosition(imei, start + i * 30_000L, 22.50 + i * 0.002, 114.05);
        }
        GpsFunctionActivity hub = launch(GpsFunctionActivity.class);
        waitFor(() -> "22.518000".equals(hub.binding.tvLat.getText().toString()), 8000);
        assertEquals("114.050000", hub.binding.tvLng.getText().toString());
        waitFor(() -> hub.binding.tvDriveDistance.getText().length() > 0, 8000);
        tap("ll_trips");
        DeviceTripsActivity trips = top(DeviceTripsActivity.class);
        waitFor(() -> trips.getTrips() != null && trips.getTrips().size() == 1, 8000);
    }

    @Test
    public void noDeviceLandingLeadsToAddingOne() {
        NodeviceMotoActivity landing = launch(NodeviceMotoActivity.class);
        tap("iv_user_info");
        top(AboutMotoActivity.class);
        back();
        // Confirm opens the add screen with the toHome extra set and finishes the landing.
        tap("btn_confirm");
        AddDeviceMotoActivity add = top(AddDeviceMotoActivity.class);
        assertTrue(add.getIntent().getBooleanExtra("toHome", false));
        assertTrue(landing.isFinishing());
    }

    @Test
    public void developerMenuOpensTheNavigationHome() {
        launch(MainMotoActivity.class);
        find("导航SDK").performClick();
        // Only the started intent's target class is checked; the screen itself is not launched
        // here.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ZyMapHomeMotoActivity.class.getName(), next.getComponent().getClassName());
    }
}
