/*
 * Dispatches taps on the GPS management screen by mode. Modes 0 and 1 copy the IMEI or ICCID text
 * view to the clipboard. Mode 2 toggles binding, and any other mode opens the scanner after
 * checking camera permission. With no gpsId, mode 2 opens an input dialog whose scan icon reuses
 * this class with mode 3, so scanning goes through the same permission check. With a gpsId, it
 * unbinds directly.
 */
package com.garsavex.navishare.ui

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.garsavex.navishare.utils.PermissionClickListener
import com.garsavex.navishare.R
import com.garsavex.navishare.databinding.ActivityDeviceGpsManageBinding
import com.garsavex.navishare.widget.CustomInputDialog
import api.ApiClient

/**
 * mode 0: copy IMEI, 1: copy ICCID, 2: bind or unbind the GPS device, otherwise: open the scanner.
 */
class DeviceGpsManageClickListener(
    val activity: DeviceGpsManageActivity,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val service = activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE)
                val clipboard = service as ClipboardManager
                // If the binding is null the clip gets null text, yet the copied toast still
                // shows.
                val text = (activity.binding as ActivityDeviceGpsManageBinding?)?.tvImei?.text
                val data = ClipData.newPlainText(null, text)
                clipboard.setPrimaryClip(data)
                activity.showToast(R.string.has_copyed)
            }

            1 -> {
                val service = activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE)
                val clipboard = service as ClipboardManager
                val text = (activity.binding as ActivityDeviceGpsManageBinding?)?.tvIccid?.text
                val data = ClipData.newPlainText(null, text)
                clipboard.setPrimaryClip(data)
                activity.showToast(R.string.has_copyed)
            }

            2 -> {

                // An empty or null gpsId means nothing is bound, so the tap starts a bind;
                // otherwise it unbinds without asking for confirmation.
                if (TextUtils.isEmpty(activity.gpsId)) {
                    val dialog = CustomInputDialog(activity)
                    val binding = dialog.binding
                    dialog.setTitleText(R.string.bind_gps)
                    binding?.etInput?.setHint(R.string.please_enter_gps_imei)
                    val scanHandler = DeviceGpsManageClickListener(activity, 3)
                    binding?.ivScanning?.setOnClickListener(scanHandler)
                    dialog.setNegativeButton(R.string.cancel, null)
                    dialog.setPositiveButton(R.string.confirm, ApiClient(activity, 19))
                    // The dialog is kept on the activity so it stays reachable after show returns.
                    activity.inputDialog = dialog
                    dialog.show()
                } else {
                    // Unbinding passes an empty id with false and shows no dialog.
                    activity.bindGps("", false)
                }
            }

            else -> {
                val activity = activity
                // Without camera permission a dialog explains why. The confirm-labelled button
                // runs PermissionClickListener mode 1, and the cancel-labelled one has a null
                // listener, so it only dismisses.
                if (activity.checkSelfPermission(Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    val builder = AlertDialog.Builder(activity)
                    builder.setMessage(com.ui.uicenter.R.string.perm_camera)
                    val retry = PermissionClickListener(activity, 1)
                    builder.setNegativeButton(com.ui.uicenter.R.string.confirm, retry)
                    builder.setPositiveButton(com.ui.uicenter.R.string.cancel, null)
                    builder.show()
                } else {
                    val intent = Intent(activity, ScanningMotoActivity::class.java)
                    // The scan result comes back to the activity under this request code.
                    activity.startActivityForResult(intent, 49374)
                }
            }
        }
    }
}
