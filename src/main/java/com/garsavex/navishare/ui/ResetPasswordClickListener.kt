/*
 * Handles the reset-password screen buttons. Mode 0 closes the screen, mode 1 requests a
 * verification code for the entered phone, and other modes validate the form and post the reset.
 * Both requests are observed as LiveData with the activity as lifecycle owner. Results therefore
 * arrive only while it is active, and the observers are removed when it is destroyed.
 */
package com.garsavex.navishare.ui

import android.text.TextUtils
import android.view.View
import app.context.ActiveSdk
import app.camera.settings.ApiTask
import app.net.request.NetworkClient
import com.garsavex.navishare.bean.BasePageBean
import com.garsavex.navishare.param.PhoneRegisterParam
import com.ui.uicenter.R
import com.ui.uicenter.databinding.ActivityResetPasswordBinding
import kotlin.jvm.internal.Ref

/**
 * mode 0: back, 1: send the verification code, otherwise: submit the password reset.
 */
class ResetPasswordClickListener(
    val activity: ResetPasswordMotoActivity,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                activity.finish()
            }

            1 -> {
                // The phone is wrapped in a Ref.ObjectRef so DispatchingObserver mode 1 receives
                // the same holder that this request used.
                val phone = Ref.ObjectRef<String>()
                phone.element = (activity.binding as ActivityResetPasswordBinding?)?.etPhone?.text.toString()
                if (TextUtils.isEmpty(phone.element)) {
                    activity.showToast(R.string.please_enter_the_phone)
                } else {
                    // Loading is shown only after the phone passes the empty check, so an empty
                    // field gives a toast and sends no request.
                    activity.showLoading()
                    val phoneStr = phone.element as String
                    val request = ApiTask(phoneStr, 3)
                    NetworkClient.observeRequest(request).observe(activity, DispatchingObserver(activity, phone, 1))
                }
            }

            else -> {
                val phone =
                    (activity.binding as ActivityResetPasswordBinding?)?.etPhone?.text.toString()
                // Fields are checked in the order phone, password, code. The first empty one gets
                // its toast and nothing is sent, so with phone and code filled but no password
                // only the password prompt appears.
                if (TextUtils.isEmpty(phone)) {
                    activity.showToast(R.string.please_enter_the_phone)
                } else {
                    val pwd = (activity.binding as ActivityResetPasswordBinding?)?.etPwd?.text.toString()
                    if (TextUtils.isEmpty(pwd)) {
                        activity.showToast(R.string.please_enter_the_password)
                    } else {
                        val code =
                            (activity.binding as ActivityResetPasswordBinding?)?.etCode?.text.toString()
                        if (TextUtils.isEmpty(code)) {
                            activity.showToast(R.string.please_enter_the_verification_code)
                        } else {
                            activity.showLoading()
                            val url = "/iotcam-api-server/user/resetPassword"
                            val method = "POST"
                            val data = PhoneRegisterParam()
                            // The area code is fixed at "86". The package name comes from
                            // ActiveSdk.appKey.
                            data.areaCode = "86"
                            data.phone = phone
                            data.checkCode = code
                            data.password = pwd
                            data.packageName = ActiveSdk.appKey
                            // ResultObserver mode 2 handles the response.
                            NetworkClient.requestLiveData(url, method, data, BasePageBean::class.java)
                                .observe(activity, ResultObserver(activity, 2))
                        }
                    }
                }
            }
        }
    }
}
