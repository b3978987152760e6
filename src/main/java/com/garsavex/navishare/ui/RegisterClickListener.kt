/*
 * Handles the taps on the registration screen, one action per listener according to taskType. 0
 * closes the screen. 1 asks for a verification code for the entered email. Any other value submits
 * the sign-up form. Requests are wrapped as LiveData and observed for the activity's lifetime by
 * RegisterMotoResultObserver. The observer's second argument tells the code request (1) apart from
 * the sign-up (0).
 */
package com.garsavex.navishare.ui

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.garsavex.navishare.bean.BasePageBean
import com.ui.uicenter.R
import com.ui.uicenter.databinding.ActivityRegisterBinding
import app.context.ActiveSdk
import app.net.request.NetworkClient
import app.camera.settings.ApiTask
import java.util.HashMap

class RegisterClickListener (private val owner: RegisterMotoActivity,private val  taskType: Int):View.OnClickListener {

    override fun onClick(v: View?) {
        owner.apply {
            when (taskType) {
                0->{


                    finish()

                }

                1->{
                    (binding as ActivityRegisterBinding?)?.etPhone?.text.toString().let { phone->

                        if(TextUtils.isEmpty(phone)){
                            // An empty email field stops here with a toast, and no request is
                            // made.
                            showToast(R.string.please_enter_email)
                        }else {
                            showLoading()
                            showLoading()
                            // The code request is built by ApiTask from the email field's text and
                            // a type of 2.
                            val liveData = NetworkClient.observeRequest(
                                ApiTask(phone, 2)
                            )
                            liveData.observe(owner, RegisterMotoResultObserver(owner,1))
                        }


                    }

                }

                else->{
                    // The agreement counts as accepted only when the second element of
                    // protocolHelper is a selected ImageView; a null protocolHelper counts as not
                    // accepted.
                    if (protocolHelper?.let { (it.second as ImageView).isSelected } == true) {
                        (binding as ActivityRegisterBinding?)?.etPhone?.text.toString()
                            .let { phone ->
                                if(TextUtils.isEmpty(phone)){
                                    // The fields are checked in order: email, then password, then
                                    // verification code. The first empty one shows its own toast,
                                    // and nothing is sent.
                                    showToast(R.string.please_enter_email)
                                }else {
                                    (binding as ActivityRegisterBinding?)?.etPwd?.text.toString()
                                        .let { pwd ->
                                            if(TextUtils.isEmpty(pwd)){
                                                showToast(R.string.please_enter_the_password)
                                            }else {
                                                (binding as ActivityRegisterBinding?)?.etCode?.text.toString()
                                                    .let { checkCode ->
                                                        if(TextUtils.isEmpty(checkCode)){
                                                            showToast(R.string.please_enter_the_verification_code)
                                                        }else {
                                                            showLoading()
                                                            // The body holds exactly four string entries: email,
                                                            // checkCode, password and packageName.
                                                            val hashMap = HashMap<String, String>()
                                                            hashMap["email"] = phone
                                                            hashMap["checkCode"] = checkCode
                                                            hashMap["password"] = pwd
                                                            // packageName is taken from ActiveSdk.appKey.
                                                            hashMap["packageName"] =
                                                                ActiveSdk.appKey
                                                            // The form is POSTed to the sign-up path, and the
                                                            // reply is parsed as BasePageBean.
                                                            val liveData = NetworkClient.requestLiveData(
                                                                "/iotcam-api-server/user/signupByEmail",
                                                                "POST",
                                                                hashMap,
                                                                BasePageBean::class.java
                                                            )
                                                            liveData.observe(owner, RegisterMotoResultObserver(owner,0))
                                                        }

                                                    }
                                            }

                                        }
                                }

                            }
                    }else{
                        // The warning text is built from check_tip with the agreement text filled
                        // in.
                        showToast(
                            getString(
                                R.string.check_tip,
                                protocolHelper?.getAgreementText()
                            )
                        )
                    }

                }
            }

        }

    }
}
