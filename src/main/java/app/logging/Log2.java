package app.logging;

import timber.log.Timber;

/** Plain debug log line. */
public final class Log2 {
    private Log2() {
    }

    public static void log(String message) {
        Timber.d(message);
    }
}
