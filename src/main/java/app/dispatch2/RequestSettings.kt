/*
 * Runs one deferred action chosen by caseId, casting target and argument to whatever types that
 * branch expects, so a mismatched pair fails at run time with ClassCastException. The branches
 * deliver a SocketCmd to one listener or to all of them, join the saved device Wi-Fi network after
 * a scan, start a firmware upload once a download finishes, and release a Surface together with a
 * SurfaceTexture. The instance keeps no state beyond its three constructor fields.
 */
package app.dispatch2

import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.TotalCaptureResult
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.ArrayMap
import android.util.Size
import android.view.Surface
import android.view.SurfaceHolder

import androidx.camera.core.impl.i0_2

import com.garsavex.camera.data.SocketCmd
import com.garsavex.dvr.ui.activity.FirmwareUpdateActivity
import com.garsavex.libcommon.R.string
import com.garsavex.libcommon.utils.SpUtils

import java.lang.reflect.Method
import java.util.Collections
import java.util.Objects
import java.util.Random

import appcore.AppHolder
import callbacks.DownloadCallback
import connection.ScanResultsTask
import connection.SocketClient
import connection.WifiConnector
import device.DeviceManager
import network.NetworkMonitor
import session.SocketSession
import socket.SocketCmdListener
import tasks.CallbackAdapter

/**
 * Runnable that performs one of several small deferred actions, selected by [caseId],
 * on [target] with [argument].
 */
class RequestSettings(
    val caseId: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {
    override fun run() {
        // There is no else branch, so any id without a case here does nothing.
        when (caseId) {













            // Calls every listener of the session's client in list order without locking the list,
            // so an exception from one listener ends delivery to the rest.
            13 -> {
                val listeners = (target as SocketSession).client.listeners as ArrayList<SocketCmdListener>
                for (listener in listeners) {
                    listener.onCmd(argument as SocketCmd?)
                }
            }


            // Delivers argument, which may be null, to the single listener held in target.
            15 -> {
                (target as SocketCmdListener).onCmd(argument as SocketCmd?)
            }

            // target is the ScanResultsTask and argument is the Context passed to
            // DeviceManager.getInstance.
            16 -> {
                val scanTask = target as ScanResultsTask
                val deviceSsid = SpUtils.getString("DEVICE_SSID", "")
                val applicationContext = AppHolder.application.applicationContext
                val connector = scanTask.connector
                // The scan receiver is unregistered before the results are read; calling this
                // again without registering it first would throw IllegalArgumentException.
                applicationContext.unregisterReceiver(connector.scanReceiver)
                var found = false
                // Each result whose SSID matches the saved one triggers the whole connect
                // sequence, so an SSID reported by several access points repeats it.
                for (result in connector.wifiManager.scanResults) {
                    if (result.SSID.equals(deviceSsid)) {
                        val defaultNetworkID =
                            SpUtils.getInt(
                                "DEVICE_NETWORK_ID",
                                -1,
                            )
                        // The network callback is replaced before connecting, so a change caused
                        // by this connect reaches CallbackAdapter with id 13.
                        NetworkMonitor.instance.callback = CallbackAdapter(scanTask, 13)
                        DeviceManager.getInstance(argument as Context?)
                        val wifiManager = connector.wifiManager
                        // Prefer the hidden WifiManager.connect(int, ...) when it is available
                        val declaredMethods = wifiManager.javaClass.declaredMethods
                        var method: Method? = null
                        for (declaredMethod in declaredMethods) {
                            // The search stops at the first method in the runtime class's own
                            // declared methods that is named connect, matched ignoring case, and
                            // takes an int as its first parameter.
                            if ("connect".equals(declaredMethod.name, true)) {
                                val parameterTypes = declaredMethod.parameterTypes
                                if (parameterTypes.isNotEmpty() && "int".equals(parameterTypes[0].name, true)) {
                                    method = declaredMethod
                                    break
                                }
                            }
                        }
                        if (method != null) {
                            try {
                                // The method is called with the saved id and null; if it takes a
                                // different number of parameters, invoke throws and the fallback
                                // below runs.
                                method.invoke(wifiManager, defaultNetworkID, null)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                // Clearing method sends a failed invoke on to enableNetwork.
                                method = null
                            }
                        }
                        if (method == null) {
                            connector.wifiManager.enableNetwork(defaultNetworkID, true)
                        }
                        // Schedules message 3 on the connector's handler 10000 ms later, once for
                        // each match.
                        connector.handler.sendEmptyMessageDelayed(3, 10000L)
                        found = true
                    }
                }
                // If no result matched, the connector is told that the device was not found.
                if (!found) {
                    WifiConnector.onDeviceNotFound(connector)
                }
            }

            17 -> {
                val client = target as SocketClient
                val socketCmd = argument as SocketCmd?
                synchronized(client.listeners) {
                    for (listener in client.listeners as ArrayList<SocketCmdListener>) {
                        // argument must not be null, because the non-null assertion throws
                        // NullPointerException; a command whose cmd is null returns before any
                        // listener is notified.
                        val cmd = socketCmd!!.cmd
                        if (cmd == null) {
                            return
                        }
                        // Any Throwable from a listener is swallowed so the remaining listeners
                        // still get the command.
                        try {
                            listener.onCmd(socketCmd)
                        } catch (th: Throwable) {
                        }
                    }
                    return
                }
            }


            // argument is the downloaded path; when it is null or empty, the download is treated
            // as failed.
            19 -> {
                val downloadCallback = target as DownloadCallback
                val str = argument as String?
                val empty = TextUtils.isEmpty(str)
                val firmwareUpdateActivity =
                    downloadCallback.owner as FirmwareUpdateActivity
                if (empty) {
                    firmwareUpdateActivity.progressDialog.dismiss()
                    firmwareUpdateActivity.showToast(string.download_failed)
                } else {
                    val uploadStep = FirmwareUpdateActivity.INITIAL_STATE
                    // The device is marked as upgrading before the upload task starts.
                    DeviceManager.getInstance(AppHolder.application).setUpgrading(true)
                    firmwareUpdateActivity.progressDialog.setMessage(
                        firmwareUpdateActivity.getString(string.on_uploading_frimware),
                    )
                    val repository =
                        firmwareUpdateActivity.fileManager
                    val singletonList =
                        Collections.singletonList(str)
                    val callback = DispatchCallback(firmwareUpdateActivity, 21)
                    // The path is wrapped in a one-element list and passed to i0_2 with id 3 and a
                    // DispatchCallback with id 21, then run on the activity's fileManager.
                    repository.runTask(i0_2(repository, 3, singletonList, callback))
                }
            }







            // target is released first, then argument is cast to SurfaceTexture and released.
            26 -> {
                (target as Surface).release()
                (argument as SurfaceTexture).release()
            }



        }
    }
}
