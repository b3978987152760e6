package c2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reflection handles used by the app's activity recreation on old platforms (API 26-27 relaunch
 * path): the activity's main-thread field (b) and token field (c), the ActivityThread stop
 * methods (d: three arguments, e: two), the relaunch method (f, API 26-27 only) and the main
 * thread handler (g). A handle the platform lacks stays null.
 */
public final class h_2 {
    public static final Handler g = new Handler(Looper.getMainLooper());
    public static final Class<?> a = activityThreadClass();
    public static final Field b = field("mMainThread");
    public static final Field c = field("mToken");
    public static final Method d = method("performStopActivity", android.os.IBinder.class, boolean.class, String.class);
    public static final Method e = method("performStopActivity", android.os.IBinder.class, boolean.class);
    public static final Method f = relaunchMethod();

    private h_2() {
    }

    private static Class<?> activityThreadClass() {
        try {
            return Class.forName("android.app.ActivityThread");
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field field(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method method(String name, Class<?>... types) {
        if (a == null) return null;
        try {
            Method m = a.getDeclaredMethod(name, types);
            m.setAccessible(true);
            return m;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method relaunchMethod() {
        int sdk = android.os.Build.VERSION.SDK_INT;
        if (a == null || (sdk != 26 && sdk != 27)) return null;
        try {
            Method m = a.getDeclaredMethod("requestRelaunchActivity", android.os.IBinder.class, java.util.List.class,
                    java.util.List.class, int.class, boolean.class, android.content.res.Configuration.class,
                    android.content.res.Configuration.class, boolean.class, boolean.class);
            m.setAccessible(true);
            return m;
        } catch (Throwable t) {
            return null;
        }
    }
}
