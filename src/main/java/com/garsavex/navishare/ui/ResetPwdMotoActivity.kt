/*
 * Shows the activity_reset_pwd layout and wires nothing else.
 */
package com.garsavex.navishare.ui

import android.os.Bundle
import com.ui.uicenter.R
import com.ui.uicenter.base.BaseMotoActivity
import com.ui.uicenter.databinding.ActivityResetPwdBinding

class ResetPwdMotoActivity : BaseMotoActivity<ActivityResetPwdBinding>() {
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_reset_pwd
    }

    /**
     * Left empty, so no control in this layout gets a handler from this class.
     */
    override fun initData(savedInstanceState: Bundle?) {
    }

}
