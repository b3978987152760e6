/*
 * Receives the ready GoogleMap and routes it, by the kind given at construction, to one of several
 * screens. Each branch casts target to the class that matches its kind, so a mismatched pair fails
 * with a ClassCastException. Most branches store the map on the target and then configure it.
 * Those settings cover camera position, map type, the my-location layer, zoom controls and a
 * location request.
 */
package app.map

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.garsavex.dvr.ui.activity.OnlineMap2Activity
import com.garsavex.navishare.anavi.PhoneNaviMotoActivity
import com.garsavex.navishare.ui.ZyMapHomeMotoActivity
import com.garsavex.navishare.ui.ZyRouteMapMotoActivity
import androidx.core.content.ContextCompat
import car.NavigationMapController
import app.dialog2.NaviDispatcher
import app.media2.AppMediaUtils

class MapReadyCallback(
    private val target: Any,
    private val kind: Int
) : OnMapReadyCallback {

    override fun onMapReady(googleMap: GoogleMap) {
        // Kinds 0 to 3 have their own branches; every other value falls to the else branch.
        when (kind) {
            0 -> {
                (target as PhoneNaviMotoActivity).javaClass
            }
            1 -> {
                // For kind 1 the map is stored on the car map controller that the dispatcher
                // holds, not on the dispatcher itself.
                val adapter = (target as NaviDispatcher).target as NavigationMapController
                adapter.googleMap = googleMap
            }
            2 -> {
                val activity = target as ZyMapHomeMotoActivity
                activity.googleMap = googleMap
                // The map is stored before setupMapAndLocation runs, so that call sees the new map
                // on the activity.
                activity.setupMapAndLocation()
            }
            3 -> {
                val activity = target as ZyRouteMapMotoActivity
                activity.googleMap = googleMap
                // Requires routeLocation and its startLatlng to be set before the map is ready,
                // otherwise the non-null assertion throws; the camera opens at zoom 16 on the
                // route start.
                activity.googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(activity.routeLocation?.startLatlng!!, 16f))
                activity.googleMap?.setMapType(GoogleMap.MAP_TYPE_NORMAL)
                // A result of 0 is PackageManager.PERMISSION_GRANTED, so either fine or coarse
                // location is enough to turn on the my-location layer.
                if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == 0 ||
                    ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                    activity.googleMap?.isMyLocationEnabled = true
                }
                activity.googleMap?.getUiSettings()?.setZoomControlsEnabled(true)
                // The activity itself handles polyline clicks.
                activity.googleMap?.setOnPolylineClickListener(activity)
            }
            else -> {
                AppMediaUtils.logError("google onMapReady")
                val activity = target as OnlineMap2Activity
                activity.googleMap = googleMap
                activity.googleMap!!.setMapType(GoogleMap.MAP_TYPE_NORMAL)
                activity.googleMap!!.isMyLocationEnabled = true
                activity.googleMap!!.getUiSettings().setZoomControlsEnabled(true)

                // The new request asks for updates every 10000 ms but accepts them as often as
                // every 5000 ms.
                activity.locationRequest = LocationRequest()
                activity.locationRequest!!.setInterval(10000L)
                activity.locationRequest!!.setFastestInterval(5000L)
                activity.locationRequest!!.setPriority(100)
                // Center on the last known position once, the first time the map becomes ready
                if (activity.pendingCameraMove) {
                    // The flag is cleared before the location check, so if currentLocation is
                    // still null here the centering is skipped and not retried on a later ready
                    // call.
                    activity.pendingCameraMove = false
                    if (activity.currentLocation != null && activity.googleMap != null) {
                        val latLng = LatLng(activity.currentLocation!!.getLatitude(), activity.currentLocation!!.getLongitude())
                        activity.googleMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
                    }
                }
            }
        }
    }
}
