package com.garsavex.dvr.util;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

/**
 * Location ("GPS") switch of the phone.
 */
public final class GpsUtil {

    /**
     * Opens the system location settings so the user can switch location on.
     */
    public static void openSystemGps(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
