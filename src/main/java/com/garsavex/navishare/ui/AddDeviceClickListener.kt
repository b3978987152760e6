/*
 * Handles every click on the add device screen, choosing the action from the option given at
 * construction; the clicked view itself is ignored. Picker and scanner screens are started for a
 * result on the activity. The Wi-Fi options set gotoWifi and then open the system settings. The
 * remaining options change the activity's page state, start a scan task or submit the found
 * device. All state lives on the activity, and the listener holds only the activity and the
 * option.
 */
package com.garsavex.navishare.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.dialog.NoticeDialog
import app.media2.ConnectionFactory
import app.context.ActiveSdk
import app.thread.TaskExecutor
import com.ui.uicenter.R

// option tells which control of the add device screen was clicked
class AddDeviceClickListener(@JvmField val activity: AddDeviceMotoActivity, @JvmField val option: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // any option not listed here, including a negative one, falls through to the camera scan
        // branch with scanMode 0
        when (option) {
            0 -> {
                // type 0 sends the whole deviceList, and 0x64 is the request code for this pick
                val intent = Intent(activity, MotoBrandMotoActivity::class.java)
                intent.putExtra("type", 0)
                intent.putExtra("data", activity.deviceList)
                activity.startActivityForResult(intent, 0x64)
            }
            1 -> {
                // a brand must be chosen first; without one only a toast appears and nothing is
                // started, otherwise type 1 sends that brand's children under request code 0x65
                if (activity.selectedBrand == null) {
                    activity.showToast(R.string.please_select_device_brand)
                } else {
                    val intent = Intent(activity, MotoBrandMotoActivity::class.java)
                    intent.putExtra("type", 1)
                    intent.putExtra("data", activity.selectedBrand?.children)
                    activity.startActivityForResult(intent, 0x65)
                }
            }
            7 -> {
                activity.apply {
                    // options 7 and 8 behave the same; the result of getInstance is not kept, and
                    // the static openWifiSettings opens the settings screen
                    gotoWifi = true
                    ConnectionFactory.getInstance(ActiveSdk.application)
                    ConnectionFactory.openWifiSettings(this)
                }
            }
            8 -> {
                activity.apply {
                    gotoWifi = true
                    ConnectionFactory.getInstance(ActiveSdk.application)
                    ConnectionFactory.openWifiSettings(this)
                }
            }
            6 -> {
                activity.apply {
                    // switches to page mode 2 and hides the first step before any dialog appears
                    pageMode = 2
                    updateTitleBar()
                    binding?.apply {
                        llStep1.visibility = View.GONE
                    }

                    // hasPermission ends false if any listed permission is not granted; the loop
                    // does not stop early, and an empty permissions list leaves it true so no
                    // dialog is shown
                    var hasPermission = true
                    permissions.forEach { permissionCode ->
                        if (checkSelfPermission(permissionCode) != PackageManager.PERMISSION_GRANTED) {
                            hasPermission = false
                        }
                    }
                    if (!hasPermission) {
                        // confirm sits on the negative button and cancel on the positive one, and
                        // PermissionExitDialogListener codes 1 and 2 tell them apart
                        AlertDialog.Builder(this).setMessage(R.string.all_perm_notice)
                            .setNegativeButton(R.string.confirm, PermissionExitDialogListener(this, 1))
                            .setPositiveButton(R.string.cancel, PermissionExitDialogListener(this, 2)).show()
                    }

                    // the Wi-Fi error notice is shown whether or not the permission dialog was
                    // just opened, and AddDeviceCallback with option 1 receives its callback
                    val dialog = NoticeDialog(2)
                    dialog.setContent(getString(R.string.connect_wifi_error))
                    dialog.noticeCallback = AddDeviceCallback(activity, 1)
                    dialog.show()
                }
            }
            2 -> {
                activity.apply {
                    // nothing is submitted until deviceInfo is set; a null camera passes null
                    // ssid, password and p2pap values
                    deviceInfo?.let { info ->
                        submitDeviceInfo(
                            info.mac,
                            camera?.ssid,
                            camera?.password,
                            info.p2p,
                            "",
                            camera?.getP2pap()
                        )
                    }
                }
            }
            3 -> {
                activity.apply {
                    // the loading indicator is shown before WifiScanTask with mode 0 is handed to
                    // TaskExecutor
                    showLoading()
                    TaskExecutor.getInstance().execute(WifiScanTask(this, 0))
                }
            }
            5 -> {
                activity.binding?.apply {
                    // clearing focus from the plate field is the only effect of this option
                    etDevicePlate.clearFocus()
                }
            }
            4 -> {
                activity.apply {
                    // scanMode is stored before the camera check, so it is already 1 when the
                    // permission dialog is shown in place of the scanner; both scan branches use
                    // request code 0xC0DE
                    scanMode = 1
                    if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        showCameraPermissionDialog()
                    } else {
                        startActivityForResult(Intent(this, ScanningMotoActivity::class.java), 0xC0DE)
                    }
                }
            }
            else -> {
                activity.apply {
                    // same flow as option 4 but with scanMode 0
                    scanMode = 0
                    if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        showCameraPermissionDialog()
                    } else {
                        startActivityForResult(Intent(this, ScanningMotoActivity::class.java), 0xC0DE)
                    }
                }
            }
        }
    }
}
