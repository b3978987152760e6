/*
 * Opens one of three GPS screens from a tap: mode 0 the device location, mode 1 the geofence list,
 * and any other mode the trips screen, each started as a new activity with no extras.
 */
package com.garsavex.navishare.ui

import android.content.Intent
import android.view.View
import com.ui.uicenter.base.BaseMotoActivity

/**
 * mode 0: device location, 1: geofences, otherwise: trips.
 */
class GpsFunctionClickListener(
    val activity: GpsFunctionActivity,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val activity: BaseMotoActivity<*> = activity
        when (mode) {
            0 -> {
                val intent = Intent(activity, DeviceLocationActivity::class.java)
                activity.startActivity(intent)
            }

            1 -> {
                activity.startActivity(Intent(activity, DeviceGeofenceActivity::class.java))
            }

            else -> {
                activity.startActivity(Intent(activity, DeviceTripsActivity::class.java))
            }
        }
    }
}
