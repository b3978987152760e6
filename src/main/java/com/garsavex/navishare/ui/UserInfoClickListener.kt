/*
 * Handles the actions on the user info screen, and the action code given at construction picks the
 * branch. Action 0 shows a confirmation dialog, and its confirm button creates a new listener with
 * action 2. Action 1 clears the stored login, starts the login screen and finishes all activities.
 * Any other action POSTs to the destroyAccount endpoint. A ret of 0 then runs the same cleanup as
 * action 1 and also shows a success toast.
 */
package com.garsavex.navishare.ui

import android.content.Intent
import android.view.View
import com.garsavex.navishare.bean.BasePageBean
import com.garsavex.navishare.utils.AppSession
import com.garsavex.navishare.widget.CustomDialog
import com.ui.uicenter.R
import app.lifecycle.AppStatusManager
import app.net.request.NetworkClient

class UserInfoClickListener(private val activity: UserInfoMotoActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                CustomDialog(activity).run {
                    setTitleRes(R.string.notice)
                    setMessageRes(R.string.content_logout)
                    setNegativeButton(R.string.cancel, null)
                    setPositiveButton(R.string.confirm, UserInfoClickListener(activity, 2))
                    show()
                }
            }
            1 -> {
                AppSession.clearLogin()
                // The login screen is started before the existing activities are finished.
                activity.startActivity(Intent(activity, LoginMotoActivity::class.java))
                AppStatusManager.finishAllActivities()
            }
            else -> {
                activity.showLoading()
                NetworkClient.requestLiveData(
                    "/iotcam-api-server/user/destroyAccount",
                    "POST",
                    null,
                    BasePageBean::class.java
                ).observe(
                    activity
                ) { sessionBeen: BasePageBean? ->
                    activity.hideLoading()
                    // A null response only hides loading and shows no toast.
                    if (sessionBeen != null) {
                        // The login is cleared only when ret is 0, and any other ret keeps the
                        // session and shows the failure toast.
                        if (sessionBeen.ret == 0) {
                            AppSession.clearLogin()
                            activity.showToast(R.string.logout_success)
                            activity.startActivity(Intent(activity, LoginMotoActivity::class.java))
                            AppStatusManager.finishAllActivities()
                        } else {
                            activity.showToast(R.string.logout_fail)
                        }
                    }
                }
            }
        }
    }
}
