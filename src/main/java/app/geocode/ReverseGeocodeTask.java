/*
 * Looks up coordinates with the platform Geocoder in the default locale and passes the first
 * address line of the first match to a callback.
 */
package app.geocode;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import java.util.Locale;

public final class ReverseGeocodeTask implements Runnable {
    public final AddressCallback callback;
    public final Context context;
    public final double latitude;
    public final double longitude;

    public ReverseGeocodeTask(Context context, double d, double d2, AddressCallback addressCallback) {
        this.context = context;
        this.latitude = d;
        this.longitude = d2;
        this.callback = addressCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Geocoder geocoder = new Geocoder(this.context, Locale.getDefault());
        try {
            // At most one result is requested, and getFromLocation blocks while it queries. Any
            // exception, including get(0) on an empty result list, is caught, and the callback is
            // then not called.
            this.callback.onAddressResolved(((Address) geocoder.getFromLocation(this.latitude, this.longitude, 1).get(0)).getAddressLine(0));
        } catch (Exception e) {
            e.toString();
        }
    }
}
