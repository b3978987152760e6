package map;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.garsavex.navishare.bean.BasePageBean;
import com.garsavex.navishare.bean.CreateOrderPageBean;
import com.garsavex.navishare.bean.LoginPageBean;
import com.garsavex.navishare.service.NaviService;
import com.garsavex.navishare.utils.AppSession;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.net.request.NetworkClient;
import standins.StandIns;
import standins.cloud.CloudStandIn;
import standins.gms.GmsHost;
import standins.gms.ShadowFusedLocationApi;
import standins.gms.ShadowGoogleApiClientBuilder;
import standins.gms.ShadowMapView;
import standins.gms.ShadowMapsInitializer;
import standins.gms.ShadowPlaces;
import standins.gms.ShadowPolyline;
import standins.p2p.PeerPhone;
import support.AppRunner;
import support.AppTest;
import support.Host;

/**
 * Base of the map tests. Each test is a fresh phone: the stand-ins run, location is granted and
 * the phone's GPS is at {@link #HERE}; a rider account with a bound bike unit (extInfo with its
 * Wi-Fi Direct name, "p2p") is made at the cloud stand-in through the app's NetworkClient, and,
 * when the test wants the map licence, a 1-month map navigation order is bought in the cloud's
 * shop (the stand-in pays it only because the test says so) before the rider logs in, so the
 * login reply carries feature 1007 as the app reads it. The host (support.Host) follows the
 * activities the app starts, answers the Places widget with the place queued by {@link #willPick}
 * and creates the services the app starts or binds, as the system would.
 */
@RunWith(AppRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = {ShadowMapView.class, ShadowMapsInitializer.class, ShadowPolyline.class,
        ShadowGoogleApiClientBuilder.class, ShadowFusedLocationApi.class, ShadowPlaces.class, PeerPhone.Framework.class,
        Host.Services.class})
public abstract class MapTestBase {
    /** Where the phone is: Munich, Marienplatz. */
    protected static final double[] HERE = {48.13743, 11.57549};
    protected static final String PASSWORD = "secret123";
    /** The bike unit's MAC: fresh per test (the cloud stand-in keeps a unit's licences across accounts). */
    protected final String unitMac = String.format("%012X", System.nanoTime() & 0xFFFFFFFFFFFFL);

    protected final Host host = new Host();
    protected final List<ActivityController<? extends Activity>> stack = host.stack;
    /** Implicit intents the app started (system settings ...), in order. */
    protected final List<Intent> external = host.external;
    protected Application application;
    protected NaviService naviService;
    protected String email;

    @Before
    public void freshPhone() throws Exception {
        StandIns.start();
        application = RuntimeEnvironment.getApplication();
        // utilcode's own provider (absent here) would bind it to this process's app: its top
        // activity is where the app's PopupDialogs show.
        com.blankj.utilcode.util.Utils.init(application);
        freshProcess();
        GmsHost.reset();
        // No Wi-Fi Direct peer is in range (the bike unit is reached through its setting).
        PeerPhone.gone();
        // The rider allows what the app asks for (location, nearby Wi-Fi devices).
        Host.grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.NEARBY_WIFI_DEVICES, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.CHANGE_NETWORK_STATE);
        GmsHost.setDeviceLocation(application, HERE[0], HERE[1]);
        Host.signed();
        // The app's NaviService runs (the system creates it for whoever starts or binds it).
        naviService = host.service(NaviService.class);
    }

    @After
    public void closeApp() {
        // Work a background thread of the app is about to post (the location client's first fix)
        // lands while its screen still runs, as it would on a phone.
        pause(300);
        host.closeAll();
    }

    /** Forgets what a previous test left in the app's process-wide singletons. */
    private static void freshProcess() throws Exception {
        app.cmd.ConnectionManager.getInstance().release();
        setStatic(app.cmd.ConnectionManager.class, "instance", null);
        setStatic(com.garsavex.navishare.utils.NaviSettings.class, "instance", null);
        setStatic(app.map.NaviManager.class, "instance", null);
        setStatic(com.google.android.libraries.navigation.NavigationApi.class, "navigator", null);
        setStatic(com.garsavex.navishare.db.DbModule.class, "instance", null);
        setStatic(com.garsavex.navishare.wifi.p2p.WifiP2pConnector.class, "instance", null);
        AppSession.logout();
    }

    private static void setStatic(Class<?> cls, String name, Object value) throws Exception {
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    // ---- account, bike unit and licence at the cloud stand-in ----

    /** Signs a rider up, binds the bike unit and logs in; licensed: buys the map licence first. */
    protected void rider(boolean licensed) {
        rider(licensed, null);
    }

    /** As {@link #rider(boolean)}; navType (1-based NaviMode) is what the unit is bound for. */
    protected void rider(boolean licensed, Integer navType) {
        email = AppTest.newEmail();
        if (AppTest.signUp(email, PASSWORD) != 0) {
            throw new AssertionError("cloud refused the sign-up of " + email);
        }
        logIn();
        Map<String, Object> ext = new HashMap<>();
        ext.put("ssid", "MOTO-DVR-E5F6");
        ext.put("password", "12345678");
        ext.put("p2p", "MotoUnit-E5F6");
        ext.put("brandName", "Honda");
        ext.put("modelName", "CB500X");
        ext.put("motoPlate", "M-AB 123");
        ext.put("deviceType", "1");
        ext.put("insuranceDate", "2030-01-01");
        Map<String, Object> bind = new HashMap<>();
        bind.put("mac", unitMac);
        bind.put("authCode", "");
        bind.put("extInfo", new com.google.gson.Gson().toJson(ext));
        if (navType != null) {
            bind.put("navType", navType);
        }
        check(NetworkClient.request("/iotcam-api-server/user/v2/bindDevice", "POST", bind, BasePageBean.class));
        if (licensed) {
            Map<String, Object> order = new HashMap<>();
            order.put("mac", unitMac);
            order.put("payWay", 1);
            order.put("goodsIds", List.of(1));
            CreateOrderPageBean created = (CreateOrderPageBean) NetworkClient.request(
                    "/iotcam-api-server/shop/order/create", "POST", order, CreateOrderPageBean.class);
            check(created);
            CloudStandIn.setPaidForTests(true);
            try {
                Map<String, Object> q = new HashMap<>();
                q.put("orderNum", created.data.orderNum);
                check(NetworkClient.request("/iotcam-api-server/shop/order/query", "GET", q, BasePageBean.class));
            } finally {
                CloudStandIn.setPaidForTests(false);
            }
        }
        logIn();
    }

    /** Logs the rider in and keeps the reply as LoginObserver does. */
    protected void logIn() {
        Map<String, Object> m = new HashMap<>();
        m.put("email", email);
        m.put("password", PASSWORD);
        LoginPageBean login = (LoginPageBean) NetworkClient.request("/iotcam-api-server/user/login", "POST", m, LoginPageBean.class);
        check(login);
        AppSession.saveLoginInfo(login.data);
    }

    private static void check(BasePageBean bean) {
        if (bean == null || bean.ret == null || bean.ret != 0) {
            throw new AssertionError("cloud refused: " + (bean == null ? null : bean.ret + " " + bean.message));
        }
    }

    // ---- the app from its start ----

    /** Launcher, agreement, home screen (KjmHomeActivity), its "导航" row: the home map. */
    protected Activity openHomeMap() {
        host.launch(activityClass("com.garsavex.motonavi.view.SplashMotoActivity"), null);
        tap("tv_agree");
        idleFor(2000);
        waitFor(() -> top().getClass().getSimpleName().equals("KjmHomeActivity"), 5000);
        tap("ll_navigation");
        waitFor(() -> top().getClass().getSimpleName().equals("ZyMapHomeMotoActivity"), 5000);
        return top();
    }

    /** The home map is centred on the phone's GPS fix. */
    protected GmsHost.HostMap waitForMyLocation() {
        waitFor(() -> GmsHost.lastMap() != null && Math.abs(GmsHost.lastMap().cameraTarget().latitude - HERE[0]) < 1e-6, 5000);
        return GmsHost.lastMap();
    }

    /** The Navigation SDK's terms dialog is up: the rider accepts (or declines) it. */
    protected void answerTerms(boolean accept) {
        waitFor(() -> find(accept ? "Accept" : "Decline") != null, 5000);
        tap(accept ? "Accept" : "Decline");
    }

    /** The next time the app opens the Places widget, the rider picks this place. */
    protected void willPick(String name, String address, double lat, double lng) {
        host.pickPlace(name, address, lat, lng);
    }

    // ---- screens ----

    protected Activity top() {
        return host.top();
    }

    @SuppressWarnings("unchecked")
    protected <T extends Activity> T top(Class<T> cls) {
        waitFor(() -> cls.isInstance(top()), 5000);
        return (T) top();
    }

    /** A crash of a background thread (the app's CrashHandler would end the process). */
    private static volatile Throwable crash;

    private static void watchCrashes() {
        Thread.UncaughtExceptionHandler h = Thread.getDefaultUncaughtExceptionHandler();
        if (h != null && h.getClass().getName().equals("mb.CrashHandler")) {
            Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
                e.printStackTrace();
                crash = e;
            });
        }
        Throwable c = crash;
        if (c != null) {
            crash = null;
            throw new AssertionError("the app crashed", c);
        }
    }

    /** Idles the main looper and follows the screens (Host.settle); a background crash fails the test. */
    protected void settle() {
        watchCrashes();
        host.settle();
    }

    /** Starts an activity from the one on top, as a screen of the app would (for result). */
    protected void startFromTop(Intent intent, int requestCode) {
        top().startActivityForResult(intent, requestCode);
        settle();
    }

    protected void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        settle();
    }

    /** Polls (main looper idled, real time passing for background work) until cond holds. */
    protected void waitFor(BooleanSupplier cond, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            settle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out; screen " + top().getClass().getSimpleName() + ": " + texts());
            }
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets real time pass (background work of the app) while the main looper runs, as a rider pauses. */
    protected void pause(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            settle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        settle();
    }

    protected void waitForText(String text) {
        waitFor(() -> texts().contains(text), 8000);
    }

    protected void tap(String idOrText) {
        View v = find(idOrText);
        if (v == null) {
            throw new AssertionError("no view " + idOrText + " on " + top().getClass().getSimpleName() + ": " + texts());
        }
        v.performClick();
        settle();
    }

    protected void type(String id, String text) {
        View v = find(id);
        if (!(v instanceof EditText)) {
            throw new AssertionError("no field " + id + ": " + texts());
        }
        ((EditText) v).setText(text);
        settle();
    }

    protected void back() {
        ((androidx.activity.ComponentActivity) top()).getOnBackPressedDispatcher().onBackPressed();
        settle();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Dialog lastDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Row `position` of the RecyclerView with this id, laid out (support.AppTest's). */
    protected View row(String rvId, int position) {
        return AppTest.row(rvId, position);
    }

    /** The visible view with this id name or text, top window first (support.AppTest's). */
    protected View find(String key) {
        return AppTest.find(key);
    }

    /** The visible texts of every window, top window last (support.AppTest's). */
    protected static String texts() {
        return AppTest.texts();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(String name) {
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError("no activity " + name);
        }
    }
}
