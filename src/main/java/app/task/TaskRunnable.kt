/*
 * Runs one deferred action picked by an integer kind, casting the stored target and payload to the
 * types that kind expects and calling into them. Each branch of the when in run handles one kind.
 * Any kind without a branch falls to the else branch, which reads the pair as a font callback and
 * a Typeface. The casts are only checked when run executes, so a mismatched target or payload
 * throws ClassCastException on whatever thread runs this object. Kinds 17, 18 and 19 share one
 * shape: target is a nullable Int status, payload is an activity, and each status drives a Wi-Fi
 * connection flow.
 */
package app.task

import android.app.job.JobParameters
import android.graphics.Typeface
import android.text.Html
import android.text.Spanned
import android.util.LongSparseArray
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.view.translation.ViewTranslationResponse
import androidx.media3.exoplayer.PlayerMessage
import androidx.media3.exoplayer.ExoPlaybackException
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.common.cache.RemovalListener
import com.google.common.cache.RemovalNotification
import com.ijk.media.widget.media.IMediaPlayerControl
import com.garsavex.active.ActiveCheckUtils
import com.garsavex.active.OnDResultGetListener
import com.garsavex.camera.data.SocketCmd
import com.garsavex.hisi.data.StateMessage
import com.garsavex.navishare.ui.OtaFunctionActivity
import com.garsavex.navishare.ui.ZyMapHomeMotoActivity
import com.garsavex.navishare.ui.dvr.KjmHomeActivity
import com.garsavex.navishare.wifi.p2p.P2pState
import com.garsavex.navishare.wifi.p2p.P2pStateDispatcher
import com.garsavex.navishare.wifi.p2p.P2pStateListener
import com.garsavex.widget.LigoPreviewView
import com.garsavex.widget.LigoVideoView
import com.ui.uicenter.R.string
import com.ui.uicenter.databinding.DialogConfirmBinding
import app.media2.ConnectionFactory
import app.camera2.CameraConnector
import app.dialog.ConfirmDialog
import androidx.core.content.res.ResourcesCompat.FontCallback as FontLoadCallback
import app.task3.ListenableCombiner
import app.dispatch3.MultiTypeHandler
import app.dialog2.NaviDispatcher
import app.context.ActiveSdk
import ralritor.SocketController
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.Future
import java.util.concurrent.TimeoutException

/**
 * Runnable that performs one of several deferred actions, selected by [kind],
 * on the given [target] with the given [payload].
 */
class TaskRunnable(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val payload: Any?) : Runnable {

    /**
     * The suppression covers the generic casts in kinds 5, 13 and 20; at runtime only the raw
     * class is checked, not the type arguments.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Values with no branch, such as 0 or 3, reach the else branch, so they must carry a font
        // callback and a Typeface.
        when (kind) {
            2 -> {
                val listenableCombiner = target as ListenableCombiner
                // Nothing happens if the combined future has already completed. Otherwise the
                // completer is failed with a TimeoutException and the combiner is cancelled with
                // interruption allowed.
                if (!listenableCombiner.resultFuture.isDone) {
                    val timeoutException = TimeoutException("Cannot complete surfaceList within " + 5000)
                    (payload as androidx.concurrent.futures.CallbackToFutureAdapter.Completer<*>).setException(timeoutException)
                    listenableCombiner.cancel(true)
                }
            }
            5 -> {
                (target as View).onVirtualViewTranslationResponses(payload as LongSparseArray<ViewTranslationResponse>)
            }
            8 -> {
                // A canceled message returns before the handler runs and is not marked processed.
                val message = payload as PlayerMessage
                try {
                    synchronized(message) {}
                    if (message.isCanceled) {
                        return
                    }
                    try {
                        message.target.handleMessage(message.type, message.payload)
                    } finally {
                        // Marking the message processed sits in finally, so it happens even when
                        // handleMessage throws.
                        message.markAsProcessed(true)
                    }
                } catch (e: ExoPlaybackException) {
                    androidx.media3.common.util.Log.e("ExoPlayerImpl", "Unexpected error delivering message on external thread.", e)
                    // A playback exception is logged and then rethrown unchecked, because run
                    // cannot declare it, so it reaches the executing thread.
                    throw RuntimeException(e)
                }
            }
            12 -> {
                val jobInfoSchedulerService = target as JobInfoSchedulerService
                // Passing false to jobFinished tells the scheduler that the job does not need
                // rescheduling.
                jobInfoSchedulerService.jobFinished(payload as JobParameters, false)
            }
            13 -> {
                val removalListener = target as RemovalListener<Any?, Any?>
                // The removal notification goes to the listener unchanged, on whatever thread runs
                // this task.
                removalListener.onRemoval(payload as RemovalNotification<Any?, Any?>)
            }
            14 -> {
                val activeCheckUtils = target as ActiveCheckUtils
                ActiveCheckUtils.invokeLoadAllDataAsync(activeCheckUtils, payload as OnDResultGetListener)
            }
            15 -> {
                val activeCheckUtils2 = target as ActiveCheckUtils
                ActiveCheckUtils.invokeLogout(activeCheckUtils2, payload as ActiveCheckUtils.OnCallBackListen)
            }
            16 -> {
                // The asset is copied to destPath through a 1024-byte buffer. For example, a
                // 2500-byte asset reads 1024, 1024 and 452 bytes, and then a -1 read ends the
                // loop.
                val assetName = target as String
                val destPath = payload as String
                try {
                    val stream: InputStream = ActiveSdk.application.assets.open(assetName)
                    stream.use {
                        // FileOutputStream truncates an existing file at destPath. Both streams
                        // are closed by use, the output stream first.
                        FileOutputStream(destPath).use { fileOutputStream ->
                            val bArr = ByteArray(1024)
                            while (true) {
                                val read = stream.read(bArr)
                                if (read <= 0) {
                                    break
                                }
                                fileOutputStream.write(bArr, 0, read)
                            }
                        }
                    }
                } catch (e: IOException) {
                    // IOException is printed and swallowed, so the caller gets no signal that the
                    // copy failed.
                    e.printStackTrace()
                }
            }
            17 -> {
                val otaFunctionActivity = payload as OtaFunctionActivity
                // A null status, or any code other than 1, 0, -1, -2, -3 or -4, falls through
                // every check and does nothing.
                val intValue = target as Int?
                if (intValue != null && intValue == 1) {
                    // Status 1 hides loading, asks the user to turn on Wi-Fi, marks a connect as
                    // pending, and creates and binds the connection.
                    otaFunctionActivity.hideLoading()
                    otaFunctionActivity.showToast(com.garsavex.libcommon.R.string.please_open_wifi)
                    otaFunctionActivity.pendingWifiConnect = true
                    ConnectionFactory.create(ActiveSdk.application)
                    ConnectionFactory.bind(otaFunctionActivity)
                } else {
                    val handler = otaFunctionActivity.routeAction
                    val requestType = otaFunctionActivity.requestType
                    if (intValue != null && intValue == 0) {
                        // Removing before re-sending keeps at most one retry message of
                        // requestType queued, due 1000 ms later.
                        handler.removeMessages(requestType)
                        handler.sendEmptyMessageDelayed(requestType, 1000L)
                    } else if (intValue != null && intValue == -1) {
                        otaFunctionActivity.hideLoading()
                    } else if (intValue != null && intValue == -2) {
                        // hasMessages is read before the removal, so it tells whether a retry was
                        // still pending when the connected status arrived.
                        val hasMessages = handler.hasMessages(requestType)
                        val stateListener = otaFunctionActivity.stateListener
                        if (hasMessages) {
                            handler.removeMessages(requestType)
                            otaFunctionActivity.hideLoading()
                            stateListener?.notifyConnected()
                        }
                        // This check is separate from the one above. When a retry was pending and
                        // the connector is initialized, notifyConnected runs twice.
                        if (CameraConnector.getInstance().isInitialized && stateListener != null) {
                            stateListener.notifyConnected()
                        }
                    } else if (intValue != null && intValue == -3) {
                        val flag = OtaFunctionActivity.defaultFlag
                        // Status -3 repeats the pending-connect and bind steps of status 1, but
                        // without hiding loading or showing the toast.
                        otaFunctionActivity.pendingWifiConnect = true
                        ConnectionFactory.create(ActiveSdk.application)
                        ConnectionFactory.bind(otaFunctionActivity)
                    } else if (intValue != null && intValue == -4) {
                        otaFunctionActivity.hideLoading()
                        val stringId = string.notice_ap_mode
                        val confirmDialog = ConfirmDialog(2)
                        confirmDialog.setTitle(otaFunctionActivity.getString(string.title_wifi_mode))
                        val spanned: Spanned = Html.fromHtml(otaFunctionActivity.getString(stringId))
                        val binding: DialogConfirmBinding? = confirmDialog.binding
                        // binding can be null before the dialog's view exists, so the text is also
                        // stored in spannedContent.
                        if (binding != null) {
                            binding.tvContent.setText(spanned)
                        }
                        confirmDialog.spannedContent = spanned
                        confirmDialog.setNotice(otaFunctionActivity.getString(string.notice_wifi_mode))
                        // The confirm button's action is a MultiTypeHandler built on this activity
                        // with kind 19.
                        confirmDialog.setConfirm(otaFunctionActivity.getString(string.continue_), MultiTypeHandler(otaFunctionActivity, 19))
                        confirmDialog.show()
                    }
                }
            }
            18 -> {
                val zyMapHomeMotoActivity = payload as ZyMapHomeMotoActivity
                val intValue = target as Int?
                if (intValue != null && intValue == 1) {
                    zyMapHomeMotoActivity.hideLoading()
                    zyMapHomeMotoActivity.showToast(com.garsavex.libcommon.R.string.please_open_wifi)
                    // Same status codes as kind 17, but this activity starts the connection itself
                    // through connectWifi.
                    zyMapHomeMotoActivity.connectWifi()
                } else {
                    val handler3 = zyMapHomeMotoActivity.handler
                    val connectMsgWhat = zyMapHomeMotoActivity.connectMsgWhat
                    if (intValue != null && intValue == 0) {
                        // Unlike kinds 17 and 19, nothing is removed first, so repeated 0 statuses
                        // can queue more than one delayed message.
                        handler3.sendEmptyMessageDelayed(connectMsgWhat, 1000L)
                    } else if (intValue != null && intValue == -1) {
                        zyMapHomeMotoActivity.hideLoading()
                        zyMapHomeMotoActivity.showContinueConnectDialog()
                    } else if (intValue != null && intValue == -2) {
                        // Status -2 acts only when a retry is still queued: it drops the retry and
                        // calls connectWifi at once.
                        if (handler3.hasMessages(connectMsgWhat)) {
                            handler3.removeMessages(connectMsgWhat)
                            zyMapHomeMotoActivity.connectWifi()
                        }
                    } else if (intValue != null && intValue == -3) {
                        val stateCallback = ZyMapHomeMotoActivity.DEFAULT_MODE
                        // Status -3 calls connectWifi directly, with no loading or toast changes.
                        zyMapHomeMotoActivity.connectWifi()
                    }
                }
            }
            19 -> {
                val kjmHomeActivity = payload as KjmHomeActivity
                val intValue = target as Int?
                if (intValue != null && intValue == 1) {
                    kjmHomeActivity.hideLoading()
                    kjmHomeActivity.showToast(com.garsavex.libcommon.R.string.please_open_wifi)
                    // This mirrors kind 17, with a location-permission request in place of the
                    // connection bind.
                    kjmHomeActivity.requestLocationPermission()
                } else {
                    val handler4 = kjmHomeActivity.pendingTask
                    val connectIndex = kjmHomeActivity.connectIndex
                    if (intValue != null && intValue == 0) {
                        handler4.removeMessages(connectIndex)
                        // Removing before re-sending leaves a single retry of connectIndex queued,
                        // due 1000 ms later.
                        handler4.sendEmptyMessageDelayed(connectIndex, 1000L)
                    } else if (intValue != null && intValue == -1) {
                        kjmHomeActivity.hideLoading()
                    } else if (intValue != null && intValue == -2) {
                        val hasMessages = handler4.hasMessages(connectIndex)
                        val deviceListener = kjmHomeActivity.deviceListener
                        if (hasMessages) {
                            handler4.removeMessages(connectIndex)
                            kjmHomeActivity.hideLoading()
                            deviceListener?.notifyConnected()
                        }
                        // As in kind 17, both conditions can hold at once, and then the listener
                        // is notified twice.
                        if (CameraConnector.getInstance().isInitialized && deviceListener != null) {
                            deviceListener.notifyConnected()
                        }
                    } else if (intValue != null && intValue == -3) {
                        val flag2 = KjmHomeActivity.defaultFlag
                        kjmHomeActivity.requestLocationPermission()
                    } else if (intValue != null && intValue == -4) {
                        kjmHomeActivity.hideLoading()
                        val stringId2 = string.notice_ap_mode
                        val confirmDialog2 = ConfirmDialog(2)
                        confirmDialog2.setTitle(kjmHomeActivity.getString(string.title_wifi_mode))
                        val spanned2: Spanned = Html.fromHtml(kjmHomeActivity.getString(stringId2))
                        val binding2: DialogConfirmBinding? = confirmDialog2.binding
                        if (binding2 != null) {
                            binding2.tvContent.setText(spanned2)
                        }
                        confirmDialog2.spannedContent = spanned2
                        confirmDialog2.setNotice(kjmHomeActivity.getString(string.notice_wifi_mode))
                        // The confirm action here is a NaviDispatcher with kind 21, not the
                        // MultiTypeHandler used by kind 17.
                        confirmDialog2.setConfirm(kjmHomeActivity.getString(string.continue_), NaviDispatcher(kjmHomeActivity, 21))
                        confirmDialog2.show()
                    }
                }
            }
            20 -> {
                val p2pStateDispatcher = target as P2pStateDispatcher
                // Each registered listener receives the same state, in list order. A listener that
                // adds or removes listeners during onStateChanged makes the for-each iterator
                // throw ConcurrentModificationException.
                for (listener in p2pStateDispatcher.manager.listeners as ArrayList<P2pStateListener>) {
                    listener.onStateChanged(payload as P2pState)
                }
            }
            21 -> {
                val ligoPreviewView = target as LigoPreviewView
                // The surface-created work goes to a static helper that takes the view and its
                // holder.
                LigoPreviewView.runSurfaceCreated(ligoPreviewView, payload as SurfaceHolder)
            }
            22 -> {
                val flag3 = LigoVideoView.defaultFlag
                val ligoVideoView: ViewGroup = target as LigoVideoView
                // The player control must also be a View. Both -1 values are MATCH_PARENT, so it
                // fills the video view.
                ligoVideoView.addView((payload as IMediaPlayerControl) as View, ViewGroup.LayoutParams(-1, -1))
            }
            27 -> {
                val socketController = target as SocketController
                // A state message is handed to the controller on the thread that runs this task.
                socketController.handleStateMessage(payload as StateMessage)
            }
            28 -> {
                val socketController2 = target as SocketController
                // A camera change command goes to the same kind of controller as kind 27, through
                // a different handler method.
                socketController2.handleCameraChange(payload as SocketCmd)
            }
            else -> {
                // Any kind without a branch above is read as a font load result and delivered to
                // the callback.
                val fontCallback = target as FontLoadCallback
                fontCallback.onFontRetrieved(payload as Typeface)
            }
        }
    }
}
