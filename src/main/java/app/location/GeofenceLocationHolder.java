package app.location;

import android.content.Context;

import app.geocode.AddressCallback;
import app.geocode.ReverseGeocodeTask;
import app.thread.TaskExecutor;

/**
 * Address look-ups for geofence rows: the reverse geocoding runs off the main thread and the
 * address is handed to the callback on the main thread, so it may update views.
 */
public final class GeofenceLocationHolder {
    private GeofenceLocationHolder() {
    }

    public static void resolveAddress(Context context, double latitude, double longitude, AddressCallback callback) {
        AddressCallback onMain = address -> TaskExecutor.getInstance().postToMainThread(() -> callback.onAddressResolved(address));
        TaskExecutor.getInstance().executeAsync(new ReverseGeocodeTask(context.getApplicationContext(), latitude, longitude, onMain));
    }
}
