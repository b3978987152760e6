/*
 * Puts the given message into the no-license input dialog held by NoLicenseDialogs; if no dialog
 * is held, the message is dropped.
 */
package com.garsavex.navishare.ui

import com.garsavex.navishare.utils.NoLicenseDialogs
import com.garsavex.navishare.widget.CustomInputDialog

object ResumeCallback : Function1<String, Unit>
{
    override fun invoke(message: String)
    {
        val dialog: CustomInputDialog? = NoLicenseDialogs.dialog
        dialog?.setText(message)
    }
}
