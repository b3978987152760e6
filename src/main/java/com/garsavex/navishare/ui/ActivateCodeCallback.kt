/*
 * Sends an entered authorization code, with the device id from the current login session as the
 * mac, to the activation endpoint by POST, and hands the typed response to an ActiveDeviceObserver
 * tied to the activity's lifecycle.
 */
package com.garsavex.navishare.ui

import android.app.Dialog
import com.garsavex.navishare.bean.ActiveDeviceBean
import com.garsavex.navishare.utils.AppSession
import app.net.request.NetworkClient
import callback.CodeInputListener

/**
 *  code input callback
 */
class ActivateCodeCallback(val activity: ZyMapHomeMotoActivity) : CodeInputListener {
    override fun onCodeInput(code: String?, dialog: Dialog) {
        val data = AppSession.loginData
        // When no login data exists, mac is null and is still put into the request.
        val mac = data?.deviceId
        activity.showLoading()
        val param = HashMap<String, String?>()
        param["mac"] = mac
        param["authCode"] = code
        NetworkClient.requestLiveData(
            "/iotcam-api-server/user/auth/activate",
            "POST",
            param,
            ActiveDeviceBean::class.java
        ).observe(activity, ActiveDeviceObserver(activity))
    }
}
