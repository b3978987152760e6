package account;

import android.util.Log;

/**
 * Log helper: priority (android.util.Log levels), an optional error and the message.
 */
public final class AccountCheckObserver {
    private static final String TAG = "ImageLoader";

    private AccountCheckObserver() {
    }

    public static void log(int priority, Throwable t, String message) {
        String text = t == null ? message : message + "\n" + Log.getStackTraceString(t);
        Log.println(priority, TAG, text == null ? "" : text);
    }
}
