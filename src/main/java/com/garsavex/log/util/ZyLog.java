package com.garsavex.log.util;

import com.garsavex.log.LogModule;

import timber.log.Timber;

/**
 * The app's log front: every line goes to Timber under the tag "ZyLog", so the file tree planted
 * by LogModule.setLogEnable writes it when logging is enabled.
 */
public final class ZyLog {
    private ZyLog() {
    }

    public static void d(String msg) {
        Timber.tag(LogModule.TAG).d(msg);
    }

    public static void e(String msg) {
        Timber.tag(LogModule.TAG).e(msg);
    }

    public static void e(Throwable t) {
        Timber.tag(LogModule.TAG).e(t);
    }

    /** A failed camera command: the platform, the command and the error. */
    public static void logCommandE(String platform, String command, Throwable t) {
        Timber.tag(LogModule.TAG).e(t, "%s command failed: %s", platform, command);
    }
}
