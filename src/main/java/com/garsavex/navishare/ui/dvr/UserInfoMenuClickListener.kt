/*
 * Routes a click on the user-info menu by the mode fixed at construction. Modes 0 to 7 each open
 * one screen, 8 logs out, and any other value opens GPS management for the logged-in device. Only
 * mode 3 and the fallback add intent extras.
 */
package com.garsavex.navishare.ui.dvr

import android.content.Intent
import android.view.View
import com.garsavex.dvr.ui.VersionInfoActivity
import com.garsavex.dvr.ui.activity.PrivacyPolicyActivity
import com.garsavex.dvr.ui.activity.UserAgreementActivity
import com.garsavex.navishare.bean.DeviceListPageBean
import com.garsavex.navishare.ui.AMapOfflineActivity
import com.garsavex.navishare.ui.DeviceGpsManageActivity
import com.garsavex.navishare.ui.DeviceListMotoActivity
import com.garsavex.navishare.ui.DeviceTimeSetActivity
import com.garsavex.navishare.ui.LoginMotoActivity
import com.garsavex.navishare.ui.UserInfoMotoActivity
import com.garsavex.navishare.utils.AppSession
import com.garsavex.questionlibrary.activity.ReportTypeActivity
import app.lifecycle.AppStatusManager

class UserInfoMenuClickListener(
    private val activity: KjmUserInfoActivity,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any mode below 0 or above 8 falls through to the else branch.
        when (mode) {
            0 -> {
                activity.startActivity(Intent(activity, UserInfoMotoActivity::class.java))
            }

            1 -> {
                activity.startActivity(Intent(activity, ReportTypeActivity::class.java))
            }

            2 -> {
                activity.startActivity(Intent(activity, AMapOfflineActivity::class.java))
            }

            3 -> {
                val intent = Intent(activity, DeviceListMotoActivity::class.java)
                // Mode 3 is the only numbered mode that passes an extra: the boolean fromMap, set
                // to true.
                intent.putExtra("fromMap", true)
                activity.startActivity(intent)
            }

            4 -> {
                activity.startActivity(Intent(activity, DeviceTimeSetActivity::class.java))
            }

            5 -> {
                activity.startActivity(Intent(activity, UserAgreementActivity::class.java))
            }

            6 -> {
                activity.startActivity(Intent(activity, PrivacyPolicyActivity::class.java))
            }

            7 -> {
                activity.startActivity(Intent(activity, VersionInfoActivity::class.java))
            }

            8 -> {
                // The saved login is cleared before LoginMotoActivity starts, and
                // finishAllActivities runs last, after the new screen has been requested.
                AppSession.clearLogin()
                activity.startActivity(Intent(activity, LoginMotoActivity::class.java))
                AppStatusManager.finishAllActivities()
            }

            else -> {
                // The current device goes as the "device" extra, as the device list passes its row.
                val device = DeviceListPageBean.DataBean()
                // The login's deviceId fills stationId and its extInfo is copied as is; putExtra
                // needs DeviceListPageBean.DataBean to be Serializable or Parcelable.
                device.stationId = AppSession.loginData?.deviceId
                device.extInfo = AppSession.loginData?.extInfo
                activity.startActivity(Intent(activity, DeviceGpsManageActivity::class.java).putExtra("device", device))
            }

        }

    }
}
