/*
 * Reacts to the Google API client's connection events on behalf of ZyMapHomeMotoActivity.
 */
package com.garsavex.navishare.ui;

import android.os.Bundle;

import app.media2.AppMediaUtils;

import com.google.android.gms.common.api.GoogleApiClient;

public final class GoogleConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {

    public final ZyMapHomeMotoActivity activity;

    public GoogleConnectionCallbacks(ZyMapHomeMotoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // The follow-up work runs on a new thread, so this callback returns at once;
        // ZyMapHomeRunnable is given mode 1.
        Thread thread = new Thread(new ZyMapHomeRunnable(activity, 1));
        thread.start();
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        // A suspension is only logged; nothing is retried here.
        AppMediaUtils.logError("onConnectionSuspended");
    }
}
