package location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.geocode.AddressCallback;
import app.geocode.ReverseGeocodeTask;

/**
 * Location helper of the GPS screens. The static calls turn a latitude and longitude into the
 * first address line (Geocoder, off the main thread) and hand it to the callback on the main
 * thread. An instance holds the fused location client of the geofence editor and the editors
 * waiting for its first fix.
 */
public final class GeofenceLocationHolder {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final int type;
    /**
     * Editors (GeofenceEditHolder) told of the first fix.
     */
    public final ArrayList<Object> listeners = new ArrayList<>();
    /**
     * The FusedLocationProviderClient the updates come from.
     */
    public Object client;

    public GeofenceLocationHolder(int type) {
        this.type = type;
    }

    public static void resolveAddress(Context context, double latitude, double longitude, AddressCallback callback) {
        EXECUTOR.execute(new ReverseGeocodeTask(context, latitude, longitude,
                address -> MAIN.post(() -> callback.onAddressResolved(address))));
    }

    public static void reverseGeocode(Context context, double latitude, double longitude, AddressCallback callback) {
        resolveAddress(context, latitude, longitude, callback);
    }

    public static void getLocation(Context context, double latitude, double longitude, AddressCallback callback) {
        resolveAddress(context, latitude, longitude, callback);
    }
}
