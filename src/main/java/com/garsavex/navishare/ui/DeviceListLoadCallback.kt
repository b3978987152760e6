/*
 * Handles a device list response for DeviceListMotoActivity. It clears the refresh and loading
 * indicators on every outcome, then either applies a successful page or shows a toast for codes
 * 501 and 599. Any other failure, including a null result, is silent.
 */
package com.garsavex.navishare.ui

import com.garsavex.navishare.bean.DeviceListPageBean
import com.garsavex.navishare.utils.AppSession
import com.garsavex.navishare.utils.DeviceListCache
import com.ui.uicenter.R

class DeviceListLoadCallback(
    private val activity: DeviceListMotoActivity
) : (DeviceListPageBean?) -> Unit {
    override fun invoke(result: DeviceListPageBean?) {
        activity.binding?.swipeRefreshLayout?.isRefreshing = false
        activity.hideLoading()

        if (result != null && result.ret == 0 && result.data != null) {
            DeviceListCache.saveDeviceList(result)
            val items = result.data

            // Clearing before addAll replaces the earlier contents instead of appending a second
            // copy of devices loaded before.
            activity.deviceList?.clear()
            activity.deviceList?.addAll(items)
            activity.adapter?.notifyDataSetChanged()

            if (activity.selectedMac != null) {
                for (b in items) {
                    // Every station whose id equals selectedMac rewrites the session's device and
                    // licence fields and saves them. If ids repeat, the last match wins.
                    if (b.stationId == activity.selectedMac) {
                        val user = AppSession.loginData
                        user?.deviceId = b.stationId
                        user?.amapLicence = b.licenseAmap
                        user?.licenceDeviceId = b.licenseDeviceId
                        AppSession.saveLoginData(user)
                    }
                }
            }
        } else if (result != null && result.ret == 501) {
            activity.showToast(R.string.fast_request_please_try_again)
        } else if (result != null && result.ret == 599) {
            activity.showToast(R.string.network_error_please_check_network)
        }
    }
}
