/*
 * Stores the provinces checked in the ProvinceSelect as sentBlocks, dismisses the dialog, then
 * sets sendIndex to 1, so sentBlocks is already set when sendIndex changes.
 */
package com.garsavex.navishare.ui

import android.content.DialogInterface
import com.WmCommon.ProvinceSelect

class ProvinceSelectClickListener(
    private val activity: GpsUpdateActivity,
    private val provinceSelect: ProvinceSelect
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, whichButton: Int) {
        activity.sentBlocks = provinceSelect.getChecked()
        dialogInterface.dismiss()
        activity.sendIndex = 1
    }
}
