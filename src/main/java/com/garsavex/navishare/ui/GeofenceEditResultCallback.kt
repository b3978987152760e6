/*
 * Reacts to geofence save results by mode. Mode 0 ends an edit. Mode 1 handles adding a geofence,
 * then chains a second request whose reply comes back in mode 2, which binds the new geofence to
 * the current GPS device. On success the activity sets RESULT_OK and finishes; on failure it shows
 * a toast and keeps the screen open.
 */
package com.garsavex.navishare.ui

import android.app.Activity
import com.garsavex.gpsunauth.bean.AddGeofencePageBean
import com.garsavex.gpsunauth.param.GeofenceDeviceParam
import com.garsavex.navishare.R
import com.garsavex.navishare.utils.AppSession
import api.ApiClient
import app.page.BasePageBean2
import net.ResultCallback

/**
 * mode 0: result of editing a geofence, 1: result of adding a geofence,
 * otherwise: result of binding the added geofence to the GPS device.
 */
class GeofenceEditResultCallback(
    val activity: GeofenceEditActivity,
    val mode: Int,
) : ResultCallback {

    override fun onResult(result: BasePageBean2?) {
        when (mode) {
            0 -> {
                activity.hideLoading()
                if (result != null && result.ret == 0) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                } else {
                    activity.showToast(R.string.modify_fail)
                }
            }

            1 -> {
                val bean = result as AddGeofencePageBean
                if (bean.ret == 0) {
                    val data = bean.data
                    if (data != null) {
                        val geofenceId = data.geofenceId
                        // The device id comes from AppSession; after an unbind,
                        // BindDeviceResultLambda has set it to -1.
                        val deviceId: Int = AppSession.getGpsDeviceId()
                        val callback =
                            GeofenceEditResultCallback(activity, 2)
                        // Bind the newly added geofence to the current GPS device
                        val param = GeofenceDeviceParam()
                        param.deviceId = deviceId
                        param.geofenceId = geofenceId
                        ApiClient.getInstance()
                            .request("/gps/permission/bind", param, BasePageBean2::class.java, callback)
                        // Returning here skips hideLoading, so the indicator stays up until the
                        // bind reply, handled in the mode 2 branch, hides it.
                        return
                    }
                }
                // Reached when ret is not 0 or data is null.
                activity.hideLoading()
                activity.showToast(R.string.add_fail)
            }

            else -> {
                activity.hideLoading()
                if (result!!.ret == 0) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                } else {
                    activity.showToast(R.string.add_fail)
                }
            }
        }
    }
}
