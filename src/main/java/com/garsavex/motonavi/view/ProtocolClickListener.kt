/*
 * Handles the protocol dialog buttons. Action 0 records agreement in AppPrefs, sets up the DVR
 * database, starts the async local device lookup and calls initSdks. Any other action closes the
 * splash activity.
 */
package com.garsavex.motonavi.view

import android.view.View
import com.garsavex.dvr.DvrModule
import com.garsavex.dvr.util.DeviceUtil
import prefs.AppPrefs

internal class ProtocolClickListener(
    private val activity: SplashMotoActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0x00 -> {
                AppPrefs.putBoolean("has_agree_protocol", true)
                //初始化各种sdk
                DvrModule.initDataBase(activity)
                DeviceUtil.getLocalDeviceListAsync(null)
                activity.initSdks()
            }
            else -> {
                activity.finish()
            }
        }
    }
}
