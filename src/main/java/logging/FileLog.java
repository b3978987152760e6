package logging;

import android.util.Log;

/** Logs a step of a file transfer: the step, its address and what happened. */
public final class FileLog {
    private FileLog() {
    }

    public static void info(String step, String url, String message) {
        Log.i("FileLog", step + " " + url + " " + message);
    }

    public static void error(String step, String url, Throwable t) {
        Log.e("FileLog", step + " " + url, t);
    }
}
