package report;

import android.util.Log;

import trace.LogContext;

/**
 * Records events and errors of a task into its LogContext (a null context only logs).
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void logEvent(LogContext context, String type, String action, String detail) {
        String entry = type + "|" + action + "|" + detail;
        if (context != null) {
            context.add(entry);
        }
        Log.d("Logger2", entry);
    }

    public static void logError(LogContext context, String type, String action, Throwable error) {
        logEvent(context, type, action, Log.getStackTraceString(error));
    }
}
