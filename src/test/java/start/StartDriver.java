package start;

import static org.robolectric.Shadows.shadowOf;
import static support.AppTest.find;
import static support.AppTest.findAll;
import static support.AppTest.rootViews;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.TextureView;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.gms.maps.model.LatLng;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedSystemClock;
import org.robolectric.shadows.ShadowToast;
import standins.StandIns;
import standins.billing.PaymentSheetStandIn;
import standins.dashcam.DashcamStandIn;
import standins.edog.EdogUnit;
import standins.gms.GmsHost;
import standins.gms.ShadowFusedLocationApi;
import standins.gms.ShadowGoogleApiClientBuilder;
import standins.gms.ShadowMapFragment;
import standins.gms.ShadowMapView;
import standins.gms.ShadowMapsInitializer;
import standins.gms.ShadowPlaces;
import standins.gms.ShadowPolyline;
import standins.gms.ShadowSupportMapFragment;
import standins.gpscloud.GpsCloudStandIn;
import standins.location.PhoneLocation;
import standins.p2p.PeerPhone;
import standins.playstore.PlayStore;
import standins.qrcamera.QrCamera;
import standins.wifi.PhoneWifi;
import support.AppRunner;
import support.Host;

/**
 * The start command: runs the launcher activity under Robolectric with the stand-ins of the servers
 * started and the phone's host (support.Host and every host stand-in) set up, plays the user's
 * actions and prints each screen's visible texts.
 *
 * <pre>sh build/test.sh -Dtest=StartDriver -Dsurefire.failIfNoSpecifiedTests=false \
 *     "-Dstart.script=tap:tv_agree; wait:2000; shot:target/home.png" -Dstart.input=target/actions.txt</pre>
 *
 * Actions, separated by ';' (see README, Start): tap:ID_OR_TEXT[#N] (or a link's text), type:ID=TEXT, back,
 * wait:MS, scroll:ID_OR_TEXT[,back], day:N, shot:FILE.png, launch, place:LAT,LNG,NAME[,ADDRESS], poi:LAT,LNG,NAME, qr:TEXT,
 * gps:LAT,LNG, tracker:IMEI,LAT,LNG, wifi:SSID, peer:on|off, sheet:confirmed|canceled|declined, quit.
 * start.script is played first; then
 * the lines appended to the start.input file are played as they come, until quit. Output goes to
 * the start.output file (target/start-output.txt) as it comes and to
 * target/surefire-reports/start.StartDriver-output.txt at the end.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(instrumentedPackages = {"com.google.android.gms.location", "com.google.android.play.core.appupdate"}, shadows = {ShadowMapView.class,
        ShadowMapsInitializer.class, ShadowPolyline.class, ShadowSupportMapFragment.class, ShadowMapFragment.class,
        ShadowGoogleApiClientBuilder.class, ShadowFusedLocationApi.class, ShadowPlaces.class,
        PhoneLocation.LocationServicesShadow.class, PhoneWifi.ConnectivityShadow.class, QrCamera.CameraShadow.class,
        QrCamera.TextureShadow.class, PeerPhone.Framework.class, Host.Services.class, PlayStore.class, StartDriver.PhoneClock.class})
public class StartDriver {
    private final Host host = new Host();
    private ShadowActivity.PermissionsRequest answered;
    private Toast toast;
    /** The TextureViews on screen with the surface their window gave them. */
    private final Map<TextureView, SurfaceTexture> surfaces = new IdentityHashMap<>();

    @Test
    public void run() throws Exception {
        // surefire hands the test's output over when the test ends: it also goes to start.output as it comes
        PrintStream console = System.out;
        OutputStream file = new FileOutputStream(System.getProperty("start.output", "target/start-output.txt"));
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                write(new byte[]{(byte) b}, 0, 1);
            }

            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                console.write(b, off, len);
                file.write(b, off, len);
                file.flush();
            }
        }, true, "UTF-8"));
        try {
            start();
        } finally {
            System.setOut(console);
            file.close();
        }
    }

    private void start() throws Exception {
        StandIns.start();
        phone();
        host.launch(Class.forName("com.garsavex.motonavi.view.SplashMotoActivity").asSubclass(Activity.class), null);
        print("start");
        boolean quit = play(System.getProperty("start.script", "wait:500"));
        String input = System.getProperty("start.input");
        if (input != null && !quit) {
            System.out.println("== reading actions from " + new File(input).getAbsolutePath() + " (quit ends)");
            new File(input).createNewFile();
            try (BufferedReader in = new BufferedReader(new FileReader(input))) {
                while (!quit) {
                    String line = in.readLine();
                    if (line == null) {
                        pass(100); // the phone runs on while the user reads and types
                    } else {
                        quit = play(line);
                    }
                }
            }
        }
        host.closeAll();
    }

    /**
     * The phone's SystemClock.sleep: the thread really waits, as on a phone (Robolectric's moves
     * the clock only), while the clock runs on with real time (pass); work that waits between two
     * steps (the trim's music pass, a second after the cut) finds that time gone.
     */
    @Implements(SystemClock.class)
    public static class PhoneClock extends ShadowPausedSystemClock {
        @Implementation
        protected static void sleep(long millis) {
            try {
                Thread.sleep(millis);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The phone as the tests' bases set it up: every host stand-in in place, the user allowing what the app asks. */
    private static void phone() throws Exception {
        Application app = Host.app();
        // utilcode's own start-up provider (not in the app's manifest) binds it to the app
        com.blankj.utilcode.util.Utils.init(app);
        Host.grant(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        Host.signed();
        shadowOf((LocationManager) app.getSystemService(LocationManager.class)).setLocationEnabled(true);
        standAt(48.13743, 11.57549);
        PhoneWifi.inRange(DashcamStandIn.wifiName(), DashcamStandIn.wifiPassword(), DashcamStandIn.wifiMac());
        QrCamera.install();
        // the scanner's hit beep plays a sound file, which this JVM cannot close (as DeviceAppTest)
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("preferences_play_beep", false).commit();
        PeerPhone.gone();
        // the phone's media player plays the music tracks (as dvrfiles/LocalMediaTest gives them)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        EdogUnit.powerOn();
        System.out.println("== phone: at 48.13743,11.57549; Wi-Fi in range: " + DashcamStandIn.wifiName()
                + "; BLE unit near: " + EdogUnit.NAME);
    }

    private static void standAt(double lat, double lng) {
        GmsHost.setDeviceLocation(Host.app(), lat, lng);
        PhoneLocation.standAt(lat, lng);
    }

    /** Plays the actions of one script or line; true when one was quit. */
    private boolean play(String script) throws Exception {
        for (String raw : script.split(";")) {
            String action = raw.trim();
            if (action.equals("quit")) {
                return true;
            }
            if (!action.isEmpty()) {
                try {
                    act(action);
                    pass(100);
                } catch (Exception | AssertionError e) {
                    System.out.println("  ! " + action + ": " + e);
                    e.printStackTrace(System.out);
                }
                print(action);
            }
        }
        return false;
    }

    private void act(String action) throws Exception {
        String arg = action.contains(":") ? action.substring(action.indexOf(':') + 1).trim() : "";
        String[] a = arg.split(",", 4);
        switch (action.contains(":") ? action.substring(0, action.indexOf(':')) : action) {
            case "tap":
                if (tapLink(arg)) {
                    break;
                }
                tap(target(arg), arg.replaceAll("#\\d+$", ""));
                break;
            case "type":
                ((EditText) target(arg.substring(0, arg.indexOf('=')))).setText(arg.substring(arg.indexOf('=') + 1));
                break;
            case "launch":
                // the user taps the app's icon: with no screen of the app left open it starts anew
                if (host.top().isFinishing()) {
                    host.launch(Class.forName("com.garsavex.motonavi.view.SplashMotoActivity").asSubclass(Activity.class), null);
                }
                break;
            case "back":
                Intent foreign = host.foreign.isEmpty() ? null : host.foreign.get(host.foreign.size() - 1);
                if (foreign != null && host.openScreen(foreign.getComponent().getClassName()) == foreign) {
                    host.answer(foreign, Activity.RESULT_CANCELED, null);
                } else {
                    // the phone's back key, to the window that has the focus: the open dialog, else the screen
                    View window = windows().get(0);
                    for (View root : windows()) {
                        if (root.isShown() && (((WindowManager.LayoutParams) root.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
                            window = root;
                        }
                    }
                    long t = SystemClock.uptimeMillis();
                    window.dispatchKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
                    window.dispatchKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
                }
                break;
            case "wait":
                pass(Long.parseLong(arg));
                break;
            case "scroll":
                // the user swipes the list or page that holds the view up (on to what follows) by
                // two thirds of its height, or down (back) with ",back"
                int dir = a.length > 1 && a[1].equals("back") ? -1 : 1;
                View list = target(a[0]);
                while (!list.canScrollVertically(dir) && list.getParent() instanceof View) {
                    list = (View) list.getParent();
                }
                int dy = list.getHeight() * 2 / 3 * dir;
                if (list instanceof AbsListView) {
                    ((AbsListView) list).scrollListBy(dy);
                } else {
                    list.scrollBy(0, dy);
                }
                break;
            case "day":
                tapDay(Integer.parseInt(arg));
                break;
            case "shot":
                shot(arg);
                break;
            case "place":
                host.pickPlace(a[2], a.length > 3 ? a[3] : a[2], Double.parseDouble(a[0]), Double.parseDouble(a[1]));
                break;
            case "poi":
                // the user taps a place on the map the app drew last
                GmsHost.lastMap().tapPoi(new LatLng(Double.parseDouble(a[0]), Double.parseDouble(a[1])), "poi", a[2]);
                break;
            case "qr":
                QrCamera.show(arg);
                break;
            case "gps":
                standAt(Double.parseDouble(a[0]), Double.parseDouble(a[1]));
                break;
            case "wifi":
                // the user joins the access point in the phone's settings and comes back to the app
                PhoneWifi.join(arg);
                host.stack.get(host.stack.size() - 1).pause().resume();
                break;
            case "sheet":
                Intent sheet = host.openScreen(PaymentSheetStandIn.SHEET);
                host.answer(sheet, Activity.RESULT_OK, arg.equals("confirmed") ? PaymentSheetStandIn.confirmed()
                        : arg.equals("declined") ? PaymentSheetStandIn.declined() : PaymentSheetStandIn.canceled());
                break;
            case "tracker":
                // the tracker with this IMEI reports where it stands now (as the tests feed the GPS cloud)
                GpsCloudStandIn.feedPosition(a[0], System.currentTimeMillis(), Double.parseDouble(a[1]), Double.parseDouble(a[2]));
                break;
            case "peer":
                if (arg.equals("on")) {
                    PeerPhone.nearby();
                } else {
                    PeerPhone.gone();
                }
                break;
            default:
                throw new IllegalArgumentException("unknown action");
        }
    }

    /**
     * A finger on the view: a row of a list (AdapterView) is the list's item click, a view that
     * takes touches itself with no click of its own (a picker's wheel) gets the touch.
     */
    private static void tap(View v, String key) {
        if (v instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (find(list.getChildAt(i), key) != null) {
                    int at = list.getFirstVisiblePosition() + i;
                    list.performItemClick(list.getChildAt(i), at, list.getItemIdAtPosition(at));
                    return;
                }
            }
        }
        if (!v.performClick() && !v.isClickable()) {
            touch(v, v.getWidth() / 2f, v.getHeight() / 2f);
        }
    }

    private static void touch(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * The windows the user's finger reaches, top first: down to the first modal one (a dialog
     * takes every touch; a pop-up that takes no focus lets touches outside it through).
     */
    private List<View> touchable() {
        List<View> all = windows();
        List<View> out = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (!all.get(i).isShown()) {
                continue;
            }
            out.add(all.get(i));
            if ((((WindowManager.LayoutParams) all.get(i).getLayoutParams()).flags
                    & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0) {
                break;
            }
        }
        return out;
    }

    /**
     * The view the user means by ID_OR_TEXT, or ID_OR_TEXT#N for the n-th of them: in a window
     * the finger reaches, and of several the ones on screen (a list's or pager's rows off screen
     * come last).
     */
    private View target(String key) {
        int n = 1;
        if (key.matches(".*#\\d+")) {
            n = Integer.parseInt(key.substring(key.lastIndexOf('#') + 1));
            key = key.substring(0, key.lastIndexOf('#'));
        }
        List<View> hits = new ArrayList<>();
        for (View root : touchable()) {
            findAll(root, key, hits);
        }
        List<View> shown = new ArrayList<>();
        for (View v : hits) {
            if (v.getGlobalVisibleRect(new Rect())) {
                shown.add(v);
            }
        }
        List<View> pool = shown.isEmpty() ? hits : shown;
        if (pool.size() < n) {
            throw new AssertionError("no view " + key + (n > 1 ? " #" + n : ""));
        }
        return pool.get(n - 1);
    }

    /** The user taps day N in the month the calendar on screen shows. */
    private void tapDay(int day) {
        View month = null;
        for (View root : touchable()) {
            month = month != null ? month : shownMonth(root);
        }
        if (month == null) {
            throw new AssertionError("no calendar on screen");
        }
        // where the calendar draws that day (as it tells accessibility services)
        AccessibilityNodeInfo cell = month.getAccessibilityNodeProvider().createAccessibilityNodeInfo(day);
        Rect r = new Rect();
        cell.getBoundsInParent(r);
        touch(month, r.exactCenterX(), r.exactCenterY());
    }

    private static View shownMonth(View v) {
        if (v.getClass().getName().equals("android.widget.SimpleMonthView") && v.getGlobalVisibleRect(new Rect())) {
            return v;
        }
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View m = shownMonth(((ViewGroup) v).getChildAt(i));
                if (m != null) {
                    return m;
                }
            }
        }
        return null;
    }

    /** The user allows what the top screen asked for in the system's permission dialog. */
    private void allow() {
        ShadowActivity.PermissionsRequest req = shadowOf(host.top()).getLastRequestedPermission();
        if (req != null && req != answered) {
            answered = req;
            Host.grant(req.requestedPermissions);
            host.top().onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[req.requestedPermissions.length]);
        }
    }

    /** The host's part, then the user allows a permission the screen asked for. */
    private void settle() {
        host.settle();
        allow();
        host.settle();
        surfaces();
        for (View root : rootViews()) {
            frame(root);
        }
    }

    /**
     * As the phone's window does when it draws a frame: a view that scrolls by animation (a pager
     * turning to the tapped tab, a page flung on) moves on.
     */
    private static void frame(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        v.computeScroll();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                frame(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    /**
     * As the phone's window does when it draws: a TextureView on screen gets its surface (the
     * players start on it), and loses it when it leaves the window.
     */
    private void surfaces() {
        surfaces.entrySet().removeIf(e -> {
            if (e.getKey().isAttachedToWindow()) {
                return false;
            }
            if (e.getKey().getSurfaceTextureListener() != null) {
                e.getKey().getSurfaceTextureListener().onSurfaceTextureDestroyed(e.getValue());
            }
            return true;
        });
        for (View root : rootViews()) {
            textures(root);
        }
    }

    private void textures(View v) {
        if (v instanceof TextureView && v.isShown() && v.getWidth() > 0 && !surfaces.containsKey(v)
                && ((TextureView) v).getSurfaceTextureListener() != null) {
            SurfaceTexture surface = new SurfaceTexture(0);
            surfaces.put((TextureView) v, surface);
            ((TextureView) v).getSurfaceTextureListener().onSurfaceTextureAvailable(surface, v.getWidth(), v.getHeight());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                textures(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    /** Lets ms pass on the phone's clock and in real time (the app's and the stand-ins' threads run). */
    private void pass(long ms) throws InterruptedException {
        settle();
        for (long t = 0; t < ms; t += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            settle();
            Thread.sleep(20);
        }
    }

    private void print(String after) {
        StringBuilder sb = new StringBuilder();
        sb.append("== after ").append(after).append(": ").append(host.top().getClass().getSimpleName());
        if (host.top().isFinishing()) {
            sb.append(" (closed: no screen of the app is open)");
        }
        for (Intent open : host.foreign) {
            if (host.openScreen(open.getComponent().getClassName()) == open) {
                sb.append(" + ").append(open.getComponent().getShortClassName());
            }
        }
        sb.append('\n');
        Toast latest = ShadowToast.getLatestToast();
        if (latest != null && latest != toast) {
            // a toast of the app's own view (DToast) shows that view's texts
            StringBuilder t = new StringBuilder(String.valueOf(ShadowToast.getTextOfLatestToast()));
            if (latest.getView() != null) {
                t.setLength(0);
                texts(latest.getView(), t);
            }
            sb.append("  (toast) ").append(t.toString().trim()).append('\n');
        }
        toast = latest;
        for (View root : windows()) {
            texts(root, sb);
        }
        System.out.print(sb);
    }

    /** Taps the link (a clickable span of a visible text) reading key, top window first; false when none. */
    private boolean tapLink(String key) {
        for (View root : touchable()) {
            if (tapLink(root, key)) {
                return true;
            }
        }
        return false;
    }

    private static boolean tapLink(View v, String key) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v instanceof TextView && ((TextView) v).getText() instanceof Spanned) {
            Spanned text = (Spanned) ((TextView) v).getText();
            for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
                if (key.contentEquals(text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)))) {
                    link.onClick(v);
                    return true;
                }
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (tapLink(((ViewGroup) v).getChildAt(i), key)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The top screen's window, then the other windows of that screen or of no screen (dialogs, pop-ups). */
    private List<View> windows() {
        View decor = host.top().getWindow().peekDecorView();
        List<View> out = new ArrayList<>(List.of(decor));
        for (View root : rootViews()) {
            Context c = root.getContext();
            while (c instanceof ContextWrapper && !(c instanceof Activity)) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            boolean screen = ((WindowManager.LayoutParams) root.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
            if (!screen && (c == host.top() || !(c instanceof Activity))) {
                out.add(root);
            }
        }
        return out;
    }

    private static void texts(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                sb.append("  ").append(t.toString().replace('\n', ' ')).append('\n');
            }
        }
        if (v instanceof WebView && shadowOf((WebView) v).getLastLoadedUrl() != null) {
            // no web engine draws here: the page the app loaded is named
            sb.append("  (page) ").append(shadowOf((WebView) v).getLastLoadedUrl()).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                texts(g.getChildAt(i), sb);
            }
        }
    }

    /** A PNG of the screen: the top screen's window with the windows above it where they show. */
    private void shot(String file) throws Exception {
        List<View> roots = windows();
        View screen = roots.get(0);
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        for (View root : roots) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + file);
    }
}
