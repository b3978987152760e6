package com.garsavex.navishare.ui

import android.os.Bundle
import ble.DeviceController
import com.garsavex.navishare.R
import com.garsavex.navishare.databinding.ActivityEdogSettingBinding
import com.ui.uicenter.base.BaseMotoActivity

class EdogSettingActivity : BaseMotoActivity<ActivityEdogSettingBinding>() {

    companion object {
        const val defaultIndex = 0

    }

    lateinit var mMachineBt: DeviceController
    var adapter: EdogSettingAdapter? = null
    var gainsBackup: IntArray? = null
    var gains: IntArray? = null
    /**
     * 21 steps from -10 to 10; index 10 holds 0.
     */
    val offsetsNarrow = intArrayOf(
        -10, -9, -8, -7, -6,
        -5, -4, -3, -2, -1, 0,
        1, 2, 3, 4, 5, 6, 7, 8, 9, 10
    )

    /**
     * 25 steps from -12 to 12; index 12 holds 0.
     */
    val offsetsWide = intArrayOf(
        -12, -11, -10, -9, -8,
        -7, -6, -5, -4, -3, -2,
        -1, 0, 1, 2, 3, 4, 5,
        6, 7, 8, 9, 10, 11, 12
    )



    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.activity_edog_setting

    override fun initData(savedInstanceState: Bundle?) {
        // mMachineBt is lateinit and is assigned before the adapter is built from this activity.
        mMachineBt = DeviceController.instince


        adapter =
            EdogSettingAdapter(this, this)

        binding?.let {
            it.listView.setAdapter(adapter)
        }
        binding?.let {
            it.listView.setOnItemClickListener(ListItemClickDispatcher(this, 0))
        }

    }

    override fun initEvent() {

    }

}
