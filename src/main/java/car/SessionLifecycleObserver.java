package car;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import androidx.car.app.CarContext;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.garsavex.navishare.service.NavigationService;

/**
 * Ties the main-display session to its guidance service: bound when the session is created,
 * unbound (and GPS updates stopped) when it is destroyed.
 */
public final class SessionLifecycleObserver implements DefaultLifecycleObserver {
    public final NavigationSession session;

    public SessionLifecycleObserver(NavigationSession session) {
        this.session = session;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        CarContext context = session.getCarContext();
        context.bindService(new Intent(context, NavigationService.class), session.serviceConnection,
                Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        CarContext context = session.getCarContext();
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            locationManager.removeUpdates(session.locationListener);
        }
        try {
            context.unbindService(session.serviceConnection);
        } catch (IllegalArgumentException notBound) {
            // The bind in onCreate did not take.
        }
        session.navigationService = null;
    }
}
