/*
 * Handles the answer to the navigation terms dialog that NavigatorReadyListener shows for error
 * code 2.
 */
package com.garsavex.navishare.ui;

import com.google.android.libraries.navigation.NavigationApi;

public final class NavigationTermsListener implements NavigationApi.OnTermsResponseListener {

    public final ZyMapHomeMotoActivity activity;

    public NavigationTermsListener(ZyMapHomeMotoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onTermsResponse(boolean areTermsAccepted) {
        ZyMapHomeMotoActivity activity = this.activity;
        // Accepting requests the navigator again, which lands back in NavigatorReadyListener; a
        // refusal closes the activity.
        if (areTermsAccepted) {
            int DEFAULT_MODE = ZyMapHomeMotoActivity.DEFAULT_MODE;
            NavigationApi.getNavigator(activity.getApplication(), new NavigatorReadyListener(activity));
        } else {
            activity.finish();
        }
    }
}
