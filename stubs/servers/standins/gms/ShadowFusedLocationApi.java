// Play services host stand-in (the phone's side) for the FusedLocationApi
// (LocationServices.FusedLocationApi, whose class in play-services-location 21.4.0 is
// internal.location.zzbd): it reads and follows the platform LocationManager instead of Google Play
// services' fused provider.
package standins.gms;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;
import java.util.Map;

@Implements(className = "com.google.android.gms.internal.location.zzbd", isInAndroidSdk = false)
public class ShadowFusedLocationApi {
    private static final Map<LocationListener, android.location.LocationListener> BRIDGES = new HashMap<>();

    private static LocationManager manager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    @Implementation
    protected Location getLastLocation(GoogleApiClient client) {
        if (client == null || !client.isConnected()) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
        // Returns the platform's last known GPS, fused or network fix, in that order, or null;
        // Google Play services returns its own fused last location instead.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.FUSED_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location l = manager().getLastKnownLocation(provider);
            if (l != null) {
                return l;
            }
        }
        return null;
    }

    @Implementation
    protected PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        return requestLocationUpdates(client, request, listener, Looper.getMainLooper());
    }

    @Implementation
    protected PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request,
                                                           LocationListener listener, Looper looper) {
        if (client == null || !client.isConnected()) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
        android.location.LocationListener bridge;
        synchronized (BRIDGES) {
            bridge = BRIDGES.remove(listener);
            if (bridge != null) {
                manager().removeUpdates(bridge);
            }
            bridge = listener::onLocationChanged;
            BRIDGES.put(listener, bridge);
        }
        long interval = request == null ? 1000L : request.getIntervalMillis();
        // Only the GPS provider and the request's interval reach the platform; the request's
        // priority and other settings are ignored in this stub, unlike Google Play services.
        manager().requestLocationUpdates(LocationManager.GPS_PROVIDER, interval, 0f, bridge,
                looper == null ? Looper.getMainLooper() : looper);
        return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
    }

    @Implementation
    protected PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        android.location.LocationListener bridge;
        synchronized (BRIDGES) {
            bridge = BRIDGES.remove(listener);
        }
        if (bridge != null) {
            manager().removeUpdates(bridge);
        }
        return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
    }
}
