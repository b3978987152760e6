/*
 * On each location change, stores a text description built by NavigationSession.describeLocation
 * on the session's map controller.
 */
package car;

import android.location.Location;

import android.location.LocationListener;

public final class LocationUpdateListener implements LocationListener {
    public final NavigationSession session;
    public LocationUpdateListener(NavigationSession session) {
        this.session = session;
    }
    @Override
    public void onLocationChanged(Location location) {
        session.mapController.locationDescription = NavigationSession.describeLocation(location);
    }
}
