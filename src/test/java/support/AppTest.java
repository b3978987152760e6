package support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.garsavex.navishare.bean.BasePageBean;
import com.garsavex.navishare.bean.LoginPageBean;
import com.garsavex.navishare.utils.AppSession;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;
import standins.StandIns;
import standins.cloud.CloudStandIn;

/**
 * Shared base of the job tests that start past the splash screen: starts the stand-ins, marks the
 * agreement accepted (pref has_agree_protocol, as ProtocolClickListener stores it) and forgets any
 * login left by an earlier test. launch() starts an activity and the host follows the ones it
 * starts (support.Host); views are found by id name or text in every window. signUp/logIn make an account at the cloud
 * stand-in through the app's NetworkClient (logIn saves it as LoginObserver does).
 */
@RunWith(AppRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTest {
    /** The phone's system around the app: screens, other apps' intents, services. */
    protected final Host host = new Host();
    protected final List<ActivityController<? extends Activity>> stack = host.stack;
    /** Implicit intents the app started (mail, browser, ...), in order. */
    protected final List<Intent> external = host.external;

    @Before
    public void startStandInsAndAgree() {
        StandIns.start();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("has_agree_protocol", true).commit();
        AppSession.logout();
    }

    /** A fresh e-mail address for one test. */
    public static String newEmail() {
        return "rider" + System.nanoTime() + "@example.com";
    }

    /** Registers mail at the cloud stand-in (captcha, emailed code, signupByEmail); returns ret. */
    public static int signUp(String mail, String password) {
        Map<String, Object> m = new HashMap<>();
        m.put("email", mail);
        app.net.request.NetworkClient.request("/iotcam-api-server/user/captcha", "GET", m, BasePageBean.class);
        m.put("checkCode", CloudStandIn.lastCodeForTests(mail));
        m.put("password", password);
        return app.net.request.NetworkClient.request("/iotcam-api-server/user/signupByEmail", "POST", m, BasePageBean.class).ret;
    }

    /** Logs mail in and keeps the session as the login screen does. */
    public static LoginPageBean.DataBean logIn(String mail, String password) {
        Map<String, Object> m = new HashMap<>();
        m.put("email", mail);
        m.put("password", password);
        LoginPageBean login = (LoginPageBean) app.net.request.NetworkClient.request(
                "/iotcam-api-server/user/login", "POST", m, LoginPageBean.class);
        AppSession.saveLoginInfo(login.data);
        return login.data;
    }

    // ---- screens ----

    protected <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    @SuppressWarnings("unchecked")
    protected <T extends Activity> T launch(Class<T> cls, Intent intent) {
        return (T) host.launch(cls, intent);
    }

    protected Activity top() {
        return host.top();
    }

    @SuppressWarnings("unchecked")
    protected <T extends Activity> T top(Class<T> cls) {
        waitFor(() -> cls.isInstance(top()), 5000);
        return (T) top();
    }

    /** Idles the main looper and follows the screens (Host.settle). */
    protected void settle() {
        host.settle();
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

    /** Waits until the latest toast is text. */
    protected void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 8000);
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
    }

    protected static String string(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    /** Row `position` of the RecyclerView with this id, laid out. */
    public static View row(String rvId, int position) {
        RecyclerView rv = (RecyclerView) find(rvId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        if (h == null) {
            throw new AssertionError("no row " + position + " in " + rvId + ": " + texts());
        }
        return h.itemView;
    }

    @SuppressWarnings("unchecked")
    public static List<View> rootViews() {
        try {
            Class<?> g = Class.forName("android.view.WindowManagerGlobal");
            Object global = g.getMethod("getInstance").invoke(null);
            Field f = g.getDeclaredField("mViews");
            f.setAccessible(true);
            return new ArrayList<>((List<View>) f.get(global));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The visible view with this id name or text, top window first (a text's clickable parent). */
    public static View find(String key) {
        List<View> roots = rootViews();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), key);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    /** The visible view under v with this id name or text (a text's clickable parent). */
    public static View find(View v, String key) {
        List<View> found = new ArrayList<>();
        findAll(v, key, found);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Every visible view under v with this id name or text (a text's clickable parent), in order. */
    public static void findAll(View v, String key, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v.getId() != View.NO_ID) {
            try {
                if (key.equals(v.getResources().getResourceEntryName(v.getId()))) {
                    out.add(v);
                    return;
                }
            } catch (RuntimeException ignored) {
                // ids without a name
            }
        }
        if (v instanceof TextView && key.contentEquals(((TextView) v).getText())) {
            View p = v;
            while (p != null && !p.isClickable() && p.getParent() instanceof View) {
                p = (View) p.getParent();
            }
            out.add(p != null && p.isClickable() ? p : v);
            return;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                findAll(g.getChildAt(i), key, out);
            }
        }
    }

    /** The visible texts of every window, top window last, separated by " | ". */
    public static String texts() {
        StringBuilder sb = new StringBuilder();
        for (View root : rootViews()) {
            texts(root, sb);
        }
        return sb.toString();
    }

    protected static void texts(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                sb.append(t.toString().replace('\n', ' ')).append(" | ");
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                texts(g.getChildAt(i), sb);
            }
        }
    }
}
