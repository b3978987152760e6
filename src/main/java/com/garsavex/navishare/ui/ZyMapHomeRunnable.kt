/*
 * Runs one of three tasks for ZyMapHomeMotoActivity, chosen by type. Type 0 shows a confirm dialog
 * asking whether to continue a P2P connection, with NaviDispatcher code 19 on confirm. Type 1
 * reads the last location from the fused location API and posts a type 2 run to the UI thread. Any
 * other type centres the map on that location at zoom 16 when both exist, then calls
 * requestLocation.
 */
package com.garsavex.navishare.ui

import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import app.dialog.ConfirmDialog
import app.dialog2.NaviDispatcher
import com.ui.uicenter.R
import app.media2.AppMediaUtils

class ZyMapHomeRunnable(
    private val activity: ZyMapHomeMotoActivity,
    private val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                // Any failure while building or showing the dialog is swallowed, so in that case
                // no dialog appears.
                try {
                    val dialog = ConfirmDialog(2)
                    val msg = activity.getString(R.string.confirm_p2p_mode)
                    dialog.binding?.tvContent?.text = msg
                    dialog.content = msg
                    dialog.cancelText = activity.getString(R.string.cancel_connect)
                    dialog.cancelHandler = null
                    dialog.setConfirm(
                        activity.getString(R.string.continue_connect),
                        NaviDispatcher(activity, 19)
                    )
                    dialog.show()
                } catch (ex: Throwable) {
                    // ignore
                }
            }

            1 -> {
                // googleApiClient!! throws if the client is null. The returned location may itself
                // be null, and it is then only logged.
                activity.lastLocation = LocationServices.FusedLocationApi.getLastLocation(activity.googleApiClient!!)
                AppMediaUtils.logError("google onConnected::" + activity.lastLocation)
                activity.runOnUiThread(ZyMapHomeRunnable(activity, 2))
            }

            else -> {
                if (activity.lastLocation != null) {
                    if (activity.googleMap != null) {
                        val latLng = LatLng(activity.lastLocation?.latitude!!, activity.lastLocation?.longitude!!)
                        activity.googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
                    }
                }
                activity.requestLocation()
            }
        }
    }
}
