/*
 * Applies the response to a device time change. On success it stores extInfo in the saved login
 * session and closes the screen; otherwise it shows a failure toast.
 */
package com.garsavex.navishare.ui

import androidx.lifecycle.Observer
import com.garsavex.navishare.R
import com.garsavex.navishare.bean.BinddevicePageBean
import com.garsavex.navishare.utils.AppSession

/**
 * 修改设备时间
 */
class DeviceTimeSetObserver(private val activity: DeviceTimeSetActivity) :Observer<BinddevicePageBean> {
    override fun onChanged(value: BinddevicePageBean) {
        activity.hideLoading()
        // Success needs both non-null data and ret 0. If either is missing, control falls through
        // to the toast.
        value.data?.let {
            if (value.ret == 0){
                AppSession.loginData?.extInfo = value.data?.extInfo
                AppSession.save(AppSession.loginData!!)
                activity.finish()
                return
            }
        }
        activity.showToast(R.string.modify_fail)

    }
}
