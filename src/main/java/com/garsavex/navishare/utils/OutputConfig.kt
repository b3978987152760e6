package com.garsavex.navishare.utils

import android.content.DialogInterface

/**
 * Dismiss listener of the no-licence dialog: once it is closed, NoLicenseDialogs forgets it and
 * its scan listener, so later scans are not written into a closed dialog.
 */
class OutputConfig : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        if (NoLicenseDialogs.dialog === dialog) {
            NoLicenseDialogs.dialog = null
            NoLicenseDialogs.scanListener = null
        }
    }
}
