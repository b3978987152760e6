package com.garsavex.navishare.utils

import android.content.DialogInterface
import com.garsavex.navishare.widget.CustomInputDialog

/**
 * Dismiss listener of the no-licence dialog: once it is closed, NoLicenseDialogs forgets it and
 * its listener (so later scans are not written into a closed dialog), and that listener is told.
 */
class OutputConfig : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        if (NoLicenseDialogs.dialog === dialog) {
            val listener = NoLicenseDialogs.scanListener
            NoLicenseDialogs.dialog = null
            NoLicenseDialogs.scanListener = null
            // The navigation-type list's ModeSelectListener keeps the picked type if it is
            // licensed by now, and otherwise puts the list back on the saved type.
            listener?.onClick((dialog as CustomInputDialog).binding.root)
        }
    }
}
