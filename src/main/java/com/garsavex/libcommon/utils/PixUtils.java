/*
 * Converts dp to pixels and reports screen size in pixels, all from the application's current
 * display metrics.
 */
package com.garsavex.libcommon.utils;

import android.util.DisplayMetrics;

import app.context.ActiveSdk;

public class PixUtils {

    public static int getScreenHeight() {
        DisplayMetrics mDisplayMetrics = ActiveSdk.application.getResources().getDisplayMetrics();
        return mDisplayMetrics.heightPixels;
    }

    public static int getScreenWidth() {
        DisplayMetrics mDisplayMetrics = ActiveSdk.application.getResources().getDisplayMetrics();
        return mDisplayMetrics.widthPixels;
    }

    /**
     * 把dp单位转换为px单位
     */
    public static int dp2px(int dp) {
        float density = ActiveSdk.application.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel: 3dp at density 2.75 gives 8.25
        // + 0.5 = 8.75, so 8.
        return (int) (dp * density + 0.5f);
    }

}
