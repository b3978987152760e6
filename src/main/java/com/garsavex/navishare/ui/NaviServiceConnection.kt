/*
 * Hands the bound NaviService to ZyRouteMapMotoActivity when the connection is made and clears the
 * reference on disconnect. naviService is set by this class only while connected, so code using it
 * must check for null.
 */
package com.garsavex.navishare.ui

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.garsavex.log.util.ZyLog
import com.garsavex.navishare.service.NaviService

class NaviServiceConnection(
    val activity: ZyRouteMapMotoActivity,
) : ServiceConnection {

    override fun onServiceConnected(className: ComponentName, service: IBinder) {
        val binder = (service as NaviService.NaviBinder).getService()
        activity.naviService = binder
        ZyLog.d("onServiceConnected")
    }

    override fun onServiceDisconnected(name: ComponentName) {
        ZyLog.d("onServiceDisconnected")
        activity.naviService = null
    }
}
