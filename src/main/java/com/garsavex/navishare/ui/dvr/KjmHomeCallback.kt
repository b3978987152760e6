/*
 * Turns two server replies for KjmHomeActivity into session state and screen updates, chosen by a
 * private mode set by the constructor used. Mode 0 handles device info: it stores the device id in
 * AppSession, sets the signal and battery icons, and warns when the device is offline. It then
 * loads GPS data. Mode 1 handles login: it stores and persists the GPS user, registers the user
 * for push, and binds the IMEI if one is given.
 */
package com.garsavex.navishare.ui.dvr

import android.text.TextUtils
import com.google.gson.Gson
import com.garsavex.aborad.LigoPush
import com.garsavex.gpsunauth.bean.DeviceInfoPageBean
import com.garsavex.gpsunauth.bean.LoginPageBean
import com.garsavex.navishare.R
import com.garsavex.navishare.utils.AppSession
import com.garsavex.navishare.widget.CustomDialog
import dialog.ExitHelper
import net.ResultCallback
import app.page.BasePageBean2
import prefs.AppPrefs

/**
 * mode 0 comes from the (activity, imei) constructor and mode 1 from (imei, activity). The when
 * below sends any other value to the login branch.
 */
class KjmHomeCallback private constructor(
    private val mode: Int,
    private val activity: KjmHomeActivity,
    private val imei: String?
) : ResultCallback {

    // Handles the device info response
    constructor(activity: KjmHomeActivity, imei: String) : this(0, activity, imei)

    // Handles the login response
    constructor(imei: String?, activity: KjmHomeActivity) : this(1, activity, imei)

    override fun onResult(t: BasePageBean2?) {
        val b = activity
        when (mode) {
            0 -> {
                val pageBean = t as DeviceInfoPageBean?
                if (pageBean != null && pageBean.ret == 0) {
                    val data = pageBean.data
                    if (data != null) {
                        AppSession.deviceId = data.deviceId
                        // The GPS screens (geofence, history, messages) read the same id as gpsDeviceId.
                        AppSession.gpsDeviceId = data.deviceId
                        var level = ExitHelper.signalLevel(pageBean.data.rssi)
                        // Any isOnline value other than 1 counts as offline, so the user gets a
                        // one-button dialog and the signal icon is forced to level 0.
                        if (pageBean.data.isOnline != 1) {
                            b.gpsOffline = true
                            val dialog = CustomDialog(b)
                            dialog.setMessage(R.string.gps_offline)
                            dialog.hideCancelButton()
                            dialog.setConfirmButton(R.string.confirm, null)
                            dialog.show()
                            level = 0
                        }
                        b.binding?.ivGpsSign?.setImageLevel(level)
                        try {
                            val acc = pageBean.data.acc
                            // With acc missing or not 1, the battery icon shows the reported
                            // battery level. The try block swallows any exception raised here, and
                            // the rest of the method still runs.
                            if (acc == null || acc != 1) {
                                b.binding?.ivGpsBattery?.setImageLevel(pageBean.data.battery)
                            } else {
                                // Level shown while the device is powered by the vehicle
                                b.binding?.ivGpsBattery?.setImageLevel(999)
                            }
                        } catch (e: Exception) {
                        }
                        // Runs only after AppSession.deviceId has been set above, so loadGpsData
                        // gets the id from this reply.
                        b.loadGpsData(imei!!, AppSession.deviceId)
                    }
                }
            }
            else -> {
                val pageBean = t as LoginPageBean?
                if (pageBean != null && pageBean.ret == 0) {
                    AppSession.gpsUser = pageBean.data
                    // The user is stored as JSON under GPS_USER.
                    AppPrefs.putString("GPS_USER", Gson().toJson(AppSession.gpsUser))
                    LigoPush.getInstance().registerUser(pageBean.data.userId)
                    // Binding runs only for a non-empty IMEI, using the newly logged-in user's id.
                    if (!TextUtils.isEmpty(imei)) {
                        KjmHomeActivity.addDevice(pageBean.data.userId.toInt(), imei!!)
                    }
                }
            }
        }
    }
}
