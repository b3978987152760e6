/*
 * Dialog button handler for camera access. Action type 0 requests the CAMERA permission with
 * request code 100, and any other type opens the system settings details page for this app.
 */
package com.garsavex.navishare.utils

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class PermissionClickListener(private val activity: Activity, private val actionType: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (actionType) {
            0 -> activity.requestPermissions(arrayOf(Manifest.permission.CAMERA), 100)
            else -> {
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // The package URI with the app's own package name selects which app's details page
                // Settings shows.
                intent.data = Uri.fromParts(
                    "package",
                    activity.packageName, null
                )
                activity.startActivity(intent)
            }
        }
    }
}
