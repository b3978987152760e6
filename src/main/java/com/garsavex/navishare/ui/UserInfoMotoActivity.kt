/*
 * Account screen. It shows the logged-in user's name and wires the change-password, logout and
 * exit rows. Logout and exit use UserInfoClickListener cases 0 and 1.
 */
package com.garsavex.navishare.ui

import android.os.Bundle
import com.garsavex.navishare.utils.AppSession
import com.ui.uicenter.R
import com.ui.uicenter.base.BaseMotoActivity
import com.ui.uicenter.databinding.ActivityUserInfoBinding

class UserInfoMotoActivity : BaseMotoActivity<ActivityUserInfoBinding>() {
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_user_info
    }

    override fun initData(savedInstanceState: Bundle?) {
        val userInfo = AppSession.loginData
        // With no session, userName is null and the field shows empty text.
        binding?.tvUserName?.setText(userInfo?.userName)
        binding?.llModifyPwd?.setOnClickListener(ToolbarClickListener(0))
        binding?.llLogout?.setOnClickListener(UserInfoClickListener(this, 0))
        binding?.llExitUser?.setOnClickListener(UserInfoClickListener(this, 1))
    }
}
