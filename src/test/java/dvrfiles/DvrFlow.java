package dvrfiles;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter.FileHolder;
import app.camera2.CameraConnector;
import app.dvr.FileListFragment;
import com.garsavex.camera.data.FileDomain;
import com.ui.uicenter.databinding.FragmentFileListBinding;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import standins.dashcam.Chip;
import standins.dashcam.DashcamStandIn;
import standins.wifi.PhoneWifi;
import support.AppTest;
import support.Host;

/**
 * The dashcam file and settings jobs' common start: on top of AppTest (stand-ins, agreement), the
 * dashcam stand-in plays chip() (one chip per test class, a fresh camera before and after each
 * test), the phone is on the camera's Wi-Fi with location on, and connectFromHome goes from the
 * launcher's splash screen to the home screen, taps a dashcam row, answers the "no device added"
 * notice with 继续连接 and comes back from the Wi-Fi list, as a user does. Helpers for the file
 * lists (FileListFragment rows) and setting lists (RecyclerView rows by text).
 */
public abstract class DvrFlow extends AppTest {
    protected abstract Chip chip();

    @Before
    public void startDashcam() {
        DashcamStandIn.start(chip());
        DashcamStandIn.resetDevice();
        DashcamStandIn.setFeedIntervalMillis(0);
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric makes a new Application per test while statics stay: utilcode's activity
        // tracking (ActivityUtils.getTopActivity, the app's dialogs) must follow this one.
        com.blankj.utilcode.util.Utils.init(app);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The phone has joined the camera's Wi-Fi (the camera is its gateway).
        PhoneWifi.inRange(DashcamStandIn.wifiName(), DashcamStandIn.wifiPassword(), DashcamStandIn.wifiMac());
        PhoneWifi.join(DashcamStandIn.wifiName());
        ShadowToast.reset();
    }

    @After
    public void resetDashcam() {
        host.closeAll();
        CameraConnector.getInstance().deInit();
        DashcamStandIn.resetDevice();
    }

    /** Splash screen (agreement already accepted), on to the home screen. */
    protected Activity launchHome() {
        launch(activityClass("com.garsavex.motonavi.view.SplashMotoActivity"));
        idleFor(2000);
        assertTrue("home screen: " + top(), top().getClass().getSimpleName().equals("KjmHomeActivity"));
        return top();
    }

    /** From the start: home, the dashcam row, 继续连接, back from the Wi-Fi list; the page the connection opens. */
    protected <T extends Activity> T connectFromHome(String row, Class<T> page) {
        launchHome();
        return connectAgain(row, page);
    }

    /** The home screen is on top: taps a dashcam row and follows it to page. */
    protected <T extends Activity> T connectAgain(String row, Class<T> page) {
        tap(row);
        if (!CameraConnector.getInstance().isInitialized()) {
            tap("继续连接");
            ActivityController<? extends Activity> home = stack.get(stack.size() - 1);
            home.pause().resume();
        }
        waitFor(() -> page.isInstance(top()), 30000);
        idleFor(500);
        return page.cast(top());
    }

    protected static Class<? extends Activity> activityClass(String name) {
        try {
            return Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** As AppTest's, but the main looper's clock moves with real time, so posted delays run too. */
    @Override
    protected void waitFor(java.util.function.BooleanSupplier cond, long timeoutMs) {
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
            idleFor(40);
        }
    }

    /** Lets background work run for ms of real time. */
    protected void run(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            idleFor(50);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static String toast() {
        CharSequence t = ShadowToast.getTextOfLatestToast();
        return t == null ? null : t.toString();
    }

    protected static String name(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** Names of the stand-in's card files of one kind (VIDEO, EVENT, PARK, PHOTO). */
    protected static List<String> card(String kind) {
        List<String> out = new ArrayList<>();
        for (String p : DashcamStandIn.files(kind)) {
            out.add(name(p));
        }
        return out;
    }

    // ---- file lists ----

    /** The files a file list shows (its title rows left out), by name. */
    protected static List<String> shown(FileListFragment list) {
        List<String> out = new ArrayList<>();
        for (Object o : list.presenter.adapter.items) {
            FileDomain d = (FileDomain) o;
            if (!d.isTitle()) {
                out.add(d.name);
            }
        }
        return out;
    }

    /** The row of the index-th file (title rows not counted), scrolled into view. */
    protected FileHolder fileRow(FileListFragment list, int index) {
        RecyclerView rv = ((FragmentFileListBinding) list.binding).rv;
        int n = -1;
        for (int pos = 0; pos < rv.getAdapter().getItemCount(); pos++) {
            if (!((FileDomain) list.presenter.adapter.items.get(pos)).isTitle() && ++n == index) {
                layout(rv, pos);
                return (FileHolder) rv.findViewHolderForAdapterPosition(pos);
            }
        }
        throw new AssertionError("no file " + index + " in " + shown(list));
    }

    /** Taps the index-th file of the list (selects it in select mode, opens it otherwise). */
    protected void tapFile(FileListFragment list, int index) {
        fileRow(list, index).binding.itemRoot.performClick();
        settle();
    }

    protected static void layout(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        rv.measure(View.MeasureSpec.makeMeasureSpec(Math.max(rv.getWidth(), 320), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(Math.max(rv.getHeight(), 480), View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getLeft() + Math.max(rv.getWidth(), 320), rv.getTop() + Math.max(rv.getHeight(), 480));
    }

    // ---- setting lists ----

    /** The texts of each row of a list found by id, a row's texts joined with '|'. */
    protected List<String> rows(String listId) {
        RecyclerView rv = (RecyclerView) find(listId);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            out.add(rowText(rv, i));
        }
        return out;
    }

    /** The texts of the list's row i (scrolled to and laid out), joined with '|'. */
    private static String rowText(RecyclerView rv, int i) {
        layout(rv, i);
        RecyclerView.ViewHolder vh = rv.findViewHolderForAdapterPosition(i);
        StringBuilder sb = new StringBuilder();
        if (vh != null) {
            rowTexts(vh.itemView, sb);
        }
        return sb.length() == 0 ? "" : sb.substring(1);
    }

    /** The row of a list (found by id) whose texts begin with first, e.g. "录影时长". */
    protected String row(String listId, String first) {
        for (String r : rows(listId)) {
            if (r.equals(first) || r.startsWith(first + "|")) {
                return r;
            }
        }
        throw new AssertionError("no row " + first + " in " + rows(listId));
    }

    /** Scrolls the list to the row whose texts begin with first and taps it. */
    protected void tapRow(String listId, String first) {
        RecyclerView rv = (RecyclerView) find(listId);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            String r = rowText(rv, i);
            if (r.equals(first) || r.startsWith(first + "|")) {
                rv.findViewHolderForAdapterPosition(i).itemView.performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no row " + first + " in " + rows(listId));
    }

    private static void rowTexts(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append('|').append(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                rowTexts(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }
}
