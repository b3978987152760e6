package map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;

import standins.gms.GmsHost;

/**
 * J9: the home map opens on the rider's location; a tapped place and a searched place show on it.
 * The map licence's refusal of place search and routing is licence.MapLicenceTest's (J15).
 */
public class HomeMapTest extends MapTestBase {

    @Test
    public void homeMapShowsLocationTappedAndSearchedPlaces() {
        rider(true);
        openHomeMap();
        answerTerms(true);
        // My location: the map centres on the phone's GPS fix at street level.
        GmsHost.HostMap map = waitForMyLocation();
        assertEquals(HERE[1], map.cameraTarget().longitude, 1e-6);
        assertEquals(16f, map.cameraZoom(), 0f);
        assertTrue(map.isMyLocationEnabled());
        // Tap a place on the map: its card shows, with a marker on it.
        map.tapPoi(new LatLng(48.1351, 11.5762), "poi-1", "Viktualienmarkt");
        settle();
        waitForText("Viktualienmarkt");
        assertEquals(48.1351, map.markers().get(0).getPosition().latitude, 1e-6);
        // Search a place (behind the map licence): the widget's pick shows on the map.
        willPick("Englischer Garten", "München, Deutschland", 48.1642, 11.6056);
        tap("iv_request_location");
        waitForText("Englischer Garten");
        assertTrue(texts().contains("München, Deutschland"));
        assertEquals(48.1642, map.cameraTarget().latitude, 1e-6);
        assertEquals(11.6056, map.cameraTarget().longitude, 1e-6);
        // The search bar searches the same way.
        willPick("Olympiapark", "München, Deutschland", 48.1731, 11.5466);
        tap("搜索地点");
        waitForText("Olympiapark");
        assertEquals(48.1731, map.cameraTarget().latitude, 1e-6);
    }
}
