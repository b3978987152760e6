package com.garsavex.navishare.ui

import android.content.Intent
import android.view.View
import com.garsavex.dvr.util.ConnectDvrUtil

/**
 * Click listener for the OTA function screen; [kind] 0 opens the GPS update screen.
 */
class OtaClickListener(
    val activity: OtaFunctionActivity,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Only kind 0 opens the GPS update screen. Every other kind connects to the device in OTA
        // mode.
        when (kind) {
            0 -> activity.startActivity(Intent(activity, GpsUpdateActivity::class.java))
            else -> activity.connectDevice(ConnectDvrUtil.OTA)
        }
    }
}
