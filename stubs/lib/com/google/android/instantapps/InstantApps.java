// Stand-in for Google's Instant Apps library (com.google.android.instantapps:instantapps, not served): Stripe's payment controller asks whether the app runs as an instant app.
package com.google.android.instantapps;

import android.content.Context;

public final class InstantApps {
    private InstantApps() {
    }

    /** Whether this app runs as an instant app, as the package manager tells it. */
    public static boolean isInstantApp(Context context) {
        return context.getPackageManager().isInstantApp();
    }
}
