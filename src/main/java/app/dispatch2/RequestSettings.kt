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

import androidx.camera.core.impl.g0
import androidx.camera.core.impl.i0_2
import androidx.camera.core.impl.o1_2
import androidx.camera.view.PreviewView
import androidx.car.app.hardware.common.CarResultStub
import androidx.media3.common.x0_2
import androidx.media3.exoplayer.a1_2
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.mediarouter.media.MediaRouteProviderService
import androidx.work.impl.workers.ConstraintTrackingWorker

import com.google.common.util.concurrent.ListenableFuture
import com.garsavex.camera.data.SocketCmd
import com.garsavex.dvr.ui.activity.FirmwareUpdateActivity
import com.garsavex.libcommon.R.string
import com.garsavex.libcommon.utils.SpUtils

import java.lang.reflect.Method
import java.util.Collections
import java.util.Objects
import java.util.Random

import analytics.EventAction
import appcore.AppHolder
import audio.AudioEventTask
import audio.AudioRenderer
import audio.AudioTrackConfig
import callbacks.DownloadCallback
import callbacks.ValueListener
import camera2.CameraControl
import camera2.CameraImpl
import camera2.CaptureResultListener
import camera2.SessionCompleterTask
import camera2.SessionUpdateResolver
import cameraimpl.SurfaceViewImplementation
import cameraimpl.TextureViewImplementation
import capture.CaptureFailureInfo
import connection.ScanResultsTask
import connection.SocketClient
import connection.WifiConnector
import constraints.ConstraintController
import device.DeviceManager
import futurechain.FutureChain
import handlers.AsyncHandlers
import mediacore.MediaUtil
import mediacore.ValueSource
import mediaroute.ClientRecord
import network.NetworkMonitor
import player.SurfacePlayer
import preview.PreviewHolder
import session.SocketSession
import socket.SocketCmdListener
import source.UriSource
import tasks.CallbackAdapter
import trackers.ConstraintTracker
import workconfig.WorkerConfig
import workfutures.Cancellation
import workfutures.SettableFuture
import workresults.RetryResult
import workutils.WorkForegroundRunnable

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
        when (caseId) {
            0 -> {
                val dispatcher = target as RendererEventDispatcher
                val sdkInt = MediaUtil.SDK_INT
                val player = dispatcher.listener.b
                player.d1.e(25, androidx.media3.exoplayer.z_2(argument as x0_2?))
            }

            1 -> {
                val dispatcher = target as RendererEventDispatcher
                val counters = argument as androidx.media3.exoplayer.f_2
                // Acquire the counters' lock so that pending updates are visible
                synchronized(counters) {}
                val listener = dispatcher.listener
                val sdkInt = MediaUtil.SDK_INT
                val collector = listener.b.i1
                val eventTime = collector.generateEventTime(collector.periodQueue.readingPeriod)
                collector.sendEvent(eventTime, 1020, CallbackAdapter(7, eventTime, counters))
            }

            2 -> {
                val sphericalGLSurfaceView = target as SphericalGLSurfaceView
                val oldSurfaceTexture = sphericalGLSurfaceView.X0
                val oldSurface = sphericalGLSurfaceView.Y0
                val surfaceTexture = argument as SurfaceTexture
                val surface2 = Surface(surfaceTexture)
                sphericalGLSurfaceView.X0 = surfaceTexture
                sphericalGLSurfaceView.Y0 = surface2
                // The view takes the new texture and surface, and every listener is switched to
                // it, before the previous pair is released, so no listener is left holding a
                // released surface.
                for (listener in sphericalGLSurfaceView.b) {
                    (listener as androidx.media3.exoplayer.b0_2).b.c1(surface2)
                }
                // Both previous values are null on the first call, so nothing is released then.
                oldSurfaceTexture?.release()
                oldSurface?.release()
            }

            3 -> {
                ((target as PreviewHolder).view as PreviewView).b1.q(argument as a1_2?)
            }

            4 -> {
                val callback = (target as SurfaceViewImplementation).surfaceRequestCallback
                val current = callback.surfaceRequest
                // A request that is still pending is handed an error before it is replaced, so it
                // does not stay open once the newer request takes over.
                if (current != null) {
                    Objects.toString(current)
                    val previous = callback.surfaceRequest
                    val error = g0("Surface request will not complete.")
                    (previous.f as androidx.concurrent.futures.k_2).c(error)
                }
                val request = argument as a1_2
                callback.surfaceRequest = request
                val targetSize = request.c as Size
                callback.targetSize = targetSize
                // The flag is reset so that tryToComplete treats the new request as not yet
                // provided.
                callback.wasSurfaceProvided = false
                // When the request cannot be completed at once, the SurfaceView is asked for a
                // surface of the requested size.
                if (!callback.tryToComplete()) {
                    callback.owner.surfaceView.holder.setFixedSize(targetSize.width, targetSize.height)
                }
            }

            5 -> {
                val implementation = target as TextureViewImplementation
                val request = implementation.surfaceRequest
                // State is cleared only if the argument is the very same request object, so a
                // newer request stored in the meantime is kept.
                if (request != null && request === argument as a1_2?) {
                    implementation.surfaceRequest = null
                    implementation.surfaceReleaseFuture = null
                }
                // The listener is invoked once and then cleared, so each registration fires at
                // most once.
                val notInUseListener = implementation.onSurfaceNotInUseListener
                if (notInUseListener != null) {
                    notInUseListener.a()
                    implementation.onSurfaceNotInUseListener = null
                }
            }

            6 -> {
                val camera = (target as ValueSource).currentValue()
                (argument as ValueListener).onValue(camera)
            }

            7 -> {
                val listeners = target as List<*>
                val tracker = argument as ConstraintTracker
                for (listener in listeners) {
                    val controller = listener as ConstraintController
                    // The tracker's state is read again for each controller.
                    val state = tracker.currentState
                    controller.currentValue = state
                    controller.updateCallback(controller.callback, state)
                }
            }

            8 -> {
                CarResultStub.d(target as Map.Entry<*, *>, argument)
            }

            9 -> {
                val foregroundRunnable = target as WorkForegroundRunnable
                val foregroundFuture = argument as SettableFuture<Any?>
                // If the runnable's future already holds a Cancellation, the foreground future is
                // cancelled too instead of asking the worker.
                if (foregroundRunnable.future.value !is Cancellation) {
                    foregroundFuture.setFuture(foregroundRunnable.worker.getForegroundInfoAsync())
                } else {
                    foregroundFuture.cancel(true)
                }
            }

            10 -> {
                val dispatcher = target as RendererEventDispatcher
                val counters = argument as androidx.media3.exoplayer.f_2
                // Acquire the counters' lock so that pending updates are visible
                synchronized(counters) {}
                val listener = dispatcher.listener
                val sdkInt = MediaUtil.SDK_INT
                val collector = listener.b.i1
                val eventTime = collector.generateEventTime(collector.periodQueue.readingPeriod)
                collector.sendEvent(eventTime, 1013, EventAction(eventTime, counters, 5))
            }

            11 -> {
                val config = argument as AudioTrackConfig?
                val dispatcher = ((target as DispatchCallback).target as AudioRenderer).eventDispatcher
                val handler = dispatcher.handler
                // With no handler the event is dropped.
                if (handler != null) {
                    handler.post(AudioEventTask(dispatcher, config, 2))
                }
            }

            12 -> {
                val surfaceView = target as SurfacePlayer
                val surfaceHolder = argument as SurfaceHolder?
                if (surfaceHolder == null) {
                    surfaceView.setSurface(null as Surface?)
                } else {
                    surfaceView.setSurface(surfaceHolder.surface)
                }
            }

            13 -> {
                val listeners = (target as SocketSession).client.listeners as ArrayList<SocketCmdListener>
                for (listener in listeners) {
                    listener.onCmd(argument as SocketCmd?)
                }
            }

            14 -> {
                val worker =
                    target as ConstraintTrackingWorker
                val listenableFuture = argument as ListenableFuture<*>
                // Reading K0 and completing U0 happen under the same k0 lock, so another holder of
                // that lock cannot change K0 between the check and the completion.
                synchronized(worker.k0) {
                    if (worker.K0) {
                        val future = worker.U0
                        val configVersion = WorkerConfig.CONFIG_VERSION
                        future.set(RetryResult())
                    } else {
                        worker.U0.setFuture(listenableFuture)
                    }
                }
            }

            15 -> {
                (target as SocketCmdListener).onCmd(argument as SocketCmd?)
            }

            16 -> {
                val scanTask = target as ScanResultsTask
                val deviceSsid = SpUtils.getString("DEVICE_SSID", "")
                val applicationContext = AppHolder.application.applicationContext
                val connector = scanTask.connector
                // The receiver is removed before the results are read, so this pass handles one
                // batch of scan results.
                applicationContext.unregisterReceiver(connector.scanReceiver)
                var found = false
                for (result in connector.wifiManager.scanResults) {
                    if (result.SSID.equals(deviceSsid)) {
                        // When no network id is stored, -1 is used.
                        val defaultNetworkID =
                            SpUtils.getInt(
                                "DEVICE_NETWORK_ID",
                                -1,
                            )
                        NetworkMonitor.instance.callback = CallbackAdapter(scanTask, 13)
                        DeviceManager.getInstance(argument as Context?)
                        val wifiManager = connector.wifiManager
                        // Prefer the hidden WifiManager.connect(int, ...) when it is available
                        val declaredMethods = wifiManager.javaClass.declaredMethods
                        var method: Method? = null
                        // The first method named "connect" (case-insensitive) whose first
                        // parameter is an int is chosen.
                        for (declaredMethod in declaredMethods) {
                            if ("connect".equals(declaredMethod.name, true)) {
                                val parameterTypes = declaredMethod.parameterTypes
                                if (parameterTypes.isNotEmpty() && "int".equals(parameterTypes[0].name, true)) {
                                    method = declaredMethod
                                    break
                                }
                            }
                        }
                        if (method != null) {
                            // If the reflective call throws, method is reset to null so the public
                            // enableNetwork call below is used instead.
                            try {
                                method.invoke(wifiManager, defaultNetworkID, null)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                method = null
                            }
                        }
                        if (method == null) {
                            connector.wifiManager.enableNetwork(defaultNetworkID, true)
                        }
                        // Message 3 is sent to the connector's handler after 10 000 ms.
                        connector.handler.sendEmptyMessageDelayed(3, 10000L)
                        found = true
                    }
                }
                // Runs only when no scan result matched the stored SSID.
                if (!found) {
                    WifiConnector.onDeviceNotFound(connector)
                }
            }

            17 -> {
                val client = target as SocketClient
                val socketCmd = argument as SocketCmd?
                synchronized(client.listeners) {
                    for (listener in client.listeners as ArrayList<SocketCmdListener>) {
                        // A null argument throws here as soon as there is at least one listener. A
                        // null cmd returns before any listener is notified.
                        val cmd = socketCmd!!.cmd
                        if (cmd == null) {
                            return
                        }
                        // Each listener's Throwable is swallowed so one failing listener does not
                        // stop the rest from being called.
                        try {
                            listener.onCmd(socketCmd)
                        } catch (th: Throwable) {
                        }
                    }
                    return
                }
            }

            18 -> {
                val clientRecord = target as ClientRecord
                // The descriptor bundle is sent only when a controller was actually removed.
                if (clientRecord.routeControllers.remove(argument as String?) != null) {
                    val descriptor = clientRecord.serviceImpl.service.U0.X0
                    if (descriptor != null) {
                        val bundle = clientRecord.createDescriptorBundle(descriptor)
                        MediaRouteProviderService.e(clientRecord.messenger, 5, 0, 0, bundle, null)
                    }
                }
            }

            19 -> {
                val downloadCallback = target as DownloadCallback
                val str = argument as String?
                val empty = TextUtils.isEmpty(str)
                val firmwareUpdateActivity =
                    downloadCallback.owner as FirmwareUpdateActivity
                // A null or empty path counts as a failed download.
                if (empty) {
                    firmwareUpdateActivity.progressDialog.dismiss()
                    firmwareUpdateActivity.showToast(string.download_failed)
                } else {
                    val uploadStep = FirmwareUpdateActivity.UPLOAD_STEP
                    // The device is marked as upgrading before the upload is queued.
                    DeviceManager.getInstance(AppHolder.application).setUpgrading(true)
                    firmwareUpdateActivity.progressDialog.setMessage(
                        firmwareUpdateActivity.getString(string.on_uploading_frimware),
                    )
                    val repository =
                        firmwareUpdateActivity.firmwareRepository
                    val singletonList =
                        Collections.singletonList(str)
                    val callback = DispatchCallback(firmwareUpdateActivity, 21)
                    repository.execute(i0_2(repository, 3, singletonList, callback))
                }
            }

            20 -> {
                val uriSource = target as UriSource
                // The pending flag is cleared before open is called.
                uriSource.pending = false
                uriSource.open(argument as Uri?)
            }

            21 -> {
                val cameraControl = target as CameraControl
                // The id returned by the synchronous update is given to the resolver for this
                // update.
                val sessionUpdateId = cameraControl.updateSessionConfigSynchronous()
                FutureChain.propagate(
                    true,
                    androidx.concurrent.futures.o_2.a(SessionUpdateResolver(cameraControl, sessionUpdateId)),
                    argument as androidx.concurrent.futures.k_2?,
                    io.netty.util.internal.logging.f_2.f(),
                )
            }

            22 -> {
                val callbackSet = (target as CameraControl).captureCallbackSet
                val callbacks = callbackSet.callbacks as HashSet<Any?>
                val captureCallback = argument as androidx.camera.core.impl.i_2?
                callbacks.remove(captureCallback)
                (callbackSet.callbackExecutors as ArrayMap<Any?, Any?>).remove(captureCallback)
            }

            23 -> {
                (target as androidx.camera.core.impl.i_2).b(argument as CaptureFailureInfo?)
            }

            24 -> {
                (target as androidx.camera.core.impl.i_2).c(argument as androidx.camera.core.impl.k_2?)
            }

            25 -> {
                val captureState = target as androidx.camera.camera2.internal.compat.l_2
                val list = HashSet<Any?>()
                // Listeners that return true are collected first and removed after the loop,
                // because removing from the HashSet while iterating it would throw
                // ConcurrentModificationException.
                val resultListeners = captureState.c as HashSet<Any?>
                for (listener in resultListeners) {
                    if ((listener as CaptureResultListener).onCaptureResult(argument as TotalCaptureResult?)) {
                        list.add(listener)
                    }
                }
                if (list.isNotEmpty()) {
                    resultListeners.removeAll(list)
                }
            }

            26 -> {
                (target as Surface).release()
                (argument as SurfaceTexture).release()
            }

            27 -> {
                val cameraImpl = target as CameraImpl
                cameraImpl.toString()
                val map =
                    cameraImpl.useCaseAttachState.k0 as LinkedHashMap<Any?, Any?>
                val useCaseId = argument as String?
                if (map.containsKey(useCaseId)) {
                    val attachInfo = map[useCaseId] as o1_2
                    // The entry is removed only when c is also false. Otherwise it stays with d
                    // cleared.
                    attachInfo.d = false
                    if (!attachInfo.c) {
                        map.remove(useCaseId)
                    }
                }
                // The capture session config is updated after the map has changed.
                cameraImpl.updateCaptureSessionConfig()
            }

            28 -> {
                (target as SessionCompleterTask).complete(argument as androidx.concurrent.futures.k_2?)
            }

            else -> {
                // API 28 and later use AsyncHandlers.createAsync. Both paths post to the main
                // looper.
                val handler: Handler = if (Build.VERSION.SDK_INT >= 28) {
                    AsyncHandlers.createAsync(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // Math.max(1000, 1) is 1000, so nextInt is 0..999 and the delay is 5000..5999 ms,
                // for example 5000 + 421 = 5421 ms.
                val nextInt =
                    Random().nextInt(Math.max(1000, 1))
                handler.postDelayed(
                    androidx.appcompat.app.p_2(argument as Context?, 1),
                    (nextInt + 5000).toLong(),
                )
            }
        }
    }
}
