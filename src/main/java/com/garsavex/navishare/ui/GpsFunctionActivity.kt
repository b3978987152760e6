/*
 * Menu screen for a GPS device with entries for location, trips and geofences. initData enables
 * the three entries and asks DeviceApi for the device's latest position. When a device id exists,
 * it also asks for the device's trips over the past week, and each answer goes to a
 * GpsFunctionCallback tagged 0 or 1. initEvent attaches click listeners tagged 0 to 2 and hides
 * the geofence entry when the session reports geofences unsupported.
 */
package com.garsavex.navishare.ui

import android.os.Bundle
import android.view.View
import com.garsavex.navishare.R
import com.garsavex.navishare.databinding.ActivityGpsFunctionBinding
import com.garsavex.navishare.utils.AppSession
import com.ui.uicenter.base.BaseMotoActivity
import app.device.DeviceApi

class GpsFunctionActivity : BaseMotoActivity<ActivityGpsFunctionBinding>() {
    companion object {
        const val initialFlag = 0
    }

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_gps_function
    }

    override fun initData(bundle: Bundle?) {
        val gpsDeviceMac = AppSession.gpsImei
        val deviceId = AppSession.gpsDeviceId
        binding?.llLocation?.isEnabled = true
        binding?.llTrips?.isEnabled = true
        binding?.llGeofence?.isEnabled = true
        // The position request runs on every open, whether or not a deviceId exists.
        DeviceApi.getLatestPosition(gpsDeviceMac, GpsFunctionCallback(this, 0))
        deviceId?.let { id ->
            // Trips of the last seven days, in seconds
            val startTime = System.currentTimeMillis() / 1000 - 7 * 24 * 3600
            // With now at 1,000,000 s, startTime is 1,000,000 − 604,800 = 395,200 and endTime
            // 1,000,000.
            val endTime = System.currentTimeMillis() / 1000
            DeviceApi.getTrips(id.toInt(), startTime, endTime, GpsFunctionCallback(this, 1))
        }
    }

    override fun initEvent() {
        binding?.llLocation?.setOnClickListener(GpsFunctionClickListener(this, 0))
        // The click listener below is still attached, but a GONE, disabled view receives no
        // clicks.
        if(AppSession.isGeofenceUnsupported()){
            binding?.llGeofence?.isEnabled = false
            binding?.llGeofence?.visibility = View.GONE
        }
        binding?.llGeofence?.setOnClickListener(GpsFunctionClickListener(this, 1))
        binding?.llTrips?.setOnClickListener(GpsFunctionClickListener(this, 2))
    }
}
