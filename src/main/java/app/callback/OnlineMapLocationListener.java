/*
 * Receives location updates from the Google location service for the online map screen. Every
 * update is logged first. Only an update whose accuracy value is at most 100 is stored as the
 * host's currentLocation.
 */
package app.callback;

import android.location.Location;

import com.google.android.gms.location.LocationListener;
import com.garsavex.dvr.ui.activity.OnlineMap2Activity;

import app.media2.AppMediaUtils;

public final class OnlineMapLocationListener implements LocationListener {

    public final OnlineMap2Activity activity;

    public OnlineMapLocationListener(OnlineMap2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(Location loc) {
        AppMediaUtils.logError("google onLocationChanged::" + loc);
        // getAccuracy is a radius in metres. A fix reporting 150 is logged but dropped, so
        // currentLocation keeps the last accepted fix.
        if (loc.getAccuracy() > 100.0F) {
            return;
        } else {
            OnlineMap2Activity host = this.activity;
            host.currentLocation = loc;
            loc.getAccuracy();
            host.currentLocation.getAltitude();
            host.currentLocation.getBearing();
            host.currentLocation.getElapsedRealtimeNanos();
            host.currentLocation.getLatitude();
            host.currentLocation.getLongitude();
            host.currentLocation.getProvider();
            host.currentLocation.getSpeed();
            host.currentLocation.getTime();
        }
    }
}
