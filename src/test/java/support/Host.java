package support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;
import standins.billing.PaymentSheetStandIn;
import standins.gms.GmsHost;
import standins.wifi.PhoneWifi;

/**
 * The phone's system around the app, as the tests' bases and the start command play it (one per
 * test or run). settle() follows the screens the app starts: the screen below is paused and
 * stopped; when the top one finishes it is paused, its result goes back to the screen that started
 * it, that screen is restarted and resumed, and the finished one is stopped and destroyed. Intents
 * for another app (mail, browser, Wi-Fi settings) are kept in {@link #external}, not run. The
 * screens of served libraries that can't run here (the Places widget, Stripe's payment sheet) are
 * kept in {@link #foreign} and stay open until answered ({@link #pickPlace}, {@link #answer}).
 * With the {@link Services} shadow, the app's own services are created when it starts or binds
 * them.
 */
public class Host {
    private static Host current;

    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Implicit intents the app started (another app's screen), in order. */
    public final List<Intent> external = new ArrayList<>();
    /** Screens of libraries that can't run here, in the order started. */
    public final List<Intent> foreign = new ArrayList<>();
    private final Map<Intent, Activity> open = new HashMap<>();
    private final Map<Activity, Intent> startedWith = new HashMap<>();
    private final List<Intent> picks = new ArrayList<>();
    private final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
    private final Map<Class<?>, IBinder> binders = new HashMap<>();
    private int startId;

    public Host() {
        current = this;
        // a fresh phone sees no access point until the test or the user puts one in range
        PhoneWifi.reset();
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts a screen as the launcher does and follows what it starts. */
    public Activity launch(Class<? extends Activity> cls, Intent intent) {
        stack.add(Robolectric.buildActivity(cls, intent == null ? new Intent(app(), cls) : intent).setup());
        settle();
        return stack.get(stack.size() - 1).get();
    }

    public Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /**
     * Idles the main looper, starts the activities the app asked for and drops finished ones,
     * handing their result to the activity below.
     */
    public void settle() {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next != null) {
                start(next);
                continue;
            }
            if (!dropFinished()) {
                return;
            }
        }
    }

    private void start(Intent next) {
        if (next.getComponent() == null) {
            external.add(next);
            return;
        }
        String name = next.getComponent().getClassName();
        if (GmsHost.PLACES_WIDGET.equals(name) || PaymentSheetStandIn.isSheet(next)) {
            foreign.add(next);
            open.put(next, top());
            if (GmsHost.PLACES_WIDGET.equals(name) && !picks.isEmpty()) {
                answer(next, Activity.RESULT_OK, picks.remove(0));
            }
            return;
        }
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError("no activity " + name);
        }
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null && state(below).isAtLeast(Lifecycle.State.RESUMED)) {
            below.pause();
        }
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, next);
        startedWith.put(c.get(), next);
        stack.add(c.setup());
        if (below != null && state(below).isAtLeast(Lifecycle.State.STARTED)) {
            below.stop();
        }
    }

    private boolean dropFinished() {
        boolean dropped = false;
        for (int k = stack.size() - 1; k >= 1; k--) {
            ActivityController<? extends Activity> c = stack.get(k);
            Activity child = c.get();
            if (!child.isFinishing()) {
                continue;
            }
            boolean wasTop = k == stack.size() - 1;
            ActivityController<? extends Activity> below = stack.get(k - 1);
            stack.remove(k);
            if (state(c).isAtLeast(Lifecycle.State.RESUMED)) {
                c.pause();
            }
            Intent started = startedWith.remove(child);
            if (started != null && !below.get().isFinishing()) {
                try {
                    shadowOf(below.get()).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
                } catch (RuntimeException notForResult) {
                    // started by another screen: nothing goes back
                }
            }
            if (wasTop && !below.get().isFinishing()) {
                if (!state(below).isAtLeast(Lifecycle.State.STARTED)) {
                    below.restart();
                }
                if (!state(below).isAtLeast(Lifecycle.State.RESUMED)) {
                    below.resume();
                }
            }
            close(c);
            dropped = true;
        }
        return dropped;
    }

    private static Lifecycle.State state(ActivityController<? extends Activity> c) {
        return c.get() instanceof LifecycleOwner ? ((LifecycleOwner) c.get()).getLifecycle().getCurrentState() : Lifecycle.State.RESUMED;
    }

    /** Pauses, stops and destroys the screen, as far as it hasn't been already. */
    public static void close(ActivityController<? extends Activity> c) {
        Lifecycle.State s = state(c);
        if (s.isAtLeast(Lifecycle.State.RESUMED)) {
            c.pause();
        }
        if (s.isAtLeast(Lifecycle.State.STARTED)) {
            c.stop();
        }
        if (s != Lifecycle.State.DESTROYED) {
            c.destroy();
        }
    }

    /** Closes every screen (top first) and the services, as ending the app's process does. */
    public void closeAll() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            try {
                close(stack.get(i));
            } catch (RuntimeException ignored) {
                // already gone
            }
        }
        stack.clear();
        for (ServiceController<? extends Service> s : services.values()) {
            s.destroy();
        }
        services.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- the screens of served libraries ----

    /** The open foreign screen started last whose class is name, or null. */
    public Intent openScreen(String name) {
        for (int i = foreign.size() - 1; i >= 0; i--) {
            Intent s = foreign.get(i);
            if (open.containsKey(s) && s.getComponent().getClassName().equals(name)) {
                return s;
            }
        }
        return null;
    }

    /** The foreign screen closes with this result, which goes back to the screen that started it. */
    public void answer(Intent screen, int resultCode, Intent data) {
        shadowOf(open.remove(screen)).receiveResult(screen, resultCode, data);
    }

    /** The user picks this place in the open Places widget, or in the next one the app opens. */
    public void pickPlace(String name, String address, double lat, double lng) {
        Intent picked = GmsHost.placeResult(name, address, lat, lng);
        Intent widget = openScreen(GmsHost.PLACES_WIDGET);
        if (widget != null) {
            answer(widget, Activity.RESULT_OK, picked);
        } else {
            picks.add(picked);
        }
    }

    // ---- the phone ----

    /** The user allows these permissions (as if asked and answered before). */
    public static void grant(String... permissions) {
        shadowOf(app()).grantPermissions(permissions);
    }

    /** Installed apps are signed; the host's package record has no certificate of its own. */
    public static void signed() {
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).signatures =
                new android.content.pm.Signature[]{new android.content.pm.Signature("308201a2a0030201020204600dd1c3")};
    }

    // ---- services ----

    /** The app's own service of this class, created (onCreate) if it runs not yet; binds get its binder. */
    @SuppressWarnings("unchecked")
    public <T extends Service> T service(Class<T> cls) {
        ServiceController<? extends Service> c = services.get(cls);
        if (c == null) {
            Intent intent = new Intent(app(), cls);
            c = Robolectric.buildService(cls, intent).create();
            services.put(cls, c);
            binders.put(cls, c.get().onBind(intent));
            shadowOf(app()).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app(), cls), binders.get(cls));
        }
        return (T) c.get();
    }

    /** The app's own service class this intent names, or null. */
    private static Class<? extends Service> ownService(Intent intent) {
        ResolveInfo r = app().getPackageManager().resolveService(intent, 0);
        if (r == null || r.serviceInfo == null || !app().getPackageName().equals(r.serviceInfo.packageName)) {
            return null;
        }
        try {
            return Class.forName(r.serviceInfo.name).asSubclass(Service.class);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private void started(Intent intent) {
        Class<? extends Service> cls = ownService(intent);
        if (cls != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                service(cls);
                services.get(cls).withIntent(intent).startCommand(0, ++startId);
            });
        }
    }

    private void binding(Intent intent) {
        Class<? extends Service> cls = ownService(intent);
        if (cls != null) {
            service(cls);
            shadowOf(app()).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app(), cls), binders.get(cls));
        }
    }

    /**
     * The system's part of startService and bindService for the app's own services (Robolectric
     * alone records the calls and creates nothing): the first start or bind creates the service,
     * each start delivers onStartCommand, a bind gets the service's binder.
     */
    @Implements(className = ShadowContextImpl.CLASS_NAME)
    public static class Services extends ShadowContextImpl {
        @Implementation
        @Override
        protected ComponentName startService(Intent service) {
            ComponentName c = super.startService(service);
            if (current != null) {
                current.started(service);
            }
            return c;
        }

        @Implementation
        @Override
        protected boolean bindService(Intent service, ServiceConnection conn, int flags) {
            if (current != null) {
                current.binding(service);
            }
            return super.bindService(service, conn, flags);
        }

        @Implementation
        @Override
        protected boolean bindService(Intent service, int flags, Executor executor, ServiceConnection conn) {
            if (current != null) {
                current.binding(service);
            }
            return super.bindService(service, flags, executor, conn);
        }
    }
}
