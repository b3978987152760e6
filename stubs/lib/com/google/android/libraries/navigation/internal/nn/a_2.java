// Part of the Google Navigation SDK stand-in (not served): whether the Context runs on a car screen (car UI mode).
package com.google.android.libraries.navigation.internal.nn;

import android.content.Context;
import android.content.res.Configuration;

public final class a_2 {
    private a_2() {
    }

    public static boolean a(Context context) {
        int type = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK;
        return type == Configuration.UI_MODE_TYPE_CAR;
    }
}
