/*
 * Shows the app's versionName in tvVersion.
 */
package com.garsavex.navishare.ui

import android.os.Bundle
import app.bindings.MapsInitCallback
import com.ui.uicenter.R
import com.ui.uicenter.base.BaseMotoActivity
import com.ui.uicenter.databinding.ActivityVersionBinding

class VersionMotoActivity : BaseMotoActivity<ActivityVersionBinding>() {
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_version
    }

    override fun initData(savedInstanceState: Bundle?) {
        val context = application
        // Flags 0 request no extra package details; only versionName is read from the result.
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        if (packageInfo != null) {
            binding?.tvVersion?.setText(packageInfo.versionName)
        }
    }

}
