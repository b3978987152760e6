/*
 * Records each location update on ZyMapHomeMotoActivity, moving the camera to it at zoom 16 only
 * for the first fix or after a location error was flagged.
 */
package com.garsavex.navishare.ui

import android.location.Location
import com.google.android.gms.location.LocationListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng

class ZyMapLocationListener(private val activity: ZyMapHomeMotoActivity) : LocationListener {
    override fun onLocationChanged(location: Location) {
        val b = activity
        if (b.lastLocation == null || b.locationErrorShown) {
            // Clearing the flag means later updates store the location without moving the camera
            // again.
            b.locationErrorShown = false
            b.googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), 16f))
        }
        b.lastLocation = location
    }
}
