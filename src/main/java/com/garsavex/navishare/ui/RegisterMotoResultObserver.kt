/*
 * Observes two results for the registration screen: mode 0 reads a BasePageBean from the register
 * request, and mode 1 a Boolean from sending the verification code. Both hide the loading
 * indicator first.
 */
package com.garsavex.navishare.ui

import androidx.lifecycle.Observer
import com.garsavex.navishare.bean.BasePageBean
import com.ui.uicenter.R
import com.ui.uicenter.base.BaseMotoActivity

/**
 * mode 0: result of the registration request, otherwise: result of sending the verification code.
 */
class RegisterMotoResultObserver(
    val activity: RegisterMotoActivity,
    val mode: Int,
) : Observer<Any> {

    override fun onChanged(result: Any) {
        when (mode) {
            0 -> {
                val pageBean = result as BasePageBean
                val activity: BaseMotoActivity<*> = activity
                activity.hideLoading()
                val ret = pageBean.ret
                if (ret != null && ret == 0) {
                    activity.showToast(R.string.register_success)
                    activity.finish()
                } else if (ret != null && ret == 10101) {
                    activity.showToast(R.string.email_exited)
                }else {
                    activity.showToast(pageBean.message)
                }
            }

            else -> {
                val success = result as Boolean
                val activity = activity
                activity.hideLoading()
                if (success) {
                    // Success restarts the countdown at 60 seconds and posts an empty message
                    // whose what is the activity's mode, not this observer's.
                    activity.countdownSeconds = 60
                    activity.countdownTask.sendEmptyMessage(activity.mode)
                } else {
                    activity.showToast(R.string.send_code_fail)
                }
            }
        }
    }
}
