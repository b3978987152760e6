/*
 * Routes a click to activity.connectDevice, with action 0 passing 0, action 1 passing
 * stateDownload and any other action passing stateConnect.
 */
package com.garsavex.navishare.ui

import android.view.View

class GpsUpdateClickListener(private val activity: GpsUpdateActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                activity.connectDevice(0)
            }
            1 -> {
                activity.connectDevice(activity.stateDownload)
            }
            else -> {
                activity.connectDevice(activity.stateConnect)
            }
        }
    }
}
