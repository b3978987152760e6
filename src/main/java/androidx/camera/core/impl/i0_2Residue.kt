// Residue of androidx/camera/core/impl/i0_2.kt, out of the build (see README): methods of i0_2
// that were library-internal steps (R8 residue of CameraX's capture session, preview-view stream
// state and transform listener, and the transport runtime's scheduler; no app file builds i0_2 for
// them) and the imports only they used, moved here verbatim inside this comment.
package androidx.camera.core.impl

/*
import androidx.activity.d_2
import androidx.camera.camera2.internal.compat.n_2
import androidx.camera.view.PreviewView
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.concurrent.futures.k_2
import androidx.media3.exoplayer.a1_2
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.common.util.concurrent.ListenableFuture
import common.TransformInfo
import config.Camera2ConfigProvider
import config.CaptureConfigSet
import app.dialog2.DispatchHolder
import display.ResultCompleter
import display.StreamState
import display.TextureBackend
import executor.ScheduledExecutor
import executor.SequentialExecutor
import app.task3.FailedFuture
import app.task3.ListenableCombiner
import app.task3.ResultCallback
import app.task3.TaskRunner
import output.InputConfigWrapper
import output.SessionSetup
import app.platform.ShutdownCallback
import app.tabbar.DeviceProbe
import request.RequestSettings
import session.CameraDeviceImpl
import session.CaptureResultHolder
import session.CaptureSessionImpl
import session.CaptureSessionState
import session.CompositeCaptureCallback
import session.DeviceStateCallback
import session.PreviewSessionHost
import session.SessionCallback
import session.StateCallback
import app.task.TaskRunnable

    override final fun release() {
        val obj: Any? = this.k0
        val cameraSessionState = this.K0 as CameraSessionState
        val previewSessionHost = this.U0 as PreviewSessionHost
        val atomicReference = ((obj as DeviceProbe).payload as PreviewView).W0
        // Clears the shared reference only while it still points at this state. If another thread
        // has already installed a different state, the loop exits without marking anything IDLE.
        do {
            if (atomicReference.compareAndSet(cameraSessionState, null)) {
                cameraSessionState.updateState(StreamState.IDLE)
                break
            }
        } while (atomicReference.get() === cameraSessionState)
        val scheduledTask: Future<*>? = cameraSessionState.pendingTask
        if (scheduledTask != null) {
            // Passing false lets a pending task that has already started run to completion instead
            // of interrupting it.
            scheduledTask.cancel(false)
            cameraSessionState.pendingTask = null
        }
        val registry = previewSessionHost.registry
        // The entry is removed and deactivated under the registry lock. Once b is false, it no
        // longer counts as active, even before the queued TaskRunnable runs.
        synchronized(registry.entries) {
            val listenerEntry = registry.entries.remove(cameraSessionState) as t0_2?
            if (listenerEntry != null) {
                listenerEntry.b.set(false)
                io.netty.util.internal.logging.f_2.v()
                    .execute(TaskRunnable(3, registry, listenerEntry))
            }
        }
    }

    override fun apply(obj: Any?): ListenableFuture<*> {
        val captureSessionImpl = this.k0 as CaptureSessionImpl
        val sessionConfigHolder = this.K0 as i1_2
        val cameraDevice = this.U0 as CameraDevice?
        val list = obj as List<*>
        synchronized(captureSessionImpl.lock) {
            when (captureSessionImpl.state) {
                // Opening is only legal after surfaces were requested. Earlier states fail with
                // IllegalStateException, and closing or released states fail with
                // CancellationException.
                CaptureSessionState.UNINITIALIZED, CaptureSessionState.INITIALIZED, CaptureSessionState.OPENED -> return FailedFuture(
                    IllegalStateException(
                        "openCaptureSession() should not be possible in state: " + captureSessionImpl.state
                    ),
                    1
                )
                CaptureSessionState.GET_SURFACE -> {
                    // Surfaces are paired with the returned list by index, so list must not be
                    // longer than captureSessionImpl.surfaces.
                    captureSessionImpl.surfaceMap.clear()
                    var i: Int = 0
                    while (i < list.size) {
                        captureSessionImpl.surfaceMap.put(
                            captureSessionImpl.surfaces.get(i) as h0_2,
                            list.get(i) as Surface
                        )
                        i++
                    }
                    // The state moves to OPENING before the device call. Another apply() that
                    // arrives meanwhile takes the CancellationException branch instead of opening
                    // twice.
                    captureSessionImpl.state = CaptureSessionState.OPENING
                    val arrayList = Arrays.asList<SessionCallback>(
                        captureSessionImpl.stateCallback,
                        CompositeCaptureCallback(
                            sessionConfigHolder.c,
                            1
                        )
                    )
                    val compositeCaptureCallback =
                        CompositeCaptureCallback(arrayList, 2)
                    val mutableOptionsBundle =
                        sessionConfigHolder.f.b
                    val camera2ConfigProvider =
                        Camera2ConfigProvider(
                            mutableOptionsBundle,
                            27
                        )
                    val defaultSet = CaptureConfigSet.create()
                    val configSet = mutableOptionsBundle.j(
                        Camera2ConfigProvider.CONFIG_SET_OPTION,
                        defaultSet
                    ) as CaptureConfigSet
                    captureSessionImpl.configSet = configSet
                    val list2 =
                        Collections.unmodifiableList(ArrayList(configSet.callbacks))
                    // Every configured callback is expected to be null; anything else fails the conversion.
                    val arrayList2 = ArrayList<Any?>()
                    val it = list2.iterator()
                    while (it.hasNext()) {
                        val cameraCaptureCallback: Any? = it.next()
                        if (cameraCaptureCallback != null) {
                            throw ClassCastException()
                        }
                        arrayList2.add(null)
                    }
                    val arrayList3 = ArrayList<Any?>()
                    val it2 = arrayList2.iterator()
                    // Opening continues only when no callbacks are configured. A null entry throws
                    // NullPointerException, and any other entry throws ClassCastException.
                    if (!it2.hasNext()) {
                        val camera2CaptureCallbackAdapter =
                            y_2(
                                sessionConfigHolder.f
                            )
                        val it3 = arrayList3.iterator()
                        while (it3.hasNext()) {
                            camera2CaptureCallbackAdapter.c((it3.next() as z_2).b)
                        }
                        val arrayList4 = ArrayList<Any?>()
                        val key: c_2 = Camera2ConfigProvider.CAMERA_ID_OPTION
                        val optionsBundle =
                            camera2ConfigProvider.options as d0_2
                        // The camera id may be null when the option is absent. It is passed
                        // through to every output config unchanged.
                        val str: String? =
                            optionsBundle.j(key, null) as String?
                        val optionsBundle2 = sessionConfigHolder.a.iterator()
                        while (optionsBundle2.hasNext()) {
                            val outputStreamConfig2 =
                                optionsBundle2.next() as f_2
                            val outputStreamConfig = CaptureSessionImpl.toOutputStreamConfig(
                                outputStreamConfig2,
                                captureSessionImpl.surfaceMap,
                                str
                            )
                            val mutableOptionsBundle2 =
                                sessionConfigHolder.f.b
                            val config: c_2 = Camera2ConfigProvider.STREAM_USE_OPTION
                            // Stream use is applied to an output only when the option is
                            // explicitly present. Otherwise the output keeps its default.
                            if (mutableOptionsBundle2.b.containsKey(config)) {
                                val aLong: Long =
                                    sessionConfigHolder.f.b.f(
                                        config
                                    ) as Long
                                outputStreamConfig.impl.setStreamUse(aLong)
                            }
                            arrayList4.add(outputStreamConfig)
                        }
                        val list3 =
                            CaptureSessionImpl.groupOutputs(arrayList4)
                        val cameraDeviceImpl = captureSessionImpl.opener.payload as CameraDeviceImpl
                        cameraDeviceImpl.sessionCallback = compositeCaptureCallback
                        val captureSessionAdapterImpl =
                            DeviceStateCallback(
                                cameraDeviceImpl,
                                1
                            )
                        val sessionConfigurationCompat: SequentialExecutor =
                            cameraDeviceImpl.executor
                        val sessionConfigurationCompat2 =
                            SessionSetup(
                                list3,
                                sessionConfigurationCompat,
                                captureSessionAdapterImpl
                            )
                        // The input configuration is attached only when f.c equals 5 and g is
                        // non-null. Every other case opens the session without one.
                        if (sessionConfigHolder.f.c == 5) {
                            val inputConfiguration: InputConfiguration? = sessionConfigHolder.g
                            if (inputConfiguration != null) {
                                val params =
                                    InputConfigWrapper.wrap(inputConfiguration)
                                sessionConfigurationCompat2.impl.setInputConfig(params)
                            }
                        }
                        try {
                            val captureConfig: z_2 =
                                camera2CaptureCallbackAdapter.d()
                            var captureRequest: CaptureRequest? = null
                            // With a null device, no session parameters are set and the session
                            // still opens.
                            if (cameraDevice != null) {
                                val captureRequest2Builder: CaptureRequest.Builder =
                                cameraDevice.createCaptureRequest(
                                    captureConfig.c
                                )
                                RequestSettings.apply(
                                    captureRequest2Builder,
                                    captureConfig.b
                                )
                                captureRequest = captureRequest2Builder.build()
                            }
                            if (captureRequest != null) {
                                sessionConfigurationCompat2.impl.setSessionParameters(captureRequest)
                            }
                        } catch (e: CameraAccessException) {
                            return FailedFuture(e, 1)
                        }
                        return (captureSessionImpl.opener.payload as CameraDeviceImpl).openSession(
                            cameraDevice,
                            sessionConfigurationCompat2,
                            captureSessionImpl.surfaces
                        )
                    }
                    if (it2.next() == null) {
                        throw NullPointerException()
                    }
                    throw ClassCastException()
                }
                else -> return FailedFuture(
                    CancellationException(
                        "openCaptureSession() not execute in state: " + captureSessionImpl.state
                    ),
                    1
                )
            }
        }
    }

    override fun attachCompleter(completer: k_2<Any?>): Any? {
        val i: Int = b
        if (i == 0) {
            val listenableCombiner = ListenableCombiner(
                ArrayList(k0 as ArrayList<*>),
                false,
                io.netty.util.internal.logging.f_2.f()
            )
            val sequentialExecutor = U0 as SequentialExecutor
            // A timeout is scheduled 5000 ms out on the sequential executor in case the combined
            // surfaces never arrive.
            val scheduledFuture: ScheduledFuture<*> =
                (K0 as ScheduledExecutor).schedule(
                    n_2(
                        sequentialExecutor,
                        1,
                        listenableCombiner,
                        completer
                    ),
                    5000L,
                    TimeUnit.MILLISECONDS
                )
            // When the outer future is cancelled, the listener runs d_2 with the combiner on the
            // same sequential executor as the timeout.
            completer.a(d_2(listenableCombiner, 6), sequentialExecutor)
            // On completion, TaskRunner receives the completer together with the scheduled timeout
            // future.
            listenableCombiner.addListener(
                TaskRunner(
                    0,
                    listenableCombiner,
                    DispatchHolder(2, completer, scheduledFuture)
                ), sequentialExecutor
            )
            // The returned string only labels the future for debugging.
            return "surfaceList"
        }
        val captureResultHolder = U0 as CaptureResultHolder
        val arrayList = k0 as ArrayList<Any?>
        val resultCompleter = ResultCompleter(completer, captureResultHolder)
        // The completer is recorded in k0 before it is dispatched or queued.
        arrayList.add(resultCompleter)
        val a = io.netty.util.internal.logging.f_2.f()
        synchronized(captureResultHolder.lock) {
            val stateCallback: StateCallback? = captureResultHolder.stateCallback
            // If no state callback is attached yet, the completer waits in a lazily created
            // pending list. Otherwise it goes straight to the callback's executor.
            if (stateCallback == null) {
                if (captureResultHolder.pendingCallbacks == null) {
                    captureResultHolder.pendingCallbacks = ArrayList()
                }
                captureResultHolder.pendingCallbacks.add(Pair(resultCompleter, a))
            } else {
                stateCallback.executor.execute(
                    n_2(
                        stateCallback,
                        11,
                        a,
                        resultCompleter
                    )
                )
            }
        }
        return "waitForCaptureResult"
    }

    override fun onTransformUpdate(info: TransformInfo) {
        val deviceProbe = this.k0 as DeviceProbe
        Objects.toString(info)
        val lensFacing: Int? = (this.K0 as PreviewSessionHost).cameraInfo.lensFacing()
        // A null lens facing and a lens facing of 0 both count as front-facing.
        val frontFacing = lensFacing == null || lensFacing == 0
        val previewView = deviceProbe.payload as PreviewView
        val transformState = previewView.K0
        val resolution = (this.U0 as a1_2).c as Size
        Objects.toString(info)
        Objects.toString(resolution)
        // The transform fields are all written before b() and a() run on the preview.
        transformState.cropRect = info.cropRect
        transformState.rotationDegrees = info.rotationDegrees
        transformState.targetRotation = info.targetRotation
        val targetRotation = transformState.targetRotation
        transformState.resolution = resolution
        transformState.frontFacing = frontFacing
        // U0 is false only when a target rotation is set and the backend is not a TextureBackend.
        if (targetRotation != -1) {
            val backend = previewView.k0
            if (backend == null || backend !is TextureBackend) {
                previewView.U0 = false
            } else {
                previewView.U0 = true
            }
        } else {
            previewView.U0 = true
        }
        previewView.b()
        previewView.a()
    }

    override fun execute(): Any? {
        return DefaultScheduler.a(
            this.k0 as DefaultScheduler,
            this.K0 as TransportContext,
            this.U0 as EventInternal
        )
    }
*/
