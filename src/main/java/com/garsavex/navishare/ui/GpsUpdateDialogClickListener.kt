/*
 * Dismisses a GpsUpdateActivity dialog and sets sendIndex according to the button type. Type 0
 * sets 1 only when retryCount is above zero and below totalBlocks, otherwise -1; every other type
 * sets -1. Types 0 and 1 also clear statusText.
 */
package com.garsavex.navishare.ui

import android.content.DialogInterface

class GpsUpdateDialogClickListener(
    private val activity: GpsUpdateActivity,
    private val type: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dlgface: DialogInterface?, dialogid: Int) {
        when (type) {
            0 -> {
                dlgface!!.dismiss()
                activity.statusText = null
                activity.sendIndex =
                    if ((activity.retryCount > 0) && (activity.retryCount < activity.totalBlocks)) 1
                    else -1
            }

            1 -> {
                dlgface!!.dismiss()
                activity.statusText = null
                activity.sendIndex = -1
            }

            else -> {
                dlgface!!.dismiss()
                activity.sendIndex = -1
            }
        }
    }
}
