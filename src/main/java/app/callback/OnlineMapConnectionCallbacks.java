/*
 * Handles Google API client connection events for the online map screen. On connect it starts a
 * new background thread running TaskRunnable with this callback and code 18; a suspension is only
 * logged.
 */
package app.callback;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.garsavex.dvr.ui.activity.OnlineMap2Activity;

import app.handler.TaskRunnable;
import app.media2.AppMediaUtils;

public final class OnlineMapConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {

    public final OnlineMap2Activity activity;

    public OnlineMapConnectionCallbacks(OnlineMap2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConnected(Bundle inf) {
        new Thread(new TaskRunnable(this, 18)).start();
    }

    @Override
    public void onConnectionSuspended(int cause) {
        AppMediaUtils.logError("onConnectionSuspended");
    }
}
