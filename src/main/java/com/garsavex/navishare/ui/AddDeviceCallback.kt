/*
 * Reacts to camera connection states and to notice-dialog buttons while a device is added. State 1
 * loads the connected camera, picks a MAC, builds p2p info from wifip2p, cancels any pending
 * dialog state task and asks the activity to check activation. State -4 shows a GPS prompt whose
 * callback is a second instance with action 2, and the action field is read only by onAction.
 */
package com.garsavex.navishare.ui

import android.text.TextUtils
import app.camera2.CameraConnector
import app.camera2.ServiceCarCallback as ConnectStateListener
import com.garsavex.dvr.util.GpsUtil
import com.garsavex.navishare.bean.DeviceP2pInfo
import com.ui.uicenter.R
import app.media2.ConnectionFactory
import timber.log.Timber
import app.dialog.NoticeCallback
import app.dialog.NoticeDialog
import app.dialog.SettingsHelper
import app.context.ActiveSdk
import state.DialogStateAction
import state.DialogStateTask
import util.ThreadUtils

class AddDeviceCallback(private val activity: AddDeviceMotoActivity, val action: Int) : ConnectStateListener, NoticeCallback {

    override fun onConnectStateChanged(state: Int) {
        activity.hideLoading()
        // States not listed here, such as 2, only hide the loading indicator.
        when (state) {
            1 -> {
                val logger = Timber.Forest
                logger.tag("TAG")
                logger.d("checkCamera: ConnectState.HAS_DEVICE,camera?.wifip2p=%s",activity.camera?.wifip2p)
                activity.camera = CameraConnector.getInstance().camera
                if (!TextUtils.isEmpty(activity.camera?.password)) {
                    activity.binding?.etPassword?.setText(activity.camera?.password)
                }
                // The MAC defaults to the value returned by binding the connection to the
                // activity. Type 2 cameras may replace it just below.
                activity.macFromCiphertext = ConnectionFactory.getConnection(ActiveSdk.application).bind(activity)
                // Because && short-circuits, the also block runs only when type is 2. It then uses
                // firmwareInfo.i as the MAC and shows it, if that value is non-null.
                if (activity.camera?.type == 2 && activity.camera?.firmwareInfo?.let {fInfo->
                        fInfo.i as String?
                    }.also{
                    it?.let {
                        // type 为 2 时改用 camera 信息中的 MAC 地址
                        activity.macFromCiphertext = it
                        activity.binding?.tvCurrentMac?.text = it
                    }
                } != null) {
                }

                if (!TextUtils.isEmpty(activity.camera?.wifip2p)) {
                    // 取 wifip2p 的第一段作为 p2p
                    val list = activity.camera?.wifip2p?.split(",")
                    // Only the first comma-separated part is kept: "a,b" gives p2p "a", and a
                    // value without commas is used whole.
                    activity.deviceInfo = DeviceP2pInfo().also {
                        it.p2p = list?.get(0)
                        it.mac = activity.macFromCiphertext
                    }
                } else {
                    activity.deviceInfo = null
                }
                // A pending task is cancelled and a DialogStateAction with 1 is posted for it.
                // Clearing both fields means a later state 1 finds no task and skips this block.
                val settingsHelper = SettingsHelper.getInstance()
                val stateTask = settingsHelper.stateTask as DialogStateTask?
                if (stateTask != null) {
                    stateTask.cancel()
                    val currentTask = settingsHelper.stateTask as DialogStateTask
                    ThreadUtils.post(DialogStateAction(currentTask, 1))
                    settingsHelper.stateTask = null
                    settingsHelper.stateHolder = null
                }
                // Both branches pass the same MAC, because deviceInfo.mac is copied from
                // macFromCiphertext when deviceInfo is built.
                val p2pInfo = activity.deviceInfo
                // deviceInfo is only set when wifip2p is present and is cleared otherwise, so it
                // always belongs to the current connection.
                activity.checkActive(if (p2pInfo == null) activity.macFromCiphertext else p2pInfo.mac)
            }
            -4 -> {
                // GPS 未开启
                val noticeDialog = NoticeDialog(2)
                noticeDialog.setContent(activity.getString(R.string.please_open_gps))
                // Action 2 falls into the else branch of onAction, so confirming this dialog calls
                // GpsUtil.openSystemGps.
                noticeDialog.noticeCallback = AddDeviceCallback(activity, 2)
                noticeDialog.show()
            }
            0, 3 -> activity.showToast(R.string.not_support_device)
            -3 ->{
                // This is the same start sequence as onAction with action 1, except that gotoWifi
                // is left unchanged.
                ConnectionFactory.getConnection(ActiveSdk.application)
                ConnectionFactory.start(activity)
            }
        }
    }

    /**
     * Action 1 sets gotoWifi before starting the connection. Every other action, including the 2
     * used by the GPS prompt, calls GpsUtil.openSystemGps.
     */
    override fun onAction() {
        when (action) {
            1 -> {
                activity.gotoWifi = true
                ConnectionFactory.getConnection(ActiveSdk.application)
                ConnectionFactory.start(activity)
            }
            else -> {
                GpsUtil.openSystemGps(activity)
            }
        }
    }
}
