/*
 * Logs a failed Google API client connection through AppMediaUtils.logError and takes no other
 * action; the ConnectionResult is not examined.
 */
package app.callback;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import app.media2.AppMediaUtils;

public final class OnlineMapConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {

    @Override
    public final void onConnectionFailed(ConnectionResult res) {
        AppMediaUtils.logError("google onConnectionFailed");
    }
}
