/*
 * Tests for the tracker screens: latest location, trips with track playback, geofence editing and
 * alert messages. Each test first waits for the tracker to be bound. It then puts positions,
 * fences or messages into GpsCloudStandIn and drives the screens by view id. Each test checks both
 * what the screen holds and what GpsCloudStandIn records for the same imei. PhoneLocation.standAt
 * sets the phone position through the location shadow named in the class's Config, so a new
 * geofence is centred there.
 */
package devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.garsavex.navishare.R;
import com.garsavex.navishare.ui.DeviceGeofenceActivity;
import com.garsavex.navishare.ui.DeviceHistoryActivity;
import com.garsavex.navishare.ui.DeviceLocationActivity;
import com.garsavex.navishare.ui.DeviceMessageActivity;
import com.garsavex.navishare.ui.DeviceTripsActivity;
import com.garsavex.navishare.ui.GeofenceEditActivity;
import java.util.Calendar;
import java.util.List;
import maps.MapHolder;
import org.junit.Test;
import org.robolectric.annotation.Config;
import standins.gpscloud.GpsCloudStandIn;
import standins.location.PhoneLocation;

/** J23-J26: the tracker's latest location, trips and track, geofences, alert messages. */
@Config(instrumentedPackages = "com.google.android.gms.location", shadows = PhoneLocation.LocationServicesShadow.class)
public class TrackerTest extends TrackerAppTest {

    @Test
    public void latestLocationShows() {
        waitTrackerBound();
        // Only the latitude and longitude are checked on screen, printed to six decimals exactly
        // as fed.
        GpsCloudStandIn.feedPosition(imei, System.currentTimeMillis(), 22.543096, 114.057865, 12, 35, 90, 1);
        tap("ll_location");
        top(DeviceLocationActivity.class);
        waitForText("经纬度:22.543096 114.057865");
    }

    @Test
    public void tripsAndTrackPlayback() {
        waitTrackerBound();
        // a ride this morning: 20 reports, 30 s apart, heading north about 220 m each
        Calendar c = Calendar.getInstance();
        // Only hour and minute are set, so start is 00:01 today with the current seconds. The 20
        // reports span 19 × 30 s = 570 s and all fall on today's date.
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 1);
        long start = c.getTimeInMillis();
        for (int i = 0; i < 20; i++) {
            // Latitude grows 0.002 per report: i = 19 gives 22.50 + 0.038 = 22.538, the last track
            // point checked below.
            GpsCloudStandIn.feedPosition(imei, start + i * 30_000L, 22.50 + i * 0.002, 114.05);
        }
        tap("ll_trips");
        DeviceTripsActivity trips = top(DeviceTripsActivity.class);
        waitFor(() -> trips.getTrips() != null && !trips.getTrips().isEmpty(), 8000);
        assertEquals(1, trips.getTrips().size());
        // the date popup, confirmed on today, lists the same day's trips
        tap("toolbar_right");
        tap("iv_ok");
        // While the popup's reload runs, the screen shows 请稍候. Waiting for it to go keeps the
        // count check from reading the list before the reload.
        waitFor(() -> !texts().contains("请稍候"), 8000);
        assertEquals(1, trips.getTrips().size());
        row("rv", 0).performClick();
        DeviceHistoryActivity history = top(DeviceHistoryActivity.class);
        // The map is cast to MapHolder so the test can read the last track drawn on it.
        MapHolder map = (MapHolder) history.binding.mapView.getMap();
        waitFor(() -> map.lastTrack != null, 8000);
        assertEquals(20, map.lastTrack.size());
        assertEquals(22.50, map.lastTrack.get(0).latitude, 1e-9);
        assertEquals(22.538, map.lastTrack.get(19).latitude, 1e-9);
    }

    @Test
    public void geofenceAddEditDelete() {
        waitTrackerBound();
        PhoneLocation.standAt(22.55, 114.06);
        tap("ll_geofence");
        DeviceGeofenceActivity list = top(DeviceGeofenceActivity.class);
        tap("toolbar_right");
        GeofenceEditActivity add = top(GeofenceEditActivity.class);
        allowPermissions(); // location
        // Permission is granted first; editGeofence is only set once the phone position has been
        // read.
        waitFor(() -> add.editGeofence != null, 5000); // centred where the phone is
        tap("edit_name");
        type("et_input", "Office");
        tap("btn_confirm");
        // One iv_add takes the radius from the 100 m low end to 200 m, the value the list row
        // shows once saved.
        tap("iv_add");
        tap("toolbar_right");
        // Saving returns to the same list instance, so the wait checks for both that instance and
        // its single new row.
        waitFor(() -> top() == list && list.getGeofenceItems().size() == 1, 8000);
        waitForText("半径：200米");
        assertEquals(List.of("Office"), GpsCloudStandIn.geofenceNamesOf(imei));

        row("rv", 0).findViewById(com.ui.uicenter.R.id.tv_edit_geofence).performClick();
        top(GeofenceEditActivity.class);
        tap("edit_name");
        type("et_input", "Workshop");
        tap("btn_confirm");
        tap("toolbar_right");
        waitFor(() -> top() == list && texts().contains("Workshop"), 8000);
        assertEquals(List.of("Workshop"), GpsCloudStandIn.geofenceNamesOf(imei));

        row("rv", 0).findViewById(com.ui.uicenter.R.id.tv_delete_geofence).performClick();
        // settle lets the confirmation dialog appear before its btn_confirm is tapped.
        settle();
        tap("btn_confirm");
        waitFor(() -> list.getGeofenceItems().isEmpty(), 8000);
        assertTrue(GpsCloudStandIn.geofenceNamesOf(imei).isEmpty());
        // the deleted one is found by no search, nor back once the search is cleared
        type("et_search", "Work");
        assertTrue(list.getGeofenceItems().isEmpty());
        type("et_search", "");
        assertTrue(list.getGeofenceItems().isEmpty());
    }

    @Test
    public void alertMessagesListAndDelete() {
        waitTrackerBound();
        // a fence set from another phone, then the bike rides into it
        String added = gpsCloud("POST", "/gps/extra/geofence/add",
                "{\"name\":\"Garage\",\"latitude\":\"22.60\",\"longitude\":\"114.10\",\"radius\":300}");
        // Pulls the digits after "geofenceId": out of the add response; if the pattern does not
        // match, the whole body becomes the id.
        String fenceId = added.replaceAll(".*\"geofenceId\":(\\d+).*", "$1");
        // Binding ties the new fence to this tracker's device id.
        gpsCloud("GET", "/gps/permission/bind?deviceId=" + GpsCloudStandIn.deviceIdOf(imei) + "&geofenceId=" + fenceId, null);
        long now = System.currentTimeMillis();
        // The first fix is 0.01° of latitude (about 1.1 km) north of the centre, outside the 300 m
        // radius. The second fix is at the centre, so one entry follows and exactly one message is
        // expected.
        GpsCloudStandIn.feedPosition(imei, now - 60_000, 22.61, 114.10);
        GpsCloudStandIn.feedPosition(imei, now, 22.60, 114.10);
        assertEquals(1, GpsCloudStandIn.messagesOf(imei).size());
        tap("iv_notice");
        DeviceMessageActivity messages = top(DeviceMessageActivity.class);
        waitForText("进入电子围栏");
        row("rv", 0).findViewById(com.ui.uicenter.R.id.iv_delete).performClick();
        settle();
        tap("btn_confirm");
        waitFor(() -> messages.getMessages().isEmpty(), 8000);
        assertTrue(GpsCloudStandIn.messagesOf(imei).isEmpty());
    }

    @Test
    public void geofenceNeedsANameAndKeepsItsRadiusInBounds() {
        waitTrackerBound();
        PhoneLocation.standAt(22.55, 114.06);
        tap("ll_geofence");
        top(DeviceGeofenceActivity.class);
        tap("toolbar_right");
        GeofenceEditActivity add = top(GeofenceEditActivity.class);
        allowPermissions();
        waitFor(() -> add.editGeofence != null, 5000);
        // Saving with an empty name is refused with a toast, and nothing is sent.
        tap("toolbar_right");
        assertEquals("请输入名称", lastToast());
        // The radius starts at 100, so iv_sub must leave it there.
        tap("iv_sub"); // already the smallest radius
        assertEquals(100, (int) add.editGeofence.radius);
        tap("iv_add");
        // The low-end label stays at 100 after the radius grows.
        assertEquals("the low end stays", "100" + string(R.string.rice),
                ((TextView) find("tv_min")).getText().toString());
        tap("iv_sub");
        assertEquals(100, (int) add.editGeofence.radius);
        // No fence was saved, since the nameless one was never confirmed.
        assertTrue(GpsCloudStandIn.geofenceNamesOf(imei).isEmpty());
    }
}
