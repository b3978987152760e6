package com.garsavex.navishare.ui

import android.widget.SeekBar

class GeofenceRadiusListener(
    val activity: GeofenceEditActivity,
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Only user drags change the radius. Progress set from code does not touch the geofence.
        if (fromUser) {
            val activity = activity
            val geofence = activity.editGeofence
            if (geofence != null) {
                geofence.radius = progress
            }
            // Redraws with the new radius. This requires editGeofence to be set.
            activity.showGeofence(geofence!!)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
