package dvrlive;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.TextureView;
import android.view.View;
import app.camera2.CameraConnector;
import com.garsavex.dvr.ui.activity.PreviewActivity;
import com.garsavex.medialib.IjkCamViewOnline;
import com.garsavex.medialib.PanoCamViewOnline;
import com.garsavex.shapelib.views.PanoLiveView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;
import standins.StandIns;
import standins.dashcam.Chip;
import standins.dashcam.DashcamStandIn;
import standins.wifi.PhoneWifi;
import support.AppTest;
import support.Host;

/**
 * The dashcam jobs' common start: the stand-ins run, the agreement is already accepted, the app is
 * launched from its splash screen, and the home screen's "行车记录仪" row connects to the dashcam
 * stand-in playing chip() (the add-device notice answered with "继续连接", the Wi-Fi list came
 * back). The dashcam's ports are fixed, so each test class plays one chip and the stand-in is reset
 * after each test.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class DashcamFlow {
    /** The phone's system around the app (screens the app starts are followed). */
    protected final Host host = new Host();
    protected final List<ActivityController<? extends Activity>> stack = host.stack;
    /** What the app's threads threw (the app's own crash handler would end the test process). */
    private static final List<Throwable> crashes = Collections.synchronizedList(new ArrayList<>());

    @Rule
    public final TestName name = new TestName();

    protected abstract Chip chip();

    @Before
    public void startDashcam() {
        System.out.println("== " + getClass().getSimpleName() + "." + name.getMethodName());
        StandIns.start();
        DashcamStandIn.start(chip());
        DashcamStandIn.setFeedIntervalMillis(0);
        Application app = RuntimeEnvironment.getApplication();
        // utilcode's start-up provider (which Robolectric does not run) binds it to each new
        // process's application; its activity list would otherwise stay with an earlier test's.
        com.blankj.utilcode.util.Utils.init(app);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("has_agree_protocol", true).commit();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The phone has joined the camera's Wi-Fi: its own address there (127.0.0.1 here) and the hotspot.
        PhoneWifi.inRange(DashcamStandIn.wifiName(), DashcamStandIn.wifiPassword(), DashcamStandIn.wifiMac());
        PhoneWifi.join(DashcamStandIn.wifiName());
    }

    @After
    public void resetDashcam() {
        List<Throwable> crashed = new ArrayList<>(crashes);
        // The user leaves the screens (the preview tears down its player and link), then they go.
        for (int i = stack.size() - 1; i >= 0; i--) {
            stack.get(i).get().finish();
        }
        idleFor(2000);
        host.closeAll();
        CameraConnector.getInstance().deInit();
        DashcamStandIn.setFeedIntervalMillis(0);
        DashcamStandIn.resetDevice();
        crashes.clear();
        if (!crashed.isEmpty()) {
            // The app's own crash handler would have ended the process.
            throw new AssertionError("the app crashed: " + crashed.get(0), crashed.get(0));
        }
    }

    @AfterClass
    public static void resetStandIn() {
        DashcamStandIn.setFeedIntervalMillis(1000);
        DashcamStandIn.resetDevice();
    }

    /** Splash, home, "行车记录仪", "继续连接", back from the Wi-Fi list: the activity the connection opens. */
    protected Activity connectFromHome() {
        Activity home = launchHome();
        tap("行车记录仪");
        tap("继续连接");
        Intent wifi = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the Wi-Fi list opens", wifi);
        ActivityController<? extends Activity> homeController = stack.get(stack.size() - 1);
        homeController.pause().resume();
        waitFor("camera connected", () -> CameraConnector.getInstance().isInitialized());
        waitFor("next screen", () -> {
            follow();
            return top() != home;
        });
        return top();
    }

    /** connectFromHome, then the preview screen with the player's surface handed over (as Android does once it is laid out). */
    protected PreviewActivity openPreview() {
        Activity a = connectFromHome();
        assertTrue("preview screen: " + a, a instanceof PreviewActivity);
        PreviewActivity preview = (PreviewActivity) a;
        waitFor("the live view starts", () -> stream(preview) != null && !stream(preview).isEmpty());
        Object player = preview.mBinding.preview.getPlayer();
        if (player instanceof TextureView) {
            ((TextureView) player).getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 360);
        }
        idleFor(500);
        return preview;
    }

    /** The RTSP address the preview's player plays. */
    protected static String stream(PreviewActivity preview) {
        Object player = preview.mBinding.preview.getPlayer();
        if (player instanceof IjkCamViewOnline) {
            return ((IjkCamViewOnline) player).rtspUrl;
        }
        if (player instanceof PanoCamViewOnline) {
            return ((PanoCamViewOnline) player).url;
        }
        if (player instanceof PanoLiveView) {
            return ((PanoLiveView) player).url;
        }
        return null;
    }

    /**
     * Taps the view once the app has enabled it (a second after the last tap: the app drops quicker
     * repeats), then waits until the condition holds.
     */
    protected void tapUntil(View view, String what, BooleanSupplier condition) {
        waitFor(what + " (its control enabled)", view::isEnabled);
        idleFor(1000);
        view.performClick();
        waitFor(what, condition);
        idleFor(300);
    }

    /** How many of the requests the camera logged contain this text. */
    protected static int requests(String part) {
        int n = 0;
        for (String line : DashcamStandIn.requestLog()) {
            if (line.contains(part)) {
                n++;
            }
        }
        return n;
    }

    protected static String toast() {
        CharSequence t = ShadowToast.getTextOfLatestToast();
        return t == null ? null : t.toString();
    }

    /** Whether the text is shown: as a toast (plain or with its own view) or on the screen. */
    protected boolean shows(String text) {
        if (text.equals(toast())) {
            return true;
        }
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t != null && t.getView() != null && AppTest.find(t.getView(), text) != null) {
            return true;
        }
        return find(text) != null;
    }

    protected static String text(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }

    /** The launcher's splash screen, on to the home screen. */
    protected Activity launchHome() {
        launch(Robolectric.buildActivity(activityClass("com.garsavex.motonavi.view.SplashMotoActivity")));
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        idleFor(2000);
        Activity home = top();
        assertTrue("home screen: " + home, home.getClass().getSimpleName().equals("KjmHomeActivity"));
        return home;
    }

    protected Class<? extends Activity> activityClass(String name) {
        try {
            return Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected Activity launch(ActivityController<? extends Activity> controller) {
        stack.add(controller);
        controller.setup();
        follow();
        return top();
    }

    protected Activity top() {
        return host.top();
    }

    /** Idles the main looper and follows the screens the app starts (Host.settle). */
    protected void follow() {
        host.settle();
    }

    /** Lets ms pass on the main looper's clock and, for the app's and the camera's threads, in real time. */
    protected void idleFor(long ms) {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep(50);
        }
        follow();
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Polls (idling the main looper) until the condition holds, for at most 20 s. */
    protected void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + " (last toast: " + toast() + ")");
            }
            sleep(50);
        }
    }

    /** Clicks the visible view showing this text (or with this id name), topmost window first. */
    protected void tap(String key) {
        View v = find(key);
        if (v == null) {
            StringBuilder windows = new StringBuilder();
            for (View root : AppTest.rootViews()) {
                windows.append("\n  ").append(root).append(live(root) ? "" : " (gone)");
            }
            throw new AssertionError("no view " + key + " on screen; windows:" + windows);
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected View find(String key) {
        List<View> roots = AppTest.rootViews();
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (!live(roots.get(i))) {
                continue;
            }
            View v = AppTest.find(roots.get(i), key);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /**
     * Whether a window may still be on screen: the main windows of activities that are gone (an
     * earlier test's) are not. Dialogs are (the app's dialog library may attach them to the
     * activity it saw last).
     */
    private boolean live(View root) {
        android.content.Context c = root.getContext();
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        if (!(c instanceof Activity) || ((Activity) c).getWindow().peekDecorView() != root) {
            return true;
        }
        for (ActivityController<? extends Activity> a : stack) {
            if (a.get() == c) {
                return !((Activity) c).isDestroyed();
            }
        }
        return false;
    }
}
