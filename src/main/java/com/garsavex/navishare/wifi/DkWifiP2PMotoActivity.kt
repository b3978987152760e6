/*
 * Entry screen that lets the user open the Wi-Fi Direct receiver or sender screen only once the
 * needed runtime permissions are held. The click handlers toReceiver and toSender check
 * requiredPermissions through EasyPermissions. If every permission is granted they start the
 * target activity; otherwise they request them with permissionRequestCode. The system result is
 * passed back to the helper in onRequestPermissionsResult, and the helper then calls
 * onPermissionsGranted or onPermissionsDenied. Granting only logs and does not navigate, so the
 * user has to tap the button again.
 */
package com.garsavex.navishare.wifi

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.garsavex.log.util.ZyLog
import com.garsavex.navishare.utils.PermissionClickListener
import com.ui.uicenter.R
import com.ui.uicenter.base.BaseMotoActivity
import com.ui.uicenter.databinding.ActivityDkWifiP2PactivityBinding
import pub.devrel.easypermissions.EasyPermissions as PermissionHelper
import lo.NavigableView

class DkWifiP2PMotoActivity : BaseMotoActivity<ActivityDkWifiP2PactivityBinding>(), NavigableView {

    /**
     * Request code passed to EasyPermissions so that the result of this request can be matched to
     * it.
     */
    val permissionRequestCode = 3

    /**
     * SDK_INT above 32 means Android 13 or later, where NEARBY_WIFI_DEVICES covers Wi-Fi peer
     * discovery. On older releases discovery needs the location permissions instead, so the second
     * array lists those.
     */
    val requiredPermissions: Array<String> = if (Build.VERSION.SDK_INT > 32) {
        arrayOf(
            android.Manifest.permission.ACCESS_NETWORK_STATE,
            android.Manifest.permission.CHANGE_NETWORK_STATE,
            android.Manifest.permission.ACCESS_WIFI_STATE,
            android.Manifest.permission.CHANGE_WIFI_STATE,
            android.Manifest.permission.NEARBY_WIFI_DEVICES,
        )
    } else {
        arrayOf(
            android.Manifest.permission.ACCESS_NETWORK_STATE,
            android.Manifest.permission.CHANGE_NETWORK_STATE,
            android.Manifest.permission.ACCESS_WIFI_STATE,
            android.Manifest.permission.CHANGE_WIFI_STATE,
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION,
        )
    }


    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.activity_dk_wifi_p2_pactivity

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * Called by EasyPermissions when at least one requested permission was refused. The positive
     * button hands control to PermissionClickListener with argument 1. The negative button has a
     * null listener, so it only closes the dialog.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle("提示")
        alertDialogBuilder.setMessage("缺少权限，请先授予权限")
        alertDialogBuilder.setPositiveButton("确定", PermissionClickListener(this, 1))
        alertDialogBuilder.setNegativeButton("取消", null)
        alertDialogBuilder.show()
    }

    /**
     * Only logs the grant. No screen is opened here, so the earlier tap is not replayed.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        ZyLog.d("onPermissionsGranted")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The result has to be forwarded to the helper; without this call neither
        // onPermissionsGranted nor onPermissionsDenied would ever run.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.onRequestPermissionsResult(
            requestCode, permissions,
            grantResults, this
        )
    }

    /**
     * hasPermissions is true only if every entry is granted; the spread operator passes the array
     * as varargs. A single missing permission sends the whole set through a request again.
     */
    fun toReceiver(view: View) {
        if (PermissionHelper.hasPermissions(
                this,
                *requiredPermissions
            )
        ) {
            startActivity(Intent(this, DkWifiP2PReceiverMotoActivity::class.java))
        } else {
            PermissionHelper.requestPermissions(
                this,
                "缺少权限，请先授予权限", permissionRequestCode, *requiredPermissions
            )
        }

    }

    /**
     * Same permission gate as toReceiver, but it opens the sender screen, which relies on this
     * check before it calls discoverPeers.
     */
    fun toSender(view: View) {
        if (PermissionHelper.hasPermissions(
                this,
                *requiredPermissions
            )
        ) {
            startActivity(Intent(this, DkWifiP2PSenderMotoActivity::class.java))
        } else {
            PermissionHelper.requestPermissions(
                this,
                "缺少权限，请先授予权限", permissionRequestCode, *requiredPermissions
            )
        }

    }

    companion object {
        const val STATE_NONE: Int = 0

    }
}
