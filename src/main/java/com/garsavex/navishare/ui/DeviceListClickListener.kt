/*
 * Handles taps in a device list. A button inside a row either asks to confirm unbinding, opens the
 * edit screen or opens the GPS settings screen, and a tap on the row itself switches the session
 * to that device. Every action reads the device from activity.deviceList at the adapter position.
 * The edit and GPS screens both start for a result with request code 0 and get the device as the
 * "device" extra. A row tap shows loading and calls bindDevice, and only a ret of 0 writes the
 * device into AppSession's login data, saves it and closes the activity.
 */
package com.garsavex.navishare.ui

import android.content.Intent
import android.view.View
import com.garsavex.navishare.bean.BinddevicePageBean
import com.garsavex.navishare.utils.AppSession
import com.garsavex.navishare.widget.CustomDialog
import com.ui.uicenter.R
import app.net.request.NetworkClient

class DeviceListClickListener(private val activity: DeviceListMotoActivity) :
        com.chad.library.adapter.base.listener.OnItemChildClickListener,
        com.chad.library.adapter.base.listener.OnItemClickListener {
    override fun onItemChildClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The clicked child's tag picks the action: 0 unbind, 1 edit, 2 GPS settings
        val btnTag = view.tag?.toString()?.toInt() ?: 0

        when (btnTag) {
            0 -> {
                // If deviceList is null, deviceBean is null and is still passed to the unbind
                // listener.
                val deviceBean = activity.deviceList?.get(position)
                val dialog = CustomDialog(activity).apply {
                    setTitleRes(R.string.warning)
                    setMessageRes(R.string.confirm_unbind)
                    setNegativeButton(R.string.cancel, null)
                    setPositiveButton(R.string.confirm, DeviceUnbindClickListener(
                        activity,
                        deviceBean
                    )
                    )
                }
                dialog.show()
            }

            2 -> {
                val deviceBean = activity.deviceList?.get(position)
                val intent = Intent(activity, DeviceGpsManageActivity::class.java)
                intent.putExtra("device", deviceBean)
                // The edit screen uses this same request code 0.
                activity.startActivityForResult(intent, 0)
            }

            1 -> {
                val deviceBean = activity.deviceList?.get(position)
                val intent = Intent(activity, EditDeviceMotoActivity::class.java)
                intent.putExtra("device", deviceBean)
                activity.startActivityForResult(intent, 0)
            }
        }
    }

    override fun onItemClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {
        val selectedDevice = activity.deviceList?.get(position)
        // If the list or the item at this position is null, nothing happens and no loading
        // indicator appears.
        selectedDevice?.let { device ->
            activity.showLoading()
            // The emitted value is cast to BinddevicePageBean?, so any other type throws
            // ClassCastException.
            NetworkClient.bindDevice(device.stationId, "", device.extInfo, null).observe(activity) { any -> val result = any as BinddevicePageBean?
                activity.hideLoading()
                // A null response only hides loading, with no toast, and the activity stays open.
                if (result != null) {
                    if (result.ret == 0) {
                        // Switch the logged-in session to the selected device
                        val loginData = AppSession.loginData
                        loginData.deviceId = device.stationId
                        loginData.licenceDeviceId = device.licenseDeviceId
                        loginData.amapLicence = device.licenseAmap
                        loginData.extInfo = device.extInfo
                        // Saving comes after all four fields are set, so the stored login data
                        // holds the new device's ids, licences and extInfo together.
                        AppSession.saveLoginData(loginData)
                        activity.finish()
                    } else {
                        activity.showToast(R.string.change_device_fail)
                    }
                }
            }
        }
    }
}
