/*
 * Logs an error through AppMediaUtils whenever the Google API client fails to connect. The
 * ConnectionResult itself is never inspected.
 */
package com.garsavex.navishare.ui

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import app.media2.AppMediaUtils

class GoogleConnectionFailedListener: GoogleApiClient.OnConnectionFailedListener {
    override fun onConnectionFailed(result: ConnectionResult) {
        AppMediaUtils.logError("google onConnectionFailed")
    }
}
