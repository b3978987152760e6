/*
 * Runs the car navigation session the way a car host would. Each test calls start to create the
 * session and bring it to RESUMED. The private helpers then give it a surface, gestures, taps and
 * navigation intents. The fields car, session, screens and host are set by start and read by every
 * helper and check. Results are read from the templates, the map controller and the
 * TestNavigationManager counters. Guidance advances only when the main looper's clock is moved, so
 * the tests move time in explicit steps.
 */
package car;

import support.AppRunner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.Surface;
import androidx.car.app.OnDoneCallback;
import androidx.car.app.SessionInfo;
import androidx.car.app.SurfaceCallback;
import androidx.car.app.SurfaceContainer;
import androidx.car.app.model.Action;
import androidx.car.app.model.ListTemplate;
import androidx.car.app.model.MessageTemplate;
import androidx.car.app.model.Row;
import androidx.car.app.navigation.model.MessageInfo;
import androidx.car.app.navigation.model.NavigationTemplate;
import androidx.car.app.navigation.model.PlaceListNavigationTemplate;
import androidx.car.app.navigation.model.RoutePreviewNavigationTemplate;
import androidx.car.app.navigation.model.RoutingInfo;
import androidx.car.app.testing.SessionController;
import androidx.car.app.testing.TestAppManager;
import androidx.car.app.testing.TestCarContext;
import androidx.car.app.testing.TestScreenManager;
import androidx.car.app.testing.navigation.TestNavigationManager;
import androidx.lifecycle.Lifecycle;
import com.garsavex.navishare.car.GoogleCarAppService;
import com.garsavex.navishare.service.NavigationService;
import com.google.android.libraries.navigation.NavigationView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standins.gms.GmsHost;
import standins.gms.ShadowMapView;
import standins.gms.ShadowMapsInitializer;
import standins.gms.ShadowPolyline;

/**
 * J51–J55 from the car host. Android Auto can't be had; the host is the car library's testing host
 * (TestCarContext, SessionController, TestScreenManager, TestAppManager, TestNavigationManager).
 * The few helpers below do the rest of a host's part: create the session through the app's
 * GoogleCarAppService, let the system bind the guidance service, move the app's lifecycle, give
 * the surface, deliver taps (the templates' click delegates), gestures and intents.
 */
@RunWith(AppRunner.class)
@Config(shadows = {ShadowMapView.class, ShadowMapsInitializer.class, ShadowPolyline.class})
public class CarTest {
    // Fine location permission, granted before start or in answer to the permission screen.
    private static final String FINE = "android.permission.ACCESS_FINE_LOCATION";
    // The testing car context; its services give the screen, app and navigation managers.
    private TestCarContext car;
    // The session the app's GoogleCarAppService created.
    private NavigationSession session;
    // Stack of screens pushed by the session, read through getTop.
    private TestScreenManager screens;
    // Receives the surface callback and records the toasts shown.
    private TestAppManager host;

    // Resets the map host before each test so lastMap refers to the map this test creates.
    @Before
    public void renderer() {
        GmsHost.reset();
    }

    @Test
    public void j51_sessionStartsAndDrawsTheMapOnTheCarSurface() {
        start(true);
        assertSame(session.mapScreen, screens.getTop());
        NavigationTemplate map = (NavigationTemplate) screens.getTop().onGetTemplate();
        assertEquals("Stop", map.getActionStrip().getActions().get(0).getTitle().toString());
        // A Surface over a SurfaceTexture is enough for the app to build a virtual display on it.
        Surface surface = new Surface(new SurfaceTexture(0));
        // The container gives an 800 by 480 surface at 160 dpi.
        host.getSurfaceCallback().onSurfaceAvailable(new SurfaceContainer(surface, 800, 480, 160));
        idle();
        NavigationMapController mc = session.mapController;
        assertTrue(mc.presentation.isShowing());
        assertSame(surface, mc.virtualDisplay.getSurface());
        assertSame(mc.virtualDisplay.getDisplay(), mc.presentation.getDisplay());
        assertTrue(mc.viewBinding.naviView instanceof NavigationView);
        assertTrue(mc.viewBinding.getRoot().isAttachedToWindow());
        assertNotNull("the map is ready on the car surface", mc.googleMap);
        // Destroying the surface must release the presentation and drop the surface reference.
        host.getSurfaceCallback().onSurfaceDestroyed(new SurfaceContainer(surface, 800, 480, 160));
        assertNull(mc.presentation);
        assertNull(mc.surface);
    }

    @Test
    public void j52_panAndZoomMoveTheCarMap() {
        start(true);
        surface();
        GmsHost.HostMap camera = GmsHost.lastMap();
        SurfaceCallback gestures = host.getSurfaceCallback();
        gestures.onScroll(256f, 0f);
        // The world is 256 × 2^3 = 2048 px wide at zoom 3, so a 256 px scroll moves the target 360
        // / 8 = 45 degrees of longitude.
        assertEquals(360.0 / 8, camera.cameraTarget().longitude, 1e-6); // 256 px at zoom 3 is an eighth of the world
        // A scale factor of 2 adds log2(2) = 1 to the zoom, taking it from 3 to 4.
        gestures.onScale(400f, 240f, 2f);
        assertEquals(4f, camera.cameraZoom(), 1e-4);
        NavigationTemplate map = (NavigationTemplate) screens.getTop().onGetTemplate();
        // Each zoom action steps by 0.1: 4 goes to 4.1, then two zoom-outs bring it to 3.9.
        tap(map.getMapActionStrip().getActions().get(3)); // zoom in
        assertEquals(4.1f, camera.cameraZoom(), 1e-4);
        tap(map.getMapActionStrip().getActions().get(2)); // zoom out
        tap(map.getMapActionStrip().getActions().get(2));
        assertEquals(3.9f, camera.cameraZoom(), 1e-4);
        // The callbacks only need to exist; their default methods are enough here.
        map.getPanModeDelegate().sendPanModeChanged(true, new OnDoneCallback() { });
        idle();
        assertTrue(session.mapScreen.isInPanMode);
        // Entering pan mode shows exactly one hint toast.
        assertEquals(Collections.singletonList("Press Select to exit the pan mode"), host.getToastsShown());
        map.getPanModeDelegate().sendPanModeChanged(false, new OnDoneCallback() { });
        idle();
        assertFalse(session.mapScreen.isInPanMode);
        // Leaving pan mode adds no toast, so the list still has one entry.
        assertEquals("no hint on leaving pan mode", 1, host.getToastsShown().size());
    }

    @Test
    public void j53_permissionScreenAsksAndRecordsTheGrant() {
        // Started without the permission, so the session opens the permission screen instead of
        // the map.
        start(false);
        assertTrue(screens.getTop() instanceof PermissionScreen);
        MessageTemplate ask = (MessageTemplate) screens.getTop().onGetTemplate();
        assertEquals("This app needs access to location in order to navigate", ask.getMessage().toString());
        tap(ask.getActions().get(0));
        TestCarContext.PermissionRequestInfo request = car.getLastPermissionRequestInfo();
        assertEquals(Collections.singletonList(FINE), request.getPermissionsRequested());
        // Refused: the screen stays and asks again.
        request.getListener().onRequestPermissionsResult(new ArrayList<>(), request.getPermissionsRequested());
        idle();
        assertTrue(screens.getTop() instanceof PermissionScreen);
        // The session reports the outcome as a toast listing the approved and rejected
        // permissions.
        assertEquals("Approved: [] Rejected: [" + FINE + "]", host.getToastsShown().get(0));
        tap(ask.getActions().get(0));
        // The grant is made in the application shadow before the answer is sent, so the app's own
        // permission check passes too.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FINE);
        car.getLastPermissionRequestInfo().getListener().onRequestPermissionsResult(Collections.singletonList(FINE), new ArrayList<>());
        idle();
        assertSame(session.mapScreen, screens.getTop());
        Location fix = new Location("gps");
        fix.setLatitude(47.6);
        fix.setLongitude(-122.2);
        fix.setTime(1000);
        // A fix from the system location service reaches the map controller, which formats it as
        // its time, latitude and longitude.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
        idle();
        assertEquals("time: 1000 lat: 47.6 lng: -122.2", session.mapController.locationDescription);
    }

    @Test
    public void j54_navigateToPlacesRoutePreviewGuidanceAndStop() {
        start(true);
        // A navigation intent with query "Coffee" leads to a list of places headed "Search:
        // Coffee".
        PlaceListNavigationTemplate places = navigateTo("Coffee");
        assertEquals("Search: Coffee", places.getHeader().getTitle().toString());
        assertTrue(places.getItemList().getItems().size() >= 1);
        tap((Row) places.getItemList().getItems().get(0));
        RoutePreviewNavigationTemplate preview = (RoutePreviewNavigationTemplate) screens.getTop().onGetTemplate();
        // The route preview offers three routes.
        assertEquals(3, preview.getItemList().getItems().size());
        // Selecting index 1 moves the map to that route before navigation starts.
        preview.getItemList().getOnSelectedDelegate().sendSelected(1, new OnDoneCallback() { });
        idle();
        assertEquals("the map follows the chosen route", 1, session.mapController.selectedIndex);
        tap(preview.getNavigateAction());
        assertSame(session.mapScreen, screens.getTop());
        TestNavigationManager nav = car.getCarService(TestNavigationManager.class);
        assertEquals(1, nav.getNavigationStartedCount());
        // Right after starting, the routing info shows loading while rerouting.
        assertTrue(((RoutingInfo) mapTemplate().getNavigationInfo()).isLoading()); // rerouting first
        // Six seconds of looper time let the guidance produce its first step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        RoutingInfo guidance = (RoutingInfo) mapTemplate().getNavigationInfo();
        assertEquals("State Street", guidance.getCurrentStep().getCue().toString());
        // The first step is 100 in display units to "State Street".
        assertEquals(100.0, guidance.getCurrentDistance().getDisplayDistance(), 0.01);
        assertFalse(nav.getTripsSent().isEmpty());
        // Stop must end navigation once on the manager and clear the guidance from the map.
        tap(mapTemplate().getActionStrip().getActions().get(0)); // Stop
        assertEquals(1, nav.getNavigationEndedCount());
        assertNull(mapTemplate().getNavigationInfo());
    }

    @Test
    public void j55_settingsScreenOpens() {
        start(true);
        PlaceListNavigationTemplate places = navigateTo("Fuel");
        // The first action of the place list opens the settings screen.
        tap(places.getActionStrip().getActions().get(0)); // the session's settings action
        assertTrue(screens.getTop() instanceof SettingsScreen);
        ListTemplate settings = (ListTemplate) screens.getTop().onGetTemplate();
        assertEquals("设置", settings.getTitle().toString());
        assertSame(Action.BACK, settings.getHeaderAction());
    }

    // Lets guidance run until the destination is reached and then checks that navigation ends
    // without a tap.
    @Test
    public void guidanceLeftToRunArrivesAndEndsByItself() {
        start(true);
        tap((Row) navigateTo("Home").getItemList().getItems().get(0));
        tap(((RoutePreviewNavigationTemplate) screens.getTop().onGetTemplate()).getNavigateAction());
        TestNavigationManager nav = car.getCarService(TestNavigationManager.class);
        // Moves time one second at a time, at most 300 steps, until the map shows a MessageInfo,
        // that is the arrival message.
        for (int s = 0; s < 300 && !(mapTemplate().getNavigationInfo() instanceof MessageInfo); s++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals("已到达目的地", ((MessageInfo) mapTemplate().getNavigationInfo()).getTitle().toString());
        // On arrival navigation is not yet ended; it ends within the next 10 seconds.
        assertEquals(0, nav.getNavigationEndedCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(1, nav.getNavigationEndedCount());
        assertNull(mapTemplate().getNavigationInfo());
    }

    // Ends navigation through the host's stop callback rather than through the app's Stop action.
    @Test
    public void theHostsStopEndsGuidanceToo() {
        start(true);
        tap((Row) navigateTo("Work").getItemList().getItems().get(0));
        tap(((RoutePreviewNavigationTemplate) screens.getTop().onGetTemplate()).getNavigateAction());
        TestNavigationManager nav = car.getCarService(TestNavigationManager.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        nav.getNavigationManagerCallback().onStopNavigation();
        idle();
        assertEquals(1, nav.getNavigationEndedCount());
        // Counts the trips sent so far; the count must stay the same over the next 30 seconds, so
        // no updates follow the stop.
        int trips = nav.getTripsSent().size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("the script does not go on", trips, nav.getTripsSent().size());
        assertNull(mapTemplate().getNavigationInfo());
    }

    // ---- the host's part ----

    /** Creates the session as the host does and brings it to RESUMED (location granted or not). */
    private void start(boolean locationGranted) {
        // The grant must come before the session is created, since the session decides then
        // between the map and the permission screen.
        if (locationGranted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FINE);
        }
        GoogleCarAppService service = Robolectric.buildService(GoogleCarAppService.class).create().get();
        session = (NavigationSession) service.onCreateSession(new SessionInfo(SessionInfo.DISPLAY_TYPE_MAIN, "main"));
        // The system's part of bindService: NavigationService answers the session's bind.
        NavigationService guidance = Robolectric.buildService(NavigationService.class).create().get();
        // Makes a bindService call for NavigationService return the binder of the service built
        // above, as the system would.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), NavigationService.class), guidance.onBind(new Intent()));
        car = TestCarContext.createCarContext(RuntimeEnvironment.getApplication());
        SessionController controller = new SessionController(session, car, new Intent());
        // Takes the screens' lifecycle and the session's controller through CREATED, STARTED and
        // RESUMED one state at a time, the app's lifecycle first.
        for (Lifecycle.State state : new Lifecycle.State[]{Lifecycle.State.CREATED, Lifecycle.State.STARTED, Lifecycle.State.RESUMED}) {
            car.getLifecycleOwner().getRegistry().setCurrentState(state); // the app's (screens') lifecycle
            controller.moveToState(state);
        }
        // Runs the work posted while starting, such as the service bind, before the managers and
        // the bind are checked.
        idle();
        screens = car.getCarService(TestScreenManager.class);
        host = car.getCarService(TestAppManager.class);
        // The session must hold the very service whose binder was answered.
        assertSame(guidance, session.navigationService);
    }

    private void surface() {
        // Gives the session an 800 by 480 surface at 160 dpi and runs the work it posts.
        host.getSurfaceCallback().onSurfaceAvailable(new SurfaceContainer(new Surface(new SurfaceTexture(0)), 800, 480, 160));
        idle();
    }

    private PlaceListNavigationTemplate navigateTo(String query) {
        // Sends the host's NAVIGATE action with a geo URI of the form geo:0,0?q=query, as the host
        // does for a destination search; the query is put in unencoded.
        session.onNewIntent(new Intent("androidx.car.app.action.NAVIGATE", Uri.parse("geo:0,0?q=" + query)));
        idle();
        return (PlaceListNavigationTemplate) screens.getTop().onGetTemplate();
    }

    private NavigationTemplate mapTemplate() {
        // Reads the map screen's template directly, even when another screen is on top.
        return (NavigationTemplate) session.mapScreen.onGetTemplate();
    }

    private static void tap(Action action) {
        // Clicks go through the action's click delegate as a host sends them; idling then runs
        // what the click posted.
        action.getOnClickDelegate().sendClick(new OnDoneCallback() { });
        idle();
    }

    private static void tap(Row row) {
        row.getOnClickDelegate().sendClick(new OnDoneCallback() { });
        idle();
    }

    private static void idle() {
        // Runs the tasks that are due now without moving the clock; the tests move time with
        // idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
