/*
 * Waits for a location fix from the fused location client and turns it into a new geofence on
 * every registered edit screen. A result without a last location is ignored and updates keep
 * coming. The first result with a location unregisters this callback, then, for each
 * GeofenceEditHolder in the owner's listener list, creates a geofence at that point, stores it as
 * the activity's current geofence and shows it.
 */
package app.geocode

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.garsavex.gpsunauth.bean.DeviceGeofenceListPageBean
import com.garsavex.navishare.ui.GeofenceEditHolder
import location.GeofenceLocationHolder

class LocationUpdateCallback(val owner: GeofenceLocationHolder) : LocationCallback() {

    override fun onLocationAvailability(availability: LocationAvailability) {
        super.onLocationAvailability(availability)
        availability.isLocationAvailable
    }

    override fun onLocationResult(result: LocationResult) {
        super.onLocationResult(result)
        result.toString()
        if (result == null) {
            return
        }
        if (result.lastLocation == null) {
            return
        }
        // One fix is enough, so updates stop after the first one
        (owner.client as FusedLocationProviderClient).removeLocationUpdates(this)
        for (hv in owner.listeners as ArrayList<GeofenceEditHolder>) {
            val lat = result.lastLocation!!.latitude
            val ln = result.lastLocation!!.longitude
            // New geofence centred on the fix, with a radius of 100
            val activity = hv.activity
            val geofence = DeviceGeofenceListPageBean.ListResult()
            // It is stored before showGeofence, so the activity's current geofence already matches
            // what it displays.
            activity.currentGeofence = geofence
            geofence.latitude = lat
            geofence.longitude = ln
            geofence.radius = 100
            activity.showGeofence(geofence)
        }
    }
}
