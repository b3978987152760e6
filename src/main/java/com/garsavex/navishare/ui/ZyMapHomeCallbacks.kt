/*
 * Opening the shop starts ShopActivity. A notice action connects the device Wi-Fi for the
 * activity's pendingDeviceId.
 */
package com.garsavex.navishare.ui

import android.content.Intent
import app.dialog.NoticeCallback
import shop.ShopListener

class ZyMapHomeCallbacks(
    private val activity: ZyMapHomeMotoActivity
) : ShopListener, NoticeCallback {
    override fun openShop() {
        activity.startActivity(Intent(activity, ShopActivity::class.java))
    }

    override fun onAction() {
        activity.connectDeviceWifi(activity.pendingDeviceId)
    }
}
