/*
 * Click handler for scan entry points. With action type 0 it checks the camera permission, then
 * either explains the need in a dialog or launches ScanningMotoActivity for a result. Any other
 * type calls goBack on the activity.
 */
package com.garsavex.navishare.utils

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import com.garsavex.navishare.R
import com.garsavex.navishare.ui.ScanningMotoActivity
import com.ui.uicenter.base.BaseMotoActivity

class ScanClickListener(private val activity: BaseMotoActivity<*>, private val actionType: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> if (activity.checkSelfPermission(Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED
            ) {
                // The confirm text sits on the negative button, which triggers the permission
                // request, while the cancel text on the positive button only closes the dialog.
                AlertDialog.Builder(activity)
                    .setMessage(R.string.perm_camera)
                    .setNegativeButton(R.string.confirm, PermissionClickListener(activity, 0))
                    .setPositiveButton(R.string.cancel, null)
                    .show()
            } else {
                // The scan result returns to the activity's onActivityResult under request code
                // 49374.
                activity.startActivityForResult(
                    Intent(
                        activity,
                        ScanningMotoActivity::class.java
                    ),
                    49374
                )
            }

            else -> activity.goBack()
        }
    }
}
