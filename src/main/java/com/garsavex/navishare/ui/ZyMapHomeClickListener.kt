/*
 * Routes clicks on ZyMapHomeMotoActivity views by a type code fixed at construction. The actions
 * include hiding the address card, starting route navigation, centring the map, connecting
 * recorder or album Wi-Fi, toggling projection or AP mode, and opening other screens. Any code not
 * matched, such as 13 and above or a negative value, opens AboutMotoActivity.
 */
package com.garsavex.navishare.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.garsavex.dvr.ui.activity.MyDeviceListActivity
import com.garsavex.dvr.util.ConnectDvrUtil
import com.garsavex.questionlibrary.activity.ReportTypeActivity
import com.ui.uicenter.R
import app.cmd.ConnectionManager
import app.cmd.ConnectionState
import com.garsavex.navishare.wifi.p2p.WifiP2pConnector
import androidx.appcompat.app.AlertDialog

class ZyMapHomeClickListener(
    private val activity: ZyMapHomeMotoActivity,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                activity.binding?.cvAddress?.visibility = View.GONE
            }
            1 -> {
                activity.startRouteNavigation();
            }
            2 -> {
                // Centres the map on the last known location at zoom 16. Without a fix, only
                // locationErrorShown is set and the camera stays where it is.
                if (activity.lastLocation != null) {
                    val latLng = LatLng(
                        activity.lastLocation!!.latitude,
                        activity.lastLocation!!.longitude
                    )
                    activity.googleMap?.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            latLng,
                            16f
                        )
                    )
                } else {
                    activity.locationErrorShown = true
                }
            }
            3 -> {
                // pendingDeviceId is stored before the Wi-Fi check, so a later notice action in
                // ZyMapHomeCallbacks can still connect to the same target when Wi-Fi was off.
                activity.pendingDeviceId = ConnectDvrUtil.RECORDER
                if (activity.checkWifiEnabled()) {
                    activity.connectDeviceWifi(ConnectDvrUtil.RECORDER)
                }
            }
            4 -> {
                activity.pendingDeviceId = ConnectDvrUtil.ALBUM
                if (activity.checkWifiEnabled()) {
                    activity.connectDeviceWifi(ConnectDvrUtil.ALBUM)
                }
            }
            5 -> {
                // The two checks exclude each other: an unsupported device gets a toast, and a
                // supported one gets a connection view refresh.
                if (!activity.deviceSupported) {
                    activity.showToast(R.string.device_not_support)
                }
                if (activity.deviceSupported) {
                    activity.refreshConnectionView()
                }
            }
            6 -> {
                activity.startActivity(Intent(activity, NaviSettingMotoActivity::class.java))
            }
            7 -> {
                activity.startActivity(
                    Intent(
                        activity,
                        MyDeviceListActivity::class.java
                    )
                )
            }
            8 -> {
                activity.startActivity(
                    Intent(
                        activity,
                        ReportTypeActivity::class.java
                    )
                )
            }
            9 -> {
                // When connected, the click flips the navigation service's sub-navigation flag and
                // updates the projection button even if no service exists. Otherwise it toggles AP
                // mode. Turning it off removes the pending connect timeout task from the handler
                // and refreshes the views. Turning it on connects at once if a Wi-Fi P2P link is
                // up, and otherwise shows the P2P notice.
                val state = ConnectionManager.getInstance().connectionState
                if (state == ConnectionState.CONNECTED) {
                    val service = activity.naviService
                    if (service != null) {
                        val isSub = service.isSubNavi()
                        service.setSubNavi(!isSub)
                    }
                    activity.updateProjectionButton()
                } else {
                    if (activity.apModeEnabled) {
                        activity.apModeEnabled = false
                        activity.handler.removeCallbacks(activity.connectTimeoutTask)
                        activity.refreshConnectionView()
                        activity.updateProjectionButton()
                    } else {
                        activity.apModeEnabled = true
                        if (WifiP2pConnector.getInstance().connected.get()) {
                            activity.startConnecting()
                        } else {
                            activity.showP2pModeNotice()
                        }
                    }
                }
            }
            10 -> {
                activity.startRouteNavigation();
                activity.binding?.cvAddress?.visibility = View.GONE
            }
            11 -> {
                // Without camera permission, a dialog shows the permission message. Its confirm
                // text sits on the negative button with PermissionDialogClickListener code 0,
                // while cancel sits on the positive button and only closes. With permission,
                // scanning starts for a result with request code 0xc0de.
                if (activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(activity)
                    dialogBuilder.setMessage(R.string.perm_camera)
                    dialogBuilder.setNegativeButton(R.string.confirm, PermissionDialogClickListener(activity, 0))
                    dialogBuilder.setPositiveButton(R.string.cancel, null)
                    dialogBuilder.show()
                } else {
                    activity.startActivityForResult(
                        Intent(
                            activity,
                            ScanningMotoActivity::class.java
                        ), 0xc0de
                    )
                }
            }
            12 -> {
                val intent = Intent(activity, DeviceListMotoActivity::class.java)
                // The launch carries a boolean fromMap extra set to true.
                intent.putExtra("fromMap", true)
                activity.startActivity(intent)
            }
            else -> activity.startActivity(
                Intent(
                    activity,
                    AboutMotoActivity::class.java
                )
            )
        }
    }
}
