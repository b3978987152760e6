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
import androidx.camera.core.impl.t0_2
import androidx.camera.core.impl.u0_2
import androidx.camera.core.impl.u_2
import androidx.compose.ui.platform.o0_2
import androidx.compose.ui.platform.x0_2
import androidx.lifecycle.DispatchQueue
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.m0_2
import androidx.media3.exoplayer.b1_2
import androidx.media3.exoplayer.e1_2
import androidx.media3.exoplayer.g1_2
import androidx.media3.extractor.metadata.icy.IcyHeaders
import camera.CameraInfoAdapter
import checks.Checks
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.common.cache.RemovalListener
import com.google.common.cache.RemovalListeners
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
import com.stripe.hcaptcha.HCaptchaError
import com.stripe.hcaptcha.webview.HCaptchaJSInterface
import com.ui.uicenter.R.string
import com.ui.uicenter.databinding.DialogConfirmBinding
import concurrent.CancellationMarker
import concurrent.SettableResultFuture
import app.media2.ConnectionFactory
import app.camera2.CameraConnector
import app.dialog.ConfirmDialog
import font.FontLoadCallback
import futures.ChainableFuture
import futures.FutureChains
import app.task3.ListenableCombiner
import app.task3.TaskRunner
import app.dispatch3.MultiTypeHandler
import app.dialog2.NaviDispatcher
import model.WorkId
import playlist.PlaylistBundle
import registry.CallbackRegistry
import app.context.ActiveSdk
import seek.SeekIndex
import seek.UnseekableIndex
import ralritor.SocketController
import source.ProgressivePeriod
import stream.StreamCallback
import stream.StreamState
import work.WorkProcessor
import work.WorkRunner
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
     * Each kind casts target and payload unchecked to the types its branch expects, so a
     * mismatched pair fails with ClassCastException when run. Any kind outside 0 to 28, including
     * negatives, falls through to the font callback.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                val accountCheckObserver = target as AccountCheckObserver
                val i = accountCheckObserver.timestampTagId
                val views = payload as Array<View>
                // A tag id of -1 skips that step. The timestamp is written before the clear, so if
                // both ids are equal, the tag ends up null.
                if (i != -1) {
                    for (view in views) {
                        view.setTag(accountCheckObserver.timestampTagId, System.nanoTime())
                    }
                }
                if (accountCheckObserver.clearedTagId != -1) {
                    for (view in views) {
                        view.setTag(accountCheckObserver.clearedTagId, null as Any?)
                    }
                }
            }
            1 -> {
                val runNext = payload as Runnable
                val serialExecutor = target as androidx.appcompat.app.s_2
                try {
                    runNext.run()
                } finally {
                    // This sits in finally, so it is reached even when runNext throws.
                    serialExecutor.a()
                }
            }
            2 -> {
                val listenableCombiner = target as ListenableCombiner
                // Nothing waits here; 5000 only appears in the message. The failure is set on
                // payload before the combiner is cancelled, and both steps are skipped if the
                // result is already done.
                if (!listenableCombiner.resultFuture.isDone) {
                    val timeoutException = TimeoutException("Cannot complete surfaceList within " + 5000)
                    (payload as androidx.concurrent.futures.k_2).c(timeoutException)
                    listenableCombiner.cancel(true)
                }
            }
            3 -> {
                val callbackRegistry = target as CallbackRegistry
                (callbackRegistry.liveData as MutableLiveData<*>).removeObserver(payload as t0_2)
            }
            4 -> {
                val liveDataObserver = target as t0_2
                // Nothing happens while liveDataObserver.b reads false.
                if (liveDataObserver.b.get()) {
                    val update = payload as u0_2
                    val stateObserver = liveDataObserver.k0
                    val closing = u_2.CLOSING
                    val state = update.a
                    // Closing, closed, releasing and released states reset to IDLE and cancel the
                    // chain. Opening, open and pending-open states build the chain only while
                    // started is false, so repeated open updates never build a second one. Any
                    // other state changes nothing.
                    if (state != closing && state != u_2.CLOSED && state != u_2.RELEASING && state != u_2.RELEASED) {
                        if ((state == u_2.OPENING || state == u_2.OPEN || state == u_2.PENDING_OPEN) && !stateObserver.started) {
                            stateObserver.updateState(StreamState.IDLE)
                            val list = ArrayList<Any?>()
                            val cameraInfo = stateObserver.cameraInfo as CameraInfoAdapter
                            val openFuture = ChainableFuture.wrap(
                                androidx.concurrent.futures.o_2.a(androidx.camera.core.impl.i0_2(stateObserver, cameraInfo, list, 4))
                            )
                            val startCallback = StreamCallback(stateObserver)
                            val mainExecutor = io.netty.util.internal.logging.f_2.f()
                            val streamingFuture = FutureChains.transform(openFuture, startCallback, mainExecutor)
                            val stopCallback = StreamCallback(stateObserver)
                            val mainExecutor2 = io.netty.util.internal.logging.f_2.f()
                            val flowFuture = FutureChains.transform(streamingFuture, MultiTypeHandler(stopCallback, 17), mainExecutor2)
                            // flowFuture is stored before the listener is added and before started
                            // is set, so a later close update can find and cancel it.
                            stateObserver.flowFuture = flowFuture
                            val listener = com.nostra13.universalimageloader.core.d_2(stateObserver, 11, list, cameraInfo)
                            val mainExecutor3 = io.netty.util.internal.logging.f_2.f()
                            flowFuture.addListener(TaskRunner(0, flowFuture, listener), mainExecutor3)
                            stateObserver.started = true
                        }
                    } else {
                        stateObserver.updateState(StreamState.IDLE)
                        if (stateObserver.started) {
                            stateObserver.started = false
                            val future: Future<*>? = stateObserver.flowFuture as ChainableFuture?
                            if (future != null) {
                                // cancel(false) does not interrupt a step that is already running.
                                // Clearing the field means a later close has nothing to cancel.
                                future.cancel(false)
                                stateObserver.flowFuture = null
                            }
                        }
                    }
                }
            }
            5 -> {
                val x10 = target as x0_2
                o0_2.a(x10, payload as LongSparseArray<ViewTranslationResponse>)
            }
            6 -> {
                val queue = target as DispatchQueue
                DispatchQueue.a(queue, payload as Runnable)
            }
            7 -> {
                val sourceHandler = target as androidx.media3.exoplayer.e0_2
                val sourceInfo = payload as androidx.media3.exoplayer.h0_2
                // sourceHandler.u1 is reduced by sourceInfo.a, and the update below is applied
                // only once it reaches 0. For example, 3 - 2 = 1 applies nothing, and a later 1 -
                // 1 = 0 applies it.
                sourceHandler.u1 -= sourceInfo.a
                val pending = sourceHandler.u1
                // v1 and w1 keep the latest flagged sourceInfo.d across batches where the count
                // stays above 0. w1 is cleared only after it has been applied.
                if (sourceInfo.c) {
                    sourceHandler.v1 = sourceInfo.d
                    sourceHandler.w1 = true
                }
                if (pending == 0) {
                    val timeline = (sourceInfo.e as b1_2).a
                    if (!sourceHandler.P1.a.p() && timeline.p()) {
                        sourceHandler.Q1 = -1
                        sourceHandler.R1 = 0L
                    }
                    if (!timeline.p()) {
                        val childTimelines = Arrays.asList(*(timeline as g1_2).h)
                        // Child timelines are assigned to g1 by index, so the sizes must match. A
                        // mismatch throws here rather than pairing the wrong entries.
                        Checks.checkState(childTimelines.size == sourceHandler.g1.size)
                        for (i6 in childTimelines.indices) {
                            (sourceHandler.g1.get(i6) as androidx.media3.exoplayer.d0_2).b =
                                childTimelines[i6] as androidx.media3.common.o0_2
                        }
                    }
                    // This value is kept, and passed to f1, whenever no discontinuity is reported.
                    var positionUs = -9223372036854775807L
                    var discontinuity: Boolean
                    if (sourceHandler.w1) {
                        // A discontinuity is reported unless the period and position are unchanged
                        discontinuity = !((sourceInfo.e as b1_2).b.equals(sourceHandler.P1.b) &&
                            (sourceInfo.e as b1_2).d == sourceHandler.P1.s)
                        if (discontinuity) {
                            if (!timeline.p() && !(sourceInfo.e as b1_2).b.isAd()) {
                                val playbackInfo = sourceInfo.e as b1_2
                                val periodId = playbackInfo.b
                                val requestedPositionUs = playbackInfo.d
                                val periodUid = periodId.periodUid
                                val period: m0_2 = sourceHandler.f1_3
                                timeline.g(periodUid, period)
                                // The reported position is the requested position shifted by
                                // period.e, which timeline.g writes into the reused period object.
                                // For example, d = 2_000_000 and e = 500_000 give 2_500_000. Ads
                                // and timelines where p() is true use d unchanged.
                                positionUs = requestedPositionUs + period.e
                            } else {
                                positionUs = (sourceInfo.e as b1_2).d
                            }
                        }
                    } else {
                        positionUs = -9223372036854775807L
                        discontinuity = false
                    }
                    // w1 is cleared before f1 runs, so the next batch starts with no pending
                    // discontinuity.
                    sourceHandler.w1 = false
                    sourceHandler.f1(sourceInfo.e as b1_2, 1, discontinuity, sourceHandler.v1, positionUs, -1)
                }
            }
            8 -> {
                val message = payload as e1_2
                try {
                    synchronized(message) {}
                    try {
                        // message.b(true) runs in finally, so it is reached even if delivery
                        // throws. An l_2 is logged and then rethrown wrapped, so it leaves run().
                        message.a.c(message.d, message.e)
                    } finally {
                        message.b(true)
                    }
                } catch (e: androidx.media3.exoplayer.l_2) {
                    Checks.logError("Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }
            9 -> {
                val holder = (target as androidx.media3.exoplayer.hls.s_2).K0
                val chunk = payload as androidx.media3.exoplayer.hls.l_2
                ((holder.value as androidx.media3.exoplayer.hls.m_2).k0.U0.get(chunk.d1) as PlaylistBundle).loadPlaylist(true)
            }
            // Same as kind 1 but with the roles swapped: here target is the task and payload is
            // the executor.
            10 -> {
                val command = target as Runnable
                val serialExecutor = payload as androidx.appcompat.app.s_2
                try {
                    command.run()
                } finally {
                    serialExecutor.a()
                }
            }
            11 -> {
                val period = target as ProgressivePeriod
                val icyHeaders: IcyHeaders? = period.icyHeaders
                val seekIndex = payload as SeekIndex
                // When icy headers are present, seekMap becomes unseekable, but durationUs and
                // isSeekable are still read from seekIndex.
                period.seekMap = if (icyHeaders == null) seekIndex else UnseekableIndex(-9223372036854775807L)
                period.durationUs = seekIndex.durationUs()
                // The source counts as live only when the length is unknown and the duration
                // equals the sentinel; the data type is then 7 instead of 1.
                val isLive = !period.lengthKnown && seekIndex.durationUs() == -9223372036854775807L
                period.isLive = isLive
                period.dataType = if (isLive) 7 else 1
                // Once prepared, the listener gets the refreshed values; before that, the same
                // values feed maybeFinishPrepare instead.
                if (period.prepared) {
                    val durationUs = period.durationUs
                    val isSeekable = seekIndex.isSeekable()
                    val live = period.isLive
                    period.listener.onSourceInfoRefreshed(durationUs, isSeekable, live)
                } else {
                    period.maybeFinishPrepare()
                }
            }
            12 -> {
                val jobInfoSchedulerService = target as JobInfoSchedulerService
                JobInfoSchedulerService.a(jobInfoSchedulerService, payload as JobParameters)
            }
            13 -> {
                val removalListener = target as RemovalListener<Any?, Any?>
                RemovalListeners.a(removalListener, payload as RemovalNotification<Any?, Any?>)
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
                val assetName = target as String
                val destPath = payload as String
                try {
                    // The asset is copied in 1024-byte chunks until read returns 0 or less. IO
                    // errors are only printed, and run() returns normally.
                    val stream: InputStream = ActiveSdk.application.assets.open(assetName)
                    val fileOutputStream = FileOutputStream(destPath)
                    val bArr = ByteArray(1024)
                    while (true) {
                        val read = stream.read(bArr)
                        if (read <= 0) {
                            break
                        }
                        fileOutputStream.write(bArr, 0, read)
                    }
                    stream.close()
                    fileOutputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            17 -> {
                val otaFunctionActivity = payload as OtaFunctionActivity
                // A null target matches none of the branches below and does nothing.
                val intValue = target as Int?
                if (intValue != null && intValue == 1) {
                    otaFunctionActivity.hideLoading()
                    otaFunctionActivity.showToast(com.garsavex.libcommon.R.string.please_open_wifi)
                    otaFunctionActivity.pendingWifiConnect = true
                    ConnectionFactory.create(ActiveSdk.application)
                    ConnectionFactory.bind(otaFunctionActivity)
                } else {
                    val handler = otaFunctionActivity.routeAction
                    val i10 = otaFunctionActivity.requestType
                    if (intValue != null && intValue == 0) {
                        // The pending message is removed before re-posting, so at most one
                        // requestType message waits, and it fires 1000 ms later.
                        handler.removeMessages(i10)
                        handler.sendEmptyMessageDelayed(i10, 1000L)
                    } else if (intValue != null && intValue == -1) {
                        otaFunctionActivity.hideLoading()
                    } else if (intValue != null && intValue == -2) {
                        val hasMessages = handler.hasMessages(i10)
                        val stateListener = otaFunctionActivity.stateListener
                        if (hasMessages) {
                            handler.removeMessages(i10)
                            otaFunctionActivity.hideLoading()
                            stateListener?.notifyConnected()
                        }
                        // If a pending message was removed and CameraConnector is also
                        // initialized, notifyConnected is called twice.
                        if (CameraConnector.getInstance().isInitialized && stateListener != null) {
                            stateListener.notifyConnected()
                        }
                    } else if (intValue != null && intValue == -3) {
                        val flag = OtaFunctionActivity.defaultFlag
                        // Unlike kind 1, this path neither hides the loading state nor shows a
                        // toast before connecting.
                        otaFunctionActivity.pendingWifiConnect = true
                        ConnectionFactory.create(ActiveSdk.application)
                        ConnectionFactory.bind(otaFunctionActivity)
                    } else if (intValue != null && intValue == -4) {
                        otaFunctionActivity.hideLoading()
                        val stringId = string.notice_ap_mode
                        val confirmDialog = ConfirmDialog(2)
                        confirmDialog.setTitle(otaFunctionActivity.getString(string.title_wifi_mode))
                        // The content is set on the binding when one exists, and is also stored in
                        // spannedContent.
                        val spanned: Spanned = Html.fromHtml(otaFunctionActivity.getString(stringId))
                        val binding: DialogConfirmBinding? = confirmDialog.binding
                        if (binding != null) {
                            binding.tvContent.setText(spanned)
                        }
                        confirmDialog.spannedContent = spanned
                        confirmDialog.setNotice(otaFunctionActivity.getString(string.notice_wifi_mode))
                        confirmDialog.setConfirm(otaFunctionActivity.getString(string.continue_), MultiTypeHandler(otaFunctionActivity, 19))
                        confirmDialog.show()
                    }
                }
            }
            18 -> {
                val zyMapHomeMotoActivity = payload as ZyMapHomeMotoActivity
                val i11 = target as Int?
                if (i11 != null && i11 == 1) {
                    zyMapHomeMotoActivity.hideLoading()
                    zyMapHomeMotoActivity.showToast(com.garsavex.libcommon.R.string.please_open_wifi)
                    zyMapHomeMotoActivity.connectWifi()
                } else {
                    val handler3 = zyMapHomeMotoActivity.handler
                    val connectMsgWhat = zyMapHomeMotoActivity.connectMsgWhat
                    if (i11 != null && i11 == 0) {
                        handler3.sendEmptyMessageDelayed(connectMsgWhat, 1000L)
                    } else if (i11 != null && i11 == -1) {
                        zyMapHomeMotoActivity.hideLoading()
                        zyMapHomeMotoActivity.showContinueConnectDialog()
                    } else if (i11 != null && i11 == -2) {
                        // connectWifi runs only if a delayed connect message was still queued;
                        // removing it keeps that message from firing as well.
                        if (handler3.hasMessages(connectMsgWhat)) {
                            handler3.removeMessages(connectMsgWhat)
                            zyMapHomeMotoActivity.connectWifi()
                        }
                    } else if (i11 != null && i11 == -3) {
                        val stateCallback = ZyMapHomeMotoActivity.DEFAULT_MODE
                        zyMapHomeMotoActivity.connectWifi()
                    }
                }
            }
            19 -> {
                val kjmHomeActivity = payload as KjmHomeActivity
                val i12 = target as Int?
                if (i12 != null && i12 == 1) {
                    kjmHomeActivity.hideLoading()
                    kjmHomeActivity.showToast(com.garsavex.libcommon.R.string.please_open_wifi)
                    kjmHomeActivity.requestLocationPermission()
                } else {
                    val handler4 = kjmHomeActivity.pendingTask
                    val i13 = kjmHomeActivity.connectIndex
                    if (i12 != null && i12 == 0) {
                        // As in kind 17, at most one connectIndex message is kept queued.
                        handler4.removeMessages(i13)
                        handler4.sendEmptyMessageDelayed(i13, 1000L)
                    } else if (i12 != null && i12 == -1) {
                        kjmHomeActivity.hideLoading()
                    } else if (i12 != null && i12 == -2) {
                        val hasMessages = handler4.hasMessages(i13)
                        val deviceListener = kjmHomeActivity.deviceListener
                        if (hasMessages) {
                            handler4.removeMessages(i13)
                            kjmHomeActivity.hideLoading()
                            deviceListener?.notifyConnected()
                        }
                        // Like kind 17, this can call notifyConnected twice in one pass.
                        if (CameraConnector.getInstance().isInitialized && deviceListener != null) {
                            deviceListener.notifyConnected()
                        }
                    } else if (i12 != null && i12 == -3) {
                        val flag2 = KjmHomeActivity.defaultFlag
                        kjmHomeActivity.requestLocationPermission()
                    } else if (i12 != null && i12 == -4) {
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
                        confirmDialog2.setConfirm(kjmHomeActivity.getString(string.continue_), NaviDispatcher(kjmHomeActivity, 21))
                        confirmDialog2.show()
                    }
                }
            }
            20 -> {
                val p2pStateDispatcher = target as P2pStateDispatcher
                // The list is iterated directly, so a listener must not add or remove listeners
                // from inside onStateChanged, or the iterator throws
                // ConcurrentModificationException.
                for (listener in p2pStateDispatcher.manager.listeners as ArrayList<P2pStateListener>) {
                    listener.onStateChanged(payload as P2pState)
                }
            }
            21 -> {
                val ligoPreviewView = target as LigoPreviewView
                LigoPreviewView.runSurfaceCreated(ligoPreviewView, payload as SurfaceHolder)
            }
            22 -> {
                val flag3 = LigoVideoView.defaultFlag
                val ligoVideoView: ViewGroup = target as LigoVideoView
                // payload must be both an IMediaPlayerControl and a View. The -1 values are
                // MATCH_PARENT in both directions.
                ligoVideoView.addView((payload as IMediaPlayerControl) as View, ViewGroup.LayoutParams(-1, -1))
            }
            23 -> {
                val hCaptchaJSInterface = target as HCaptchaJSInterface
                HCaptchaJSInterface.b(hCaptchaJSInterface, payload as HCaptchaError)
            }
            24 -> {
                val hCaptchaJSInterface2 = target as HCaptchaJSInterface
                HCaptchaJSInterface.e(hCaptchaJSInterface2, payload as String)
            }
            25 -> {
                val workId = payload as WorkId
                (target as WorkProcessor).onWorkExecuted(workId, false)
            }
            26 -> {
                val workRunner = target as WorkRunner
                val future = payload as SettableResultFuture
                // payload is cancelled, with interruption, only when the runner's result is
                // already in the cancelled state; otherwise it is left untouched.
                if (workRunner.resultFuture.state is CancellationMarker) {
                    future.cancel(true)
                }
            }
            27 -> {
                val socketController = target as SocketController
                socketController.handleStateMessage(payload as StateMessage)
            }
            28 -> {
                val socketController2 = target as SocketController
                socketController2.handleCameraChange(payload as SocketCmd)
            }
            else -> {
                val fontCallback = target as FontLoadCallback
                fontCallback.onFontRetrieved(payload as Typeface)
            }
        }
    }
}
