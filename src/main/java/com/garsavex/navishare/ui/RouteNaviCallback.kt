/*
 * Serves two unrelated roles, both keyed by the constructor values. As a route result listener, it
 * expects owner to be the route map activity. On OK it opens the phone navigation screen, may
 * start route simulation, and starts voice guidance. Every other status shows a network error
 * toast. As an Rx source, taskType picks what is subscribed: a recording call via DvrViewModel
 * (1), a device setting on a PreviewViewModel (2), a CGI record command on a CameraViewModel (3),
 * or a ResultSource owner (any other value). In every case value is passed on as the flag.
 */
package com.garsavex.navishare.ui

import android.content.Intent
import android.os.SystemClock
import android.preference.PreferenceManager
import app.camera3.CameraViewModel
import com.google.android.libraries.navigation.ListenableResultFuture
import com.google.android.libraries.navigation.Navigator
import com.google.android.libraries.navigation.SimulationOptions
import com.garsavex.allwinner.data.SetResponse
import com.garsavex.navishare.anavi.PhoneNaviMotoActivity
import com.garsavex.navishare.utils.NaviSettings
import com.ui.uicenter.R
import app.cgi.CgiClient
import allwinner.device.DeviceState
import allwinner.device.PreviewViewModel
import app.dvr.viewmodel.DvrViewModel
import exit.ExitHelper
import app.camera.link.CameraProps
import timber.log.Timber
import app.preset.CameraApi
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import source.ResultSource
import j7.ThemeUtils
import app.mode.AppUtils

class RouteNaviCallback(
    val owner: Any, val value: Boolean,val taskType: Int
) : ListenableResultFuture.OnResultListener<Navigator.RouteStatus>, ObservableOnSubscribe<Any> {

    override fun onResult(status: Navigator.RouteStatus?) {
        // Throws if owner is not a ZyRouteMapMotoActivity.
        val activity = owner as ZyRouteMapMotoActivity
        when (status) {
            Navigator.RouteStatus.OK -> {
                val intent = Intent(activity, PhoneNaviMotoActivity::class.java)
                intent.putExtra("projection", value)
                // The navigation screen reports back under request code 4, with value passed on as
                // "projection".
                activity.startActivityForResult(intent, 4)
                // Simulation runs when the "gaode_emulator" preference is true or unset, and moves
                // along the route at five times normal speed.
                if (
                    PreferenceManager.getDefaultSharedPreferences(ThemeUtils.appContext)
                        .getBoolean("gaode_emulator", true)
                ) {
                    activity.navigator?.simulator?.simulateLocationsAlongExistingRoute(
                        SimulationOptions().speedMultiplier(5f)
                    )
                }

                // 设置语音播报
                activity.navigator?.setAudioGuidance(4)
                activity.navigator?.startGuidance()
                // Passes the same value on to the activity's navigation service, when it has one.
                activity.naviService?.setSubNavi(value)
                ExitHelper.dismissLoading()
                NaviSettings.update()
            }
            // All failure statuses, including any other status, show the same toast and reset
            // ExitHelper.
            Navigator.RouteStatus.NO_ROUTE_FOUND -> {
                activity.showToast(R.string.network_error_please_check_network)
                ExitHelper.dismissLoading()
            }
            Navigator.RouteStatus.NETWORK_ERROR -> {

                activity.showToast(R.string.network_error_please_check_network)
                ExitHelper.dismissLoading()
            }
            Navigator.RouteStatus.ROUTE_CANCELED -> {

                activity.showToast(R.string.network_error_please_check_network)
                ExitHelper.dismissLoading()
            }
            else -> {
                activity.showToast(R.string.network_error_please_check_network)
                ExitHelper.dismissLoading()
            }
        }
    }

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        when (taskType) {
            1 -> {
                DvrViewModel.setRecording(value, emitter)
            }

            2 -> {
                val owner = owner as PreviewViewModel
                // The subscribing thread is blocked for two seconds before anything is sent.
                SystemClock.sleep(2000)

                // Any nonzero retryCount emits false without sending the setting.
                if (AppUtils.retryCount != 0) {
                    emitter.onNext(java.lang.Boolean.FALSE)
                } else {
                    // When recording is being turned off and the selected index is zero or below,
                    // the thread waits one more second before the command.
                    if (!value && owner.getSelectedIndex() <= 0) {
                        Timber.Forest.apply {
                            i("关闭录制")
                            w("录制时间过短，等待1秒")
                            SystemClock.sleep(1000)
                        }
                    }
                    // Sends value as "1" or "0".
                    val setResponse: SetResponse? = CameraApi.setDeviceInfo(1100, if (value) "1" else "0", SetResponse::class.java) as SetResponse?
                    if (setResponse!!.codeResult != -1) {
                        DeviceState.recording = value
                        emitter.onNext(java.lang.Boolean.TRUE)
                    } else {
                        emitter.onNext(java.lang.Boolean.FALSE)
                    }
                }
            }

            3 -> {
                val value = value
                val owner = owner as CameraViewModel
                if (!value) {
                    if (owner!!.getSelectedIndex() <= 0) {
                        Timber.Forest.apply {
                            i("关闭录制")
                            w("录制时间过短，等待1秒")
                            SystemClock.sleep(1000)
                        }
                    }
                }
                // The command carries no on/off flag. On success the local recording flag is
                // flipped rather than set from value.
                val b = CgiClient.sendCommand("Video", "record")
                if (b) {
                    CameraProps.recording = !CameraProps.recording
                }
                // Emits the command's success flag whether it succeeded or not.
                emitter.onNext(b)
            }

            else -> {
                // Throws if owner is not a ResultSource.
                val target = owner as ResultSource
                target.subscribe(value, emitter)
            }
        }
    }
}
