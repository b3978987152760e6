/*
 * Handles the GPS IMEI dialog: on confirm it puts the IMEI under "gps" in the login extInfo JSON,
 * sends a bind request and passes the response to BindDeviceResultHandler; its other action asks
 * for location permission.
 */
package com.garsavex.navishare.ui.dvr

import android.app.Dialog
import android.text.TextUtils
import com.google.gson.Gson
import com.garsavex.navishare.R
import com.garsavex.navishare.ui.FunctionObserver
import com.garsavex.navishare.utils.AppSession
import app.dialog.ConfirmCallback
import dialogs.InputConfirmListener
import app.net.request.NetworkClient

class ImeiInputListener(private val activity: KjmHomeActivity) : InputConfirmListener, ConfirmCallback {
    override fun onConfirm(
        s: String?,
        dialog: Dialog?
    ) {
        // Empty or null input only shows a toast and leaves the dialog open.
        if (TextUtils.isEmpty(s)) return activity.showToast(R.string.please_enter_gps_imei)
        dialog?.dismiss()
        activity.showLoading()
        val b1 = AppSession.loginData
        val extInfo = b1.extInfo
        // A null extInfo makes Gson return null, so an empty map is used instead.
        val obj = Gson().fromJson(extInfo, HashMap<String, Any>().javaClass) ?: HashMap<String, Any>()
        obj["gps"] = s!!
        val s1 = Gson().toJson(obj)
        NetworkClient.bindDevice( b1.deviceId, null, s1, null)
            .observe(
                activity,
                FunctionObserver(BindDeviceResultHandler(activity,s), 6)
            )
    }

    override fun onAction() {
        activity.requestLocationPermission()


    }


}
