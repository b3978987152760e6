package async;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import ble.ObjectCallback;
import ble.PendingCallback;

/**
 * Runs an ObjectCallback with its payload on the main thread. The GPS-update screen installs the
 * handler that unpacks the PendingCallback; before that a main-looper handler does the same.
 */
public final class MainThreadPoster {
    public static Handler handler;

    public static void post(Object payload, ObjectCallback callback) {
        PendingCallback pending = new PendingCallback();
        pending.callback = callback;
        pending.payload = payload;
        Handler h = handler;
        if (h == null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(payload));
            return;
        }
        Message msg = h.obtainMessage(0, pending);
        h.sendMessage(msg);
    }
}
