package com.garsavex.navishare.ui

import android.content.Intent
import com.garsavex.navishare.bean.BasePageBean
import com.ui.uicenter.R
import app.lifecycle.AppStatusManager

/**
 * Result of deleting the account (/user/destroyAccount): on ret 0 the user is sent to the login
 * screen and every tracked activity is finished; a null response only hides the loading view.
 */
class LogoutResultHandler(private val activity: UserInfoMotoActivity) : (BasePageBean?) -> Unit {
    override fun invoke(sessionBeen: BasePageBean?) {
        activity.hideLoading()
        if (sessionBeen != null) {
            if (sessionBeen.ret == 0) {
                activity.showToast(R.string.logout_success)
                activity.startActivity(Intent(activity, LoginMotoActivity::class.java))
                AppStatusManager.finishAllActivities()
            } else {
                activity.showToast(R.string.logout_fail)
            }
        }
    }
}
