/*
 * Builds and shows the unlicensed-device input dialog, keeping the latest dialog and scan listener
 * in object fields that each call overwrites. The confirm and shop actions each get their own
 * ActivationListener for the activity. The scan icon gets a ScanClickListener with action 0. show
 * only delegates to showNoLicenseDialog.
 */
package com.garsavex.navishare.utils

import android.view.View
import com.garsavex.navishare.R
import com.garsavex.navishare.ui.ToolbarClickListener
import com.garsavex.navishare.widget.CustomInputDialog
import com.ui.uicenter.base.BaseMotoActivity

/**
 *  用于展示授权激活、购买的逻辑
 */
object NoLicenseDialogs {
    var dialog: CustomInputDialog? = null
    var scanListener: View.OnClickListener? = null

    /**
     * 显示未授权弹窗
     */
    fun showNoLicenseDialog(activity: BaseMotoActivity<*>, scanListener: View.OnClickListener?) {
        this.scanListener = scanListener
        dialog = CustomInputDialog(activity)
        dialog?.setTitleRes(R.string.title_no_license)
        dialog?.setCancelButton(R.string.cancel, ToolbarClickListener(1))
        dialog?.setConfirmButton(R.string.confirm, ActivationListener(activity))
        // The null-safe chain means a missing binding or icon simply leaves no click handler
        // attached.
        dialog?.binding?.ivScanning?.setOnClickListener(ScanClickListener(activity, 0))
        dialog?.setShopListener(ActivationListener(activity))
        dialog?.setOnDismissListener(OutputConfig())
        dialog?.show()
    }

    /**
     * The same dialog, as the navigation-mode list opens it (scanListener is told when it closes).
     */
    fun show(activity: BaseMotoActivity<*>, scanListener: View.OnClickListener?) {
        showNoLicenseDialog(activity, scanListener)
    }
}
