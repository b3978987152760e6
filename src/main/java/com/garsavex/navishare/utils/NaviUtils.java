package com.garsavex.navishare.utils;

import android.content.Context;

/**
 * Navigation helpers' shared state: init keeps the application context for them.
 */
public final class NaviUtils {
    public static Context appContext;

    private NaviUtils() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
