/*
 * Shows a device's latest position: it shows the loading indicator, then asks DeviceApi for the
 * newest position of the session's device serial and leaves the result to DeviceLocationCallback.
 */
package com.garsavex.navishare.ui

import android.os.Bundle
import com.garsavex.navishare.R
import com.garsavex.navishare.databinding.ActivityDeviceLocationBinding
import com.garsavex.navishare.utils.AppSession
import com.ui.uicenter.R as UiR
import com.ui.uicenter.base.BaseMotoActivity
import app.device.DeviceApi
import java.text.SimpleDateFormat

class DeviceLocationActivity : BaseMotoActivity<ActivityDeviceLocationBinding>() {

    /**
     * No zone is set, so this pattern formats in the device's default time zone and locale.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_device_location

    override fun initData(savedInstanceState: Bundle?) {
        binding?.header?.toolbarBack?.setImageResource(com.ui.uicenter.R.drawable.back_n)
        showLoading()

        DeviceApi.getLatestPosition(AppSession.getDeviceSn(), DeviceLocationCallback(this))
    }
}
