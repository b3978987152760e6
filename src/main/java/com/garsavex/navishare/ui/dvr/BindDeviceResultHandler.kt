/*
 * Applies a bind-device response: on ret 0 with data it copies the returned extInfo into the saved
 * login data and stores the entered text as the GPS IMEI.
 */
package com.garsavex.navishare.ui.dvr

import com.garsavex.navishare.bean.BinddevicePageBean
import com.garsavex.navishare.bean.LoginPageBean
import com.garsavex.navishare.utils.AppSession

class BindDeviceResultHandler(
    private val activity: KjmHomeActivity,
    private val text: String
) : Function1<BinddevicePageBean, Unit> {
    override fun invoke(it: BinddevicePageBean) {
        activity.hideLoading()
        if (it.ret == 0) {
            it.data?.let {
                val dataBean: LoginPageBean.DataBean = AppSession.loginData
                dataBean.extInfo = it.extInfo
                AppSession.saveLoginData(dataBean)
                AppSession.gpsImei = text
            }
        }
        // Runs whatever ret was, so a failed bind still queries the typed IMEI.
        activity.queryGpsDevice(text)
        activity.setGpsDataVisible(true)
    }
}
