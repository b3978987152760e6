/*
 * Receives the outcome of requesting a Google navigator. On success, the navigator is stored in
 * the NaviManager singleton and NavigationService is registered for navigation updates. On
 * failure, the error code decides between a key-error toast, the terms dialog and a generic toast.
 * Accepting the terms requests the navigator again through this same listener.
 */
package com.garsavex.navishare.ui;

import android.view.View;

import timber.log.Timber;
import app.map.NaviManager;
import app.sort.FontUtils;

import com.google.android.libraries.navigation.NavigationApi;
import com.google.android.libraries.navigation.Navigator;
import com.garsavex.navishare.service.NavigationService;
import com.ui.uicenter.databinding.ActivityZyMapHomeBinding;

public final class NavigatorReadyListener implements NavigationApi.NavigatorListener {

    public final ZyMapHomeMotoActivity activity;

    public NavigatorReadyListener(ZyMapHomeMotoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onNavigatorReady(Navigator navigator) {
        if (navigator != null) {
            navigator.setTaskRemovedBehavior(1);
        }
        // Stored in the singleton so other code reaches the navigator through NaviManager rather
        // than through this listener.
        NaviManager.getInstance().navigator = navigator;
        // Registration names the service by this app's package and NavigationService's class name;
        // the boolean result is only logged.
        boolean result = navigator.registerServiceForNavUpdates(activity.getApplicationContext().getPackageName(), NavigationService.class.getName(), 5);
        Timber.Forest logger = Timber.Forest;
        // The tag is set right before the log call because a Timber tag applies only to the next
        // log line.
        logger.tag("GoogleNavigator");
        logger.i("registerServiceForNavUpdates result::%s", result);
    }

    @Override
    public final void onError(int errorCode) {
        ZyMapHomeMotoActivity activity = this.activity;
        ActivityZyMapHomeBinding binding = (ActivityZyMapHomeBinding) activity.binding;
        if (binding != null) {
            View decorView = binding.getRoot();
            if (decorView != null) {
                // Posted to the root view's queue, so it runs on the UI thread after this
                // callback. It is skipped when no binding or root is present.
                decorView.post(new com.google.android.datatransport.runtime.scheduling.jobscheduling.a_2(4));
            }
        }

        switch (errorCode) {
            case 1:
            {
                int DEFAULT_MODE = ZyMapHomeMotoActivity.DEFAULT_MODE;
                activity.showToast("Error loading Navigation API: Your API key is invalid or not authorized to use Navigation.");
                break;
            }
            case 2:
            {
                String title = "";
                // The dialog's answer goes to NavigationTermsListener, which either requests the
                // navigator again or finishes the activity.
                NavigationApi.showTermsAndConditionsDialog(activity, title, new NavigationTermsListener(activity));
                break;
            }
            default:
            {
                // Any other code appears in a toast built by FontUtils.concat from the code and
                // the message prefix.
                String message = FontUtils.concat(errorCode, "Error loading Navigation API: ");
                int DEFAULT_MODE = ZyMapHomeMotoActivity.DEFAULT_MODE;
                activity.showToast(message);
            }
        }
    }
}
