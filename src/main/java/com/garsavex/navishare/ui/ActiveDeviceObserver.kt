/*
 * Handles the device activation response. After hiding loading, a success stores the returned
 * licences and feature flag in the saved login session and closes the scan dialog; anything else
 * shows an error toast, and ret 10210 gets its own activation-code message.
 */
package com.garsavex.navishare.ui

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.garsavex.navishare.bean.ActiveDeviceBean
import com.garsavex.navishare.bean.LoginPageBean
import com.garsavex.navishare.utils.AppSession
import com.ui.uicenter.R

/**
 * 设备激活
 */
class ActiveDeviceObserver(private val activity: ZyMapHomeMotoActivity) : Observer<ActiveDeviceBean> {
    override fun onChanged(bean: ActiveDeviceBean) {
        activity.hideLoading()
        when (bean.ret) {
            0 -> {
                // A ret of 0 still counts as failure when both licence fields are empty. One
                // non-empty field is enough, and the other field is then stored as returned.
                if (TextUtils.isEmpty(bean.data?.licenseDeviceId) && TextUtils.isEmpty(bean.data?.licenseAmap)) {
                    // 返回的激活码失败
                    activity.showToast(R.string.active_fail)
                    return
                }
                val session = AppSession.loginData.also {
                    it?.licenceDeviceId = bean.data?.licenseDeviceId
                    it?.amapLicence = bean.data?.licenseAmap
                    // A DeviceBean is created when missing so hasFeatures has a place to be
                    // stored. If loginData itself is null, every write in this block is skipped.
                    if (it?.deviceInfo == null) {
                        it?.deviceInfo = LoginPageBean.DeviceBean()
                    }
                    it?.deviceInfo?.hasFeatures = bean.data?.hasFeatures
                }
                AppSession.save(session)
                activity.scanDialog?.dismiss()
                activity.showToast(R.string.active_success)
            }

            10210 -> {
                activity.showToast(R.string.active_code_error)
            }

            else -> {
                activity.showToast(R.string.active_fail)
            }
        }
    }
}
