package map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.garsavex.navishare.ui.ZyRouteMapMotoActivity;

import org.junit.Test;

import java.util.List;

import standins.routes.RoutesServer;
import standins.gms.GmsHost;

/** J10: routes with alternatives come back from the Routes API and are drawn; one can be chosen. */
public class RouteTest extends MapTestBase {

    /** The home map with the rider's place picked; tapping its route button opens route planning. */
    private ZyRouteMapMotoActivity planTo(String name, double lat, double lng) {
        openHomeMap();
        answerTerms(true);
        GmsHost.HostMap home = waitForMyLocation();
        home.tapPoi(new LatLng(lat, lng), "poi", name);
        settle();
        tap("tv_route");
        return top(ZyRouteMapMotoActivity.class);
    }

    @Test
    public void routesWithAlternativesAreDrawnAndOneCanBeChosen() {
        rider(true);
        int before = RoutesServer.requests();
        ZyRouteMapMotoActivity route = planTo("Olympiapark", 48.1731, 11.5466);
        waitFor(() -> route.getRoutes() != null && route.getRoutes().size() == 3, 8000);
        assertEquals(before + 1, RoutesServer.requests());
        assertTrue(texts().contains("Olympiapark"));
        GmsHost.HostMap map = GmsHost.lastMap();
        List<PolylineOptions> lines = map.polylines();
        assertEquals(3, lines.size());
        // Each drawn line runs from here to the destination, as the encoded polyline says.
        for (PolylineOptions line : lines) {
            LatLng first = line.getPoints().get(0);
            LatLng last = line.getPoints().get(line.getPoints().size() - 1);
            assertEquals(HERE[0], first.latitude, 1e-5);
            assertEquals(HERE[1], first.longitude, 1e-5);
            assertEquals(48.1731, last.latitude, 1e-5);
            assertEquals(11.5466, last.longitude, 1e-5);
        }
        int blue = route.getResources().getColor(com.garsavex.navishare.R.color.blue);
        assertEquals(blue, map.polylines().get(0).getColor());
        assertEquals(View.VISIBLE, find("route_line_three").getVisibility());
        // The rider picks the second route on the map: it is highlighted and becomes the chosen one.
        map.tapPolyline(1);
        settle();
        assertEquals(1, route.getSelectedRouteIndex());
        assertEquals(blue, map.polylines().get(1).getColor());
        assertTrue(map.polylines().get(0).getColor() != blue);
        assertTrue(find("route_line_two_strategy").isSelected());
    }

    @Test
    public void otherTravelTypesAndRouteFailuresAreHandled() {
        rider(true);
        ZyRouteMapMotoActivity route = planTo("Olympiapark", 48.1731, 11.5466);
        waitFor(() -> route.getRoutes() != null, 8000);
        // By bicycle to another destination: the Routes API is asked without a routing
        // preference (it refuses one for bicycles) and the routes come back.
        tap("自行车");
        willPick("Tierpark Hellabrunn", "Tierparkstraße 30, München", 48.0977, 11.5552);
        tap("tv_dest_location");
        waitFor(() -> route.getRoutes() != null && texts().contains("Tierpark Hellabrunn")
                && GmsHost.lastMap().markers().size() == 2
                && GmsHost.lastMap().markers().get(1).getPosition().latitude == 48.0977, 8000);
        assertEquals(3, GmsHost.lastMap().polylines().size());
        assertEquals(3, route.getRoutes().size());
        // No road that far: nothing to choose from.
        willPick("Times Square", "New York", 40.7580, -73.9855);
        tap("tv_dest_location");
        waitFor(() -> "未找到可用路线".equals(lastToast()), 8000);
        assertEquals(View.GONE, route.binding.calculateRouteStrategyTab.getVisibility());
        // The Routes API cannot be reached: planning fails.
        String url = System.getProperty(RoutesServer.SETTING);
        System.setProperty(RoutesServer.SETTING, "http://127.0.0.1:1/directions/v2:computeRoutes");
        try {
            willPick("Olympiapark", "München", 48.1731, 11.5466);
            tap("tv_dest_location");
            waitFor(() -> "路线规划失败".equals(lastToast()), 8000);
            assertEquals(null, route.getRoutes());
        } finally {
            System.setProperty(RoutesServer.SETTING, url);
        }
    }
}
