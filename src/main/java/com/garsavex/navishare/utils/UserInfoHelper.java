package com.garsavex.navishare.utils;

import android.content.Context;

/**
 * Brings the signed-in user and bound device back from storage when a screen returns, so changes
 * saved by other screens (device edit, binding) show.
 */
public final class UserInfoHelper {
    private UserInfoHelper() {
    }

    public static void refresh(Context context) {
        AppSession.init();
    }
}
