/*
 * Serves as both the input listener and the shop listener for the activation dialog. openShop
 * starts ShopActivity. activateDevice posts the session device id as mac, along with the entered
 * auth code, to the activation endpoint, and shows loading until ActivateDeviceCallback receives
 * the result.
 */
package com.garsavex.navishare.utils

import android.app.Dialog
import android.content.Intent
import com.garsavex.navishare.bean.ActiveDeviceBean
import com.garsavex.navishare.ui.FunctionObserver
import com.garsavex.navishare.ui.ShopActivity
import com.ui.uicenter.base.BaseMotoActivity
import listener.InputListener
import shop.ShopListener
import app.net.request.NetworkClient

class ActivationListener (private val activity: BaseMotoActivity<*>):InputListener,ShopListener {
    /**
     * 打开商城页面.
     */
    override fun openShop() {
        activity.startActivity(Intent(activity, ShopActivity::class.java))
    }

    /**
     * 提交授权码激活设备.
     */
    override fun activateDevice(authCode: String?, dialog: Dialog?) {
        // mac is null when no login data is held, and it is put into the map as null.
        val mac = AppSession.loginData?.deviceId
        activity.showLoading()
        val params: MutableMap<String, String?> = HashMap()
        params["mac"] = mac
        params["authCode"] = authCode
        val data =
            NetworkClient.requestLiveData(
                "/iotcam-api-server/user/auth/activate",
                "POST",
                params,
                ActiveDeviceBean::class.java
            )

        // The activity is the lifecycle owner for the observer, and the callback hides the loading
        // shown above.
        data.observe(activity, FunctionObserver(ActivateDeviceCallback(activity), 7))
    }
}
