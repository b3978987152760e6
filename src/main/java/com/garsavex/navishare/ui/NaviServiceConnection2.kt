/*
 * Keeps ZyMapHomeMotoActivity.naviService in step with the binding. It is set from the binder when
 * NaviService connects and cleared on disconnect, so it can be null at any time.
 */
package com.garsavex.navishare.ui

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.garsavex.log.util.ZyLog
import com.garsavex.navishare.service.NaviService

/**
 * 监听 NaviService 的绑定与断开
 */
class NaviServiceConnection2(private val activity: ZyMapHomeMotoActivity) : ServiceConnection
{
    override fun onServiceConnected(name: ComponentName, service: IBinder)
    {
        // The cast requires the bound service to return a NaviService.NaviBinder; any other binder
        // throws ClassCastException.
        val binder = service as NaviService.NaviBinder
        activity.naviService = binder.getService()
        ZyLog.d("onServiceConnected")
    }

    override fun onServiceDisconnected(name: ComponentName)
    {
        ZyLog.d("onServiceDisconnected")
        activity.naviService = null
    }
}
