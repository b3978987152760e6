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
            // Redraws with the new radius; with no geofence yet (no fix in add mode) nothing
            // changes.
            if (geofence != null) {
                geofence.radius = progress
                activity.showGeofence(geofence)
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
