/*
 * Sends each tap on KjmHomeActivity to an action chosen by the integer mode fixed at construction.
 * Most modes open another screen, start a DVR connection, or show a dialog. Mode 5 builds an IMEI
 * input dialog whose scan icon gets a mode-6 instance of this class, and mode 6 checks the camera
 * permission before starting the scanner. Every other mode toggles the expanded title.
 */
package com.garsavex.navishare.ui.dvr

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.garsavex.dvr.util.ConnectDvrUtil
import com.garsavex.navishare.R
import com.garsavex.navishare.ui.DeviceGeofenceActivity
import com.garsavex.navishare.ui.DeviceLocationActivity
import com.garsavex.navishare.ui.DeviceMessageActivity
import com.garsavex.navishare.ui.DeviceTripsActivity
import com.garsavex.navishare.ui.GpsUpdateActivity
import com.garsavex.navishare.ui.OtaFunctionActivity
import com.garsavex.navishare.ui.ScanningMotoActivity
import com.garsavex.navishare.ui.ZyMapHomeMotoActivity
import com.garsavex.navishare.utils.AppSession
import com.garsavex.navishare.widget.CustomDialog
import com.garsavex.navishare.widget.CustomInputDialog
import common.DialogClickListener

class KjmHomeClickListener(private val activity: KjmHomeActivity, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        var selected: Boolean? = null
        val k0 = activity
        when (mode) {
            0 -> {
                // GPS-only devices get a "not supported" toast, and others open the map only if
                // checkDeviceAdded passes.
                if (AppSession.isGpsOnlyDevice()) {
                    k0.showToast(R.string.device_not_support)
                } else if (k0.checkDeviceAdded()) {
                    val intent = Intent(k0, ZyMapHomeMotoActivity::class.java)
                    // The hideButton extra asks the map screen to open without its buttons.
                    intent.putExtra("hideButton", true)
                    k0.startActivity(intent)
                }
            }
            1 -> k0.startActivity(Intent(k0, KjmUserInfoActivity::class.java))
            2 -> k0.connectDevice(ConnectDvrUtil.ALBUM)
            3 -> k0.connectDevice(ConnectDvrUtil.RECORDER)
            4 -> k0.startActivity(Intent(k0, DeviceMessageActivity::class.java))
            5 -> {
                val dialog = CustomInputDialog(k0)
                val inputBinding = dialog.binding
                dialog.setTitleText(R.string.bind_gps)
                val hint = R.string.please_enter_gps_imei
                inputBinding?.etInput?.setHint(hint)
                // The scan icon reuses this class in mode 6, so tapping it runs the permission
                // check and scanner below.
                val scanListener = KjmHomeClickListener(k0, 6)
                inputBinding?.ivScanning?.setOnClickListener(scanListener)
                dialog.setCancelButton(R.string.cancel, null)
                dialog.setConfirmButton(R.string.confirm, ImeiInputListener(k0))
                // The dialog is saved on the activity, so it can still be reached after show
                // returns.
                k0.scanInputDialog = dialog
                dialog.show()
            }
            6 -> {
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) once the camera is allowed,
                // so any other value shows the explanation dialog instead of the scanner.
                if (k0.checkSelfPermission("android.permission.CAMERA") != 0) {
                    val builder = AlertDialog.Builder(k0)
                    builder.setMessage(com.ui.uicenter.R.string.perm_camera)
                    builder.setNegativeButton(com.ui.uicenter.R.string.confirm, DialogClickListener(k0, 3))
                    builder.setPositiveButton(com.ui.uicenter.R.string.cancel, null)
                    builder.show()
                } else {
                    // The scan result comes back through the activity's onActivityResult with
                    // request code 49374.
                    k0.startActivityForResult(Intent(k0, ScanningMotoActivity::class.java), 49374)
                }
            }
            7 -> {
                // The location screen opens only when a GPS IMEI is stored in the session;
                // otherwise the tap does nothing.
                if (!TextUtils.isEmpty(AppSession.gpsImei)) {
                    k0.startActivity(Intent(k0, DeviceLocationActivity::class.java))
                }
            }
            8 -> {
                if (k0.checkDeviceAdded()) {
                    k0.startActivity(Intent(k0, OtaFunctionActivity::class.java))
                }
            }
            9 -> k0.startActivity(Intent(k0, GpsUpdateActivity::class.java))
            10 -> {
                // GPS-only devices are told they already have the latest version, and only other
                // devices start an OTA connection.
                if (AppSession.isGpsOnlyDevice()) {
                    val dialog = CustomDialog(k0)
                    dialog.setMessage(com.ui.uicenter.R.string.latest_version)
                    dialog.setConfirmButton(R.string.confirm, null)
                    dialog.hideCancelButton()
                    dialog.show()
                } else {
                    k0.connectDevice(ConnectDvrUtil.OTA)
                }
            }
            11 -> k0.startActivity(Intent(k0, DeviceGeofenceActivity::class.java))
            12 -> k0.startActivity(Intent(k0, DeviceTripsActivity::class.java))
            else -> {
                // Any mode outside 0 to 12 toggles the title, flipping the arrow's current
                // selected state.
                selected = k0.binding?.ivTitleArrow?.isSelected
                k0.setTitleExpanded(!selected!!)
            }
        }
    }
}
