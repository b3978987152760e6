// Part of the Google Navigation SDK stand-in (not served): whether the night map style applies to a Context.
package com.google.android.libraries.navigation.internal.mp;

import android.content.Context;
import android.content.res.Configuration;

public final class aq {
    private aq() {
    }

    public static boolean c(Context context) {
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }
}
