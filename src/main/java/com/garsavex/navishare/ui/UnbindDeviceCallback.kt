/*
 * Handles the reply to unbinding one device from DeviceListMotoActivity. On ret 0 the device is
 * removed from the list. If none remain, the session's device and licence fields are blanked and
 * saved, and the activity finishes. Otherwise, if the removed device was the session's current
 * one, the first remaining device takes its place. A non-zero ret shows a failure toast, and a
 * null reply only hides the loading indicator.
 */
package com.garsavex.navishare.ui

import com.google.gson.Gson
import com.garsavex.navishare.bean.BasePageBean
import com.garsavex.navishare.bean.DeviceListPageBean
import com.garsavex.navishare.utils.AppSession
import com.garsavex.camera.filemanage.MultiTaskHandler
import app.device.DeviceApi
import com.ui.uicenter.R

class UnbindDeviceCallback(
    private val activity: DeviceListMotoActivity,
    private val data: DeviceListPageBean.DataBean?
) : (BasePageBean?) -> Unit {
    override fun invoke(viewBean: BasePageBean?) {
        activity.hideLoading()
        if (viewBean != null) {
            if (viewBean.ret == 0) {
                activity.deviceList?.remove(data)
                val user = AppSession.loginData
                val size = activity.deviceList?.size
                // size!! throws when deviceList is null, because the null-safe size is then null
                // too.
                if (size!! <= 0) {
                    user.deviceId = ""
                    user.licenceDeviceId = ""
                    user.amapLicence = ""
                    user.extInfo = null
                    AppSession.saveLoginData(user)
                    activity.finish()
                } else {
                    if (user.deviceId.equals(data?.stationId)) {
                        val b = activity.deviceList?.get(0)
                        user.deviceId = b?.stationId
                        user.licenceDeviceId = b?.licenseDeviceId
                        user.amapLicence = b?.licenseAmap
                        user.extInfo = b?.extInfo
                        AppSession.saveLoginData(user)
                    }
                    activity.adapter?.notifyDataSetChanged()
                    if (data != null && data.extInfo != null) {
                        try {
                            // extInfo is parsed as a JSON map. When it has a gps entry, that
                            // value's string form is used as a station id to request device info,
                            // but only while logged in. Parse errors are caught and ignored.
                            val json = Gson().fromJson(data.extInfo, HashMap<String, Any?>().javaClass)
                            val device = json["gps"]
                            if (device != null) {
                                val stationId = device.toString()
                                if (AppSession.isLoggedIn()) {
                                    DeviceApi.getDeviceInfo(
                                        stationId,
                                        MultiTaskHandler(1)
                                    )
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            } else {
                activity.showToast(R.string.unbind_fail)
            }
        }
    }
}
