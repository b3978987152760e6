/*
 * Throttles repeated clicks by reporting whether a click falls within a delay window after the
 * last accepted one. The two View overloads keep the accepted time in a tag on each view, so every
 * view is throttled on its own. The no-argument overload shares one static timestamp across all of
 * its callers.
 */
package com.garsavex.libcommon.utils;

import android.view.View;

import androidx.annotation.Nullable;

import com.garsavex.libcommon.R;

public class AntiShakeUtil {

    /**
     * Only the no-argument overload reads and writes this timestamp; it starts at 0, so the first
     * call always passes.
     */
    public static long lastClickTime = 0L;
    private static long delayTime = 1000L;

    public static boolean antiShake(@Nullable View target, long delayTime) {
        if (target == null) {
            return false;
        }
        long now = System.currentTimeMillis();
        // The time is kept in the view's own tag, so separate views never block each other.
        Object targetTime = target.getTag(R.id.last_click_time);
        // The first click on a view passes and starts its window.
        if (targetTime == null) {
            target.setTag(R.id.last_click_time, now);
            return false;
        }
        long diff = now - (long) targetTime;
        // Example: delay 1000, stored time 5000, a click at 5600 gives a diff of 600, so it is
        // blocked and the stored time stays 5000. Blocked taps therefore do not extend the window,
        // and a click at 6000 passes.
        boolean intercept = diff < delayTime;
        if (!intercept) {
            target.setTag(R.id.last_click_time, now);
        }
        return intercept;
    }

    public static boolean antiShake(@Nullable View target) {
        if (target == null) {
            return false;
        }
        long now = System.currentTimeMillis();
        Object targetTime = target.getTag(R.id.last_click_time);
        if (targetTime == null) {
            target.setTag(R.id.last_click_time, now);
            return false;
        }
        long diff = now - (long) targetTime;
        boolean intercept = diff < delayTime;
        if (!intercept) {
            target.setTag(R.id.last_click_time, now);
        }
        return intercept;
    }

    public static boolean antiShake() {
        long now = System.currentTimeMillis();
        long diff = now - lastClickTime;
        boolean intercept = diff < delayTime;
        if (!intercept) {
            lastClickTime = now;
        }
        return intercept;
    }
}
