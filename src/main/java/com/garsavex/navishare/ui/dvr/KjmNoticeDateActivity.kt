/*
 * Shows the activity_kjm_notice_date layout. initData is empty, so nothing is loaded into it.
 */
package com.garsavex.navishare.ui.dvr

import android.os.Bundle
import com.garsavex.navishare.R
import com.garsavex.navishare.databinding.ActivityKjmNoticeDateBinding
import com.ui.uicenter.base.BaseMotoActivity

class KjmNoticeDateActivity : BaseMotoActivity<ActivityKjmNoticeDateBinding>() {
    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_kjm_notice_date

    override fun initData(savedInstanceState: Bundle?) {
    }
}
