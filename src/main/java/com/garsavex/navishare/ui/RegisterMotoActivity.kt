/*
 * Registration screen. initData wires the login link, the code button and the register button to
 * RegisterClickListener with cases 0, 1 and 2. It also builds protocolHelper from tvUseApp and
 * ivAgreeProtocol. countdownSeconds and countdownTask are set when the object is constructed.
 */
package com.garsavex.navishare.ui

import android.os.Bundle
import androidx.mediarouter.app.d_2
import com.ui.uicenter.R
import com.ui.uicenter.base.BaseMotoActivity
import com.ui.uicenter.databinding.ActivityRegisterBinding
import app.dialog2.DataHolder

// 注册页面
class RegisterMotoActivity : BaseMotoActivity<ActivityRegisterBinding>() {

    /**
     * Starts at 60 for each new screen; nothing in this class changes it.
     */
    var countdownSeconds = 60
    val mode: Int = MODE_REGISTER
    val countdownTask = d_2(this, 13)
    var protocolHelper: DataHolder? = null

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_register
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The second argument selects which branch of the listener runs, so each control must keep
        // its own number.
        binding?.tvLogin?.setOnClickListener(RegisterClickListener(this, 0))
        binding?.btnCode?.setOnClickListener(RegisterClickListener(this, 1))
        binding?.btnRegister?.setOnClickListener(RegisterClickListener(this, 2))
        // Built after the click listeners and kept for the life of the activity.
        protocolHelper = DataHolder(this, binding.tvUseApp, binding.ivAgreeProtocol)
    }

    private companion object {
        const val MODE_REGISTER: Int = 1
    }
}
