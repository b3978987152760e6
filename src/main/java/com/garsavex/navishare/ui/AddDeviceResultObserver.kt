/*
 * Handles responses for AddDeviceMotoActivity, where the constructor's type picks how a response
 * is read: 0 means an activation result, and any other value means a page of brands. Both paths
 * hide the loading indicator first. A true activation submits device info. False opens a dialog to
 * enter a new device, and null shows the check-error dialog. A brand page with ret 0 and non-null
 * data replaces the activity's device list.
 */
package com.garsavex.navishare.ui

import androidx.lifecycle.Observer
import com.garsavex.navishare.bean.MacActiveBean
import com.garsavex.navishare.bean.MotoBrandPageBean
import com.garsavex.navishare.widget.CustomInputDialog
import com.ui.uicenter.R
import app.common.holder.TaggedHolder

/**
 *  active or search Moto Device response observer
 */
class AddDeviceResultObserver(private val activity: AddDeviceMotoActivity, private val type: Int) :
    Observer<Any?> {
    override fun onChanged(response: Any?) {
        when (type) {
            // active device
            0 -> {
                // The cast throws unless the response is a MacActiveBean, including when the
                // response is null, so type 0 must only observe a request that yields one.
                val result = response as MacActiveBean
                activity.hideLoading()
                // data is a nullable Boolean, so the when covers true, false and null.
                when (result.data) {
                    true -> {
                        // 激活成功
                        // 直接提交获取的设备信息
                        val motoDevice = activity.deviceInfo
                        if (motoDevice != null) {
                            // 获取到 MotoDevice info
                            val mac = motoDevice.mac
                            val camera = activity.camera
                            val ssid = camera?.ssid
                            val pass = camera?.password
                            val ip = motoDevice.p2p
                            val did = ""
                            activity.submitDeviceInfo(
                                mac,
                                ssid,
                                pass,
                                ip,
                                did,
                                camera?.p2pap
                            )
                        } else {
                            // 没有获取到 Motodevice info, 也可以提交
                            val camera = activity.camera
                            // Without deviceInfo, the mac comes from macFromCiphertext, and ip and
                            // did are sent empty; ssid, password and p2pap each become null if
                            // camera is null.
                            activity.submitDeviceInfo(
                                activity.macFromCiphertext,
                                camera?.ssid,
                                camera?.password,
                                "",
                                "",
                                camera?.p2pap
                            )
                        }

                    }
                    false -> {
                        // 不存在这个设备
                        val inputDialog = CustomInputDialog(activity)
                        inputDialog.setTitleRes(R.string.title_new_device)
                        inputDialog.setCancelButton(R.string.cancel, DeviceIdClearClickListener(activity, 0))
                        inputDialog.setConfirmButton(R.string.confirm, TaggedHolder(activity, 19))
                        // The scanning icon gets AddDeviceClickListener action 4 only when the
                        // dialog's binding is non-null.
                        inputDialog.binding?.let {
                            val scanningClick =
                                AddDeviceClickListener(activity, 4)
                            it.ivScanning.setOnClickListener(scanningClick)
                        }
                        activity.inputDialog = inputDialog
                        inputDialog.show()
                    }
                    null -> {
                        // error
                        activity.showCheckErrorDialog()
                    }
                }
            }
            // search brand list
            else -> {
                val response1 = response as MotoBrandPageBean
                activity.hideLoading()
                val status = response1.ret
                // For any other ret, or null data, the previous device list stays and nothing is
                // shown to the user.
                if (status != null && status == 0) {
                    val data = response1.data
                    if (data != null) {
                        activity.deviceList = data
                    }
                }

            }
        }
    }
}
