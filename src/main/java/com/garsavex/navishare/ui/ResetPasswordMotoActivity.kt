/*
 * Password reset screen, built the same way as the registration screen. It shows
 * activity_reset_password and wires the login link, the code button and the confirm button to
 * ResetPasswordClickListener cases 0, 1 and 2.
 */
package com.garsavex.navishare.ui

import android.os.Bundle
import androidx.mediarouter.app.d_2
import com.ui.uicenter.R
import com.ui.uicenter.base.BaseMotoActivity
import com.ui.uicenter.databinding.ActivityResetPasswordBinding

class ResetPasswordMotoActivity : BaseMotoActivity<ActivityResetPasswordBinding>() {

    var countdownSeconds = 60
    /**
     * The same value, 1, that the registration screen uses.
     */
    val mode: Int = MODE_REGISTER
    val countdownTask: d_2

    init {
        // Assigned in init, so it exists before any lifecycle method runs. It is built with 14,
        // where the registration screen uses 13.
        countdownTask = d_2(this, 14)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_reset_password
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding?.tvLogin?.setOnClickListener(ResetPasswordClickListener(this, 0))
        binding?.btnCode?.setOnClickListener(ResetPasswordClickListener(this, 1))
        binding?.btnRegister?.setOnClickListener(ResetPasswordClickListener(this, 2))
    }

    private companion object {
        const val MODE_REGISTER: Int = 1
    }
}
