/*
 * Handles a tap in a multi-choice dialog. It closes the dialog, stores the tapped index plus one
 * as requestType (the first item gives 1), then binds with the naviType given at construction.
 * isChecked is ignored.
 */
package com.garsavex.navishare.ui

import android.content.DialogInterface
import timber.log.Timber

class PendingDeviceBinder(private val activity: AddDeviceMotoActivity, private val naviType: String?) : DialogInterface.OnMultiChoiceClickListener
{
    override fun onClick(dialog: DialogInterface?, which: Int, isChecked: Boolean)
    {
        dialog?.dismiss()
        val logger = Timber.Forest
        logger.tag("TAG")
        logger.e("showSetNavitypeDialog onClick: %s", which)
        activity.requestType = which + 1
        activity.bindDevice(naviType)
    }
}
