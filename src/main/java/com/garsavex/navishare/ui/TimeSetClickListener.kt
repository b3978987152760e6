/*
 * Click handler for the device time screen; caseIndex picks what a tap does. Cases 0 and 1 open
 * the date picker with that index. Any other value checks selectedDate, stores it in extInfoMap,
 * and sends the map as JSON through bindDevice. The result is watched by DeviceTimeSetObserver.
 */
package com.garsavex.navishare.ui

import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.garsavex.navishare.R
import com.garsavex.navishare.utils.AppSession
import app.net.request.NetworkClient

// 设备时间设置页面的点击事件
class TimeSetClickListener(private val activity: DeviceTimeSetActivity, private val caseIndex: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (caseIndex) {
            0 -> activity.showDatePicker(0)
            1 -> activity.showDatePicker(1)
            else -> {
                // A null or empty date shows a toast; no loading indicator appears and no request
                // is sent.
                if (TextUtils.isEmpty(activity.selectedDate)) {
                    activity.showToast(R.string.please_enter_check_date)
                    return
                }
                activity.showLoading()
                // The date is stored before serializing, so the JSON carries it.
                activity.extInfoMap.put(activity.insuranceDateKey, activity.selectedDate)
                val str = Gson().toJson(activity.extInfoMap)
                // The !! throws if no user is logged in.
                val baseRequest = NetworkClient.bindDevice(AppSession.loginData!!.deviceId, null, str, null)
                baseRequest.observe(activity, DeviceTimeSetObserver(activity))
            }
        }
    }
}
