/*
 * Handles the result of the device activation request. A null response, a missing or non-zero ret,
 * or a response where both license fields are empty all show the failure toast. Otherwise both
 * license values are copied into the session login data, which is saved, and the success toast is
 * shown.
 */
package com.garsavex.navishare.utils

import android.text.TextUtils
import com.garsavex.dvr.util.ToastDvrUtil
import com.garsavex.navishare.R
import com.garsavex.navishare.bean.ActiveDeviceBean
import com.garsavex.navishare.bean.LoginPageBean
import com.ui.uicenter.base.BaseMotoActivity

/**
 * 设备激活请求结果回调
 */
class ActivateDeviceCallback(private val activity: BaseMotoActivity<*>) :
    (ActiveDeviceBean?) -> Unit {
    override fun invoke(result: ActiveDeviceBean?) {
        // Loading is hidden first, so it clears on every outcome, including failure.
        activity.hideLoading()
        if (result == null) {
            ToastDvrUtil.showShortToast(activity, R.string.active_fail)
        } else if (result.ret == null || result.ret != 0) {
            ToastDvrUtil.showShortToast(activity, R.string.active_fail)
        } else if (TextUtils.isEmpty(result.data?.licenseDeviceId) && TextUtils.isEmpty(result.data?.licenseAmap)) {
            ToastDvrUtil.showShortToast(activity, R.string.active_fail)
        } else {
            val loginData: LoginPageBean.DataBean? = AppSession.loginData
            loginData?.licenceDeviceId = result.data?.licenseDeviceId
            loginData?.amapLicence = result.data?.licenseAmap
            AppSession.saveLoginData(loginData)
            ToastDvrUtil.showShortToast(activity, R.string.active_success)
        }
    }
}
