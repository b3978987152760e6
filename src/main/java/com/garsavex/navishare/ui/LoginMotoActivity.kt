/*
 * Runs the email login screen, where one input field holds either a verification code or a
 * password. Which of the two it holds depends on whether the send-code button is visible, and the
 * switch link toggles that. Every click goes through onClick, which drops repeat taps on the same
 * view within one second and then branches by view id. Login first needs the agreement image to be
 * selected, then checks the field and the email, shows loading and observes a LiveData request
 * whose observer is tied to this activity. navigateToHome saves a brand alias and replaces this
 * screen with the alias activity.
 */
package com.garsavex.navishare.ui

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import app.alias.AppAlias
import app.context.ActiveSdk
import app.camera.settings.ApiTask
import app.dialog2.DataHolder
import app.net.request.NetworkClient
import com.google.gson.Gson
import com.garsavex.log.util.ZyLog
import com.garsavex.navishare.bean.LoginPageBean
import com.garsavex.navishare.param.CodeLoginParam
import com.garsavex.navishare.utils.AppSession
import com.ui.uicenter.R
import com.ui.uicenter.base.BaseMotoActivity
import com.ui.uicenter.databinding.ActivityLoginNaviBinding
import prefs.AppPrefs

class LoginMotoActivity : BaseMotoActivity<ActivityLoginNaviBinding>(), View.OnClickListener {

    var countdownSeconds = 60
    val loginMode = 1

    val countdownTask = androidx.mediarouter.app.d_2(this, 11)
    /**
     * Built in initData from the agreement text and image views; the login branch casts its second
     * value to ImageView for the agreement check and uses its agreement text in the warning toast.
     */
    var agreementHelper: DataHolder? = null

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_login_navi

    override fun initData(savedInstanceState: Bundle?) {
        agreementHelper = DataHolder(
            this,
            binding.tvUseApp,
            binding.ivAgreeProtocol
        )
    }

    override fun initEvent() {
        binding?.tvSwitchLogin?.setOnClickListener(this)
        binding?.btnCode?.setOnClickListener(this)
        binding?.btnLogin?.setOnClickListener(this)
        binding?.btnRegister?.setOnClickListener(this)
        binding?.tvForgotPassword?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v != null) {
            val now = System.currentTimeMillis()
            // The last accepted click time is stored on each view under R.id.last_click_time, so
            // each button debounces on its own; for example, taps at 0, 400 and 1100 ms run the
            // first and the third, since 1100 - 0 is not below 1000.
            val lastTime = v.getTag(R.id.last_click_time) as Long?
            if (lastTime != null) {
                if (now - lastTime < 1000) {
                    // Avoid rapid clicks within 1 second
                    return
                }
                v.setTag(R.id.last_click_time, now)
            } else {
                // Not set before, set first time
                v.setTag(R.id.last_click_time, now)
            }
        }

        // A null view skips the timing check and matches no branch, so nothing happens.
        when (v?.id) {
            R.id.tv_switch_login -> {
                if (binding?.btnCode != null) {
                    // The send-code button's visibility is the only record of the current mode;
                    // btn_login reads it back to choose which request to send.
                    if (binding?.btnCode?.visibility == View.VISIBLE) {
                        // Click to switch to password login mode
                        binding?.btnCode?.visibility = View.GONE
                        binding?.etCode?.setHint(getString(R.string.please_enter_the_password))
                        binding?.tvSwitchLogin?.text = getString(R.string.login_with_verification_code)
                        // Switch password input type to password
                        binding?.etCode?.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                    } else {
                        // Click to switch to verification code login mode
                        binding?.btnCode?.visibility = View.VISIBLE
                        binding?.etCode?.setHint(getString(R.string.please_enter_the_verification_code))
                        binding?.tvSwitchLogin?.text = getString(R.string.login_with_password)
                        // Switch verification code input type to plain text
                        binding?.etCode?.setInputType(InputType.TYPE_CLASS_TEXT)
                    }
                    // Clearing the field keeps text typed in one mode from being submitted in the
                    // other.
                    binding?.etCode?.setText("") // Clear input content when switching
                }
            }

            R.id.btn_code -> {
                // Send verification code
                ZyLog.d("发送验证码")
                val email = binding?.etAccount?.text
                if (TextUtils.isEmpty(email)) {
                    showToast(R.string.please_enter_email)
                    return
                }
                // The button is disabled before the request so it cannot be pressed again while
                // the send is pending; nothing in this method enables it again.
                binding?.btnCode?.setEnabled(false)
                showLoading()
                NetworkClient.observeRequest(
                    ApiTask(
                        binding?.etAccount?.text.toString(),
                        2
                    )
                )
                    .observe(this, ResultObserver(this, 1))
            }

            R.id.btn_login -> {
                // Login
                ZyLog.d("登录")
                val isCode = binding?.btnCode?.visibility == View.VISIBLE
                // Both kinds of login check the agreement box before sending a request.
                // If User Agreement is not checked
                if (agreementHelper == null || !(agreementHelper?.second as ImageView).isSelected) {
                    showToast(
                        getString(
                            R.string.check_tip,
                            agreementHelper?.getAgreementText()
                        )
                    )
                    return
                }
                // The checks run in the order agreement, field, email, so with both fields empty
                // the toast asks for the code or password, not for the email.
                if (isCode) {
                    // Verification code login
                    val code = binding?.etCode?.text.toString()
                    if (TextUtils.isEmpty(code)) {
                        showToast(R.string.please_enter_the_verification_code)
                        return
                    }
                    val email = binding?.etAccount?.text.toString()
                    if (TextUtils.isEmpty(email)) {
                        showToast(R.string.please_enter_email)
                        return
                    }
                    showLoading()
                    // Code login sends a CodeLoginParam object, while password login sends a
                    // string map; both carry the email, the entered secret and ActiveSdk.appKey as
                    // packageName, and both parse the reply as LoginPageBean.
                    val param = CodeLoginParam()
                    param.email = email
                    param.checkCode = code
                    param.packageName = ActiveSdk.appKey
                    NetworkClient.requestLiveData(
                        "/iotcam-api-server/user/codeLogin",
                        "POST",
                        param,
                        LoginPageBean::class.java
                    )
                        .observe(this, CodeLoginObserver(this))
                } else {
                    // password
                    val code = binding?.etCode?.text.toString()
                    if (TextUtils.isEmpty(code)) {
                        showToast(R.string.please_enter_the_password)
                        return
                    }
                    val account = binding?.etAccount?.text.toString()
                    if (TextUtils.isEmpty(account)) {
                        showToast(R.string.please_enter_email)
                        return
                    }
                    showLoading()
                    val params = HashMap<String, String>()
                    params["email"] = account
                    params["password"] = code
                    params["packageName"] = ActiveSdk.appKey
                    // login
                    NetworkClient.requestLiveData(
                        "/iotcam-api-server/user/login",
                        "POST",
                        params,
                        LoginPageBean::class.java
                    )
                        .observe(this, LoginObserver(this))
                }
            }

            R.id.btn_register -> {
                // Register
                ZyLog.d("注册")
                val intent = Intent(this, RegisterMotoActivity::class.java)
                startActivity(intent)
            }

            R.id.tv_forgot_password -> {
                // Forgot password
                ZyLog.d("忘记密码")
                // Jump directly to password reset page
                val intent = Intent(this, ResetPasswordMotoActivity::class.java)
                startActivity(intent)
            }
        }
    }

    companion object {
        @JvmStatic
        fun navigateToHome(activity: LoginMotoActivity) {
            var alias = ""
            if (AppSession.loginData != null) {
                val extInfo = AppSession.loginData?.extInfo
                if (!TextUtils.isEmpty(extInfo)) {
                    try {
                        val deviceBrand =
                            Gson().fromJson(extInfo, HashMap::class.java)["deviceBrand"] as String?
                        val res = AppAlias.aliasCodes[deviceBrand] as String?
                        if (!TextUtils.isEmpty(res)) alias = res!!
                    } catch (ignored: Exception) {
                    }
                }
            }
            // The alias is saved before the target activity is resolved and started, and finish
            // removes the login screen from the back stack.
            AppPrefs.putString("app_alias", alias)
            val clsAlias = AppAlias.getAliasActivity()
            val navi = Intent(activity, clsAlias)
            activity.startActivity(navi)
            activity.finish()
        }
    }
}
