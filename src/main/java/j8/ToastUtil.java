package j8;

import android.content.Context;
import android.widget.Toast;

import com.garsavex.log.util.ZyLog;

/**
 * Short toasts shown with the application context, so they outlive the screen that asked for them.
 */
public final class ToastUtil {
    /** The progress toast on screen (set by ToastDvrUtil.showProgressToast), cancelled when the work ends. */
    public static com.dovar.dtoast.inner.e_2 currentToast;

    private ToastUtil() {
    }

    public static void show(Context context, int msgId) {
        if (context == null) return;
        show(context, context.getString(msgId));
    }

    public static void show(Context context, String msg) {
        if (context == null || msg == null) return;
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int msgId) {
        show(context, msgId);
    }

    public static void showToast(Context context, String msg) {
        show(context, msg);
    }

    public static void showText(Context context, String msg) {
        show(context, msg);
    }

    public static void showMessage(Context context, String msg) {
        show(context, msg);
    }

    /** Logs an error that the caller chose not to show. */
    public static void logError(Throwable t) {
        ZyLog.e(t);
    }
}
