// Stand-in for DialogX (com.kongzue.dialogx, the dialog library; the version the app needs is not
// served): the global set-up the app calls, DialogX.init and the global light/dark theme.
package com.kongzue.dialogx;

import android.content.Context;

public final class DialogX {
    public enum THEME {
        LIGHT, DARK, AUTO
    }

    public static THEME globalTheme = THEME.LIGHT;
    public static Context context;

    private DialogX() {
    }

    public static void init(Context context) {
        DialogX.context = context.getApplicationContext();
    }
}
