/*
 * Shows the no-device screen. On entry, a connected Wi-Fi P2P link is released first, and the
 * confirm, cancel, user-info and report controls are then wired to NodeviceMotoClickListener with
 * codes 0 to 3. Going back finishes this screen and then every activity tracked by
 * AppStatusManager.
 */
package com.garsavex.navishare.ui

import android.os.Bundle
import com.ui.uicenter.R
import com.ui.uicenter.base.BaseMotoActivity
import com.ui.uicenter.databinding.ActivityNoDeviceBinding
import app.lifecycle.AppStatusManager
import com.garsavex.navishare.wifi.p2p.WifiP2pConnector

/**
 * 无设备
 */
public class NodeviceMotoActivity : BaseMotoActivity<ActivityNoDeviceBinding>() {
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_no_device
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The release runs only while the connector reports itself connected.
        if (WifiP2pConnector.getInstance().connected.get()) {
            WifiP2pConnector.getInstance().release()
        }
        mBinding?.btnConfirm?.setOnClickListener(NodeviceMotoClickListener(this, 0))
        mBinding?.btnCancel?.setOnClickListener(NodeviceMotoClickListener(this, 1))
        mBinding?.ivUserInfo?.setOnClickListener(NodeviceMotoClickListener(this, 2))
        mBinding?.ivUserReport?.setOnClickListener(NodeviceMotoClickListener(this, 3))
    }

    override fun goBack() {
        finish()
        AppStatusManager.finishAllActivities()
    }
}
