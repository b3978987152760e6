// Stand-in for the Google Navigation SDK's NavigationApi (not served): hands out the navigator only with an API key and after the user accepted the terms dialog.
package com.google.android.libraries.navigation;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * getNavigator answers on the main thread: onError(NOT_AUTHORIZED) when the manifest carries no
 * Maps API key (meta-data com.google.android.geo.API_KEY), onError(TERMS_NOT_ACCEPTED) until the
 * terms dialog was accepted once on this install, otherwise onNavigatorReady with the process's
 * navigator. Acceptance is stored in the "navigation_sdk_terms" preferences.
 */
public final class NavigationApi {
    static final String TERMS_PREFS = "navigation_sdk_terms";
    static final String KEY_ACCEPTED = "accepted";
    static final String API_KEY_META = "com.google.android.geo.API_KEY";

    private static Navigator navigator;

    private NavigationApi() {
    }

    public interface NavigatorListener {
        void onNavigatorReady(Navigator navigator);

        void onError(int errorCode);
    }

    public interface OnTermsResponseListener {
        void onTermsResponse(boolean areTermsAccepted);
    }

    public static final class ErrorCode {
        public static final int NOT_AUTHORIZED = 1;
        public static final int TERMS_NOT_ACCEPTED = 2;
        public static final int NETWORK_ERROR = 3;
        public static final int LOCATION_PERMISSION_MISSING = 4;

        private ErrorCode() {
        }
    }

    public static void getNavigator(Application application, NavigatorListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        if (!hasApiKey(application)) {
            main.post(() -> listener.onError(ErrorCode.NOT_AUTHORIZED));
            return;
        }
        if (!areTermsAccepted(application)) {
            main.post(() -> listener.onError(ErrorCode.TERMS_NOT_ACCEPTED));
            return;
        }
        Navigator result;
        synchronized (NavigationApi.class) {
            if (navigator == null) {
                navigator = new Navigator(application);
            }
            result = navigator;
        }
        main.post(() -> listener.onNavigatorReady(result));
    }

    /** The navigator handed out so far, or null before the first successful getNavigator. */
    static synchronized Navigator currentNavigator() {
        return navigator;
    }

    public static boolean areTermsAccepted(Application application) {
        return prefs(application).getBoolean(KEY_ACCEPTED, false);
    }

    /**
     * Shows the terms once; the answer is stored and passed to the listener. An accepted install
     * is not asked again and is answered true at once.
     */
    public static void showTermsAndConditionsDialog(Activity activity, String companyName, OnTermsResponseListener listener) {
        if (prefs(activity).getBoolean(KEY_ACCEPTED, false)) {
            if (listener != null) {
                listener.onTermsResponse(true);
            }
            return;
        }
        String title = TextUtils.isEmpty(companyName) ? "Terms and Conditions" : companyName + " Terms and Conditions";
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage("Navigation uses Google Maps. By tapping Accept you agree to the Google Maps Platform Terms of Service and the Google Privacy Policy. Drive safely and follow the road rules.")
                .setCancelable(false)
                .setPositiveButton("Accept", (dialog, which) -> answer(activity, listener, true))
                .setNegativeButton("Decline", (dialog, which) -> answer(activity, listener, false))
                .show();
    }

    private static void answer(Context context, OnTermsResponseListener listener, boolean accepted) {
        prefs(context).edit().putBoolean(KEY_ACCEPTED, accepted).apply();
        if (listener != null) {
            listener.onTermsResponse(accepted);
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(TERMS_PREFS, Context.MODE_PRIVATE);
    }

    private static boolean hasApiKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            return meta != null && !TextUtils.isEmpty(meta.getString(API_KEY_META));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
