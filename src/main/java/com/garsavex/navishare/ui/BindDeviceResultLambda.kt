/*
 * Handles the server reply to a GPS bind or unbind request from DeviceGpsManageActivity. It hides
 * the loading indicator first. On success it copies the returned extInfo into the activity's
 * device, and also into the stored login when that device is the logged-in one. It then sets gpsId
 * to the entered text on bind or to empty on unbind. refreshBindingState runs in every case, even
 * when ret is not 0 or data is null.
 */
package com.garsavex.navishare.ui

import com.garsavex.navishare.bean.BinddevicePageBean
import com.garsavex.navishare.utils.AppSession

class BindDeviceResultLambda(
    val activity: DeviceGpsManageActivity,
    val bind: Boolean,
    val text: String,
) : Function1<BinddevicePageBean, Unit> {

    override fun invoke(result: BinddevicePageBean) {
        activity.hideLoading()
        val ret = result.ret

        if (ret != null && ret == 0) {
            if (result.data != null) {
                val deviceId = AppSession.getLoginInfo().deviceId
                val stationId = activity.deviceBean?.stationId
                val equals: Boolean
                // When either id is null, the ids count as equal only if both are null, so a
                // device with no stationId matches a login with no deviceId.
                equals = if (deviceId != null && stationId != null) {
                    deviceId.contentEquals(stationId)
                } else {
                    deviceId == stationId
                }
                // Keep the stored login info in sync when the current device was changed
                if (equals) {
                    val loginInfo = AppSession.getLoginInfo()
                    loginInfo.extInfo = result.data.extInfo
                    AppSession.saveLogin(loginInfo)
                    AppSession.setGpsImei(if (bind) text else "")
                    if (!bind) {
                        AppSession.setGpsDeviceId(-1)
                    }
                }
                val extInfo = result.data.extInfo
                val deviceBean = activity.deviceBean
                if (deviceBean != null) {
                    deviceBean.extInfo = extInfo
                }
                if (bind) {
                    activity.gpsId = text
                }else{
                    activity.gpsId = ""
                }
            }
        }
        activity.refreshBindingState()
    }
}
