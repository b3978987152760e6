package car;

import android.location.Location;

import location.LocationListener2;

/**
 * Keeps the map controller's last location current, converted by the session from each platform
 * update.
 */
public final class LocationUpdateListener implements LocationListener2 {
    public final NavigationSession session;
    public LocationUpdateListener(NavigationSession session) {
        this.session = session;
    }
    @Override
    public void onLocationChanged(Location location) {
        session.mapController.lastLocation = NavigationSession.convertLocation(location);
    }
}
