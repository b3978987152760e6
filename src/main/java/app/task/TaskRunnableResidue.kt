// Residue of app/task/TaskRunnable.kt, out of the build (see README): cases of TaskRunnable.run()
// that were library-internal steps (R8 residue of CameraX, ExoPlayer, appcompat, lifecycle,
// WorkManager and hCaptcha; no app file builds these kinds) and the imports only they used, moved
// here verbatim inside this comment.
package app.task

/*
import androidx.camera.core.impl.t0_2
import androidx.camera.core.impl.u0_2
import androidx.camera.core.impl.u_2
import androidx.lifecycle.MutableLiveData
import androidx.media3.common.m0_2
import androidx.media3.exoplayer.b1_2
import androidx.media3.exoplayer.g1_2
import androidx.media3.extractor.metadata.icy.IcyHeaders
import com.google.common.cache.RemovalListeners
import app.task3.TaskRunner
import camera.CameraInfoAdapter
import com.stripe.hcaptcha.HCaptchaError
import com.stripe.hcaptcha.webview.HCaptchaJSInterface
import concurrent.CancellationMarker
import concurrent.SettableResultFuture
import futures.ChainableFuture
import futures.FutureChains
import model.WorkId
import playlist.PlaylistBundle
import registry.CallbackRegistry
import seek.SeekIndex
import seek.UnseekableIndex
import source.ProgressivePeriod
import stream.StreamCallback
import stream.StreamState
import work.WorkProcessor
import work.WorkRunner

// TaskRunnable.run(), kind 0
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

// TaskRunnable.run(), kind 1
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

// TaskRunnable.run(), kind 3
            3 -> {
                val callbackRegistry = target as CallbackRegistry
                (callbackRegistry.liveData as MutableLiveData<*>).removeObserver(payload as t0_2)
            }

// TaskRunnable.run(), kind 4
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

// TaskRunnable.run(), kind 6
            6 -> {
                val queue = target as DispatchQueue
                DispatchQueue.a(queue, payload as Runnable)
            }

// TaskRunnable.run(), kind 7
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

// TaskRunnable.run(), kind 9
            9 -> {
                val holder = (target as androidx.media3.exoplayer.hls.s_2).K0
                val chunk = payload as androidx.media3.exoplayer.hls.l_2
                ((holder.value as androidx.media3.exoplayer.hls.m_2).k0.U0.get(chunk.d1) as PlaylistBundle).loadPlaylist(true)
            }

// TaskRunnable.run(), kind 10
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

// TaskRunnable.run(), kind 11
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

// TaskRunnable.run(), kind 23
            23 -> {
                val hCaptchaJSInterface = target as HCaptchaJSInterface
                HCaptchaJSInterface.b(hCaptchaJSInterface, payload as HCaptchaError)
            }

// TaskRunnable.run(), kind 24
            24 -> {
                val hCaptchaJSInterface2 = target as HCaptchaJSInterface
                HCaptchaJSInterface.e(hCaptchaJSInterface2, payload as String)
            }

// TaskRunnable.run(), kind 25
            25 -> {
                val workId = payload as WorkId
                (target as WorkProcessor).onWorkExecuted(workId, false)
            }

// TaskRunnable.run(), kind 26
            26 -> {
                val workRunner = target as WorkRunner
                val future = payload as SettableResultFuture
                // payload is cancelled, with interruption, only when the runner's result is
                // already in the cancelled state; otherwise it is left untouched.
                if (workRunner.resultFuture.state is CancellationMarker) {
                    future.cancel(true)
                }
            }
*/
