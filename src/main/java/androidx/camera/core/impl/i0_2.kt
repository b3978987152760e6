package androidx.camera.core.impl

import access.PermissionRequests
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.InputConfiguration
import android.text.TextUtils
import android.util.Pair
import android.util.Size
import android.view.Surface
import androidx.activity.d_2
import androidx.appcompat.app.e0_2
import androidx.camera.camera2.internal.compat.n_2
import androidx.camera.view.PreviewView
import androidx.car.app.IOnDoneCallback
import androidx.car.app.serialization.Bundleable
import androidx.car.app.serialization.BundlerException
import androidx.car.app.utils.RemoteUtils
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.concurrent.futures.k_2
import androidx.media3.exoplayer.a1_2
import bytes.ByteBlock
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.common.util.concurrent.ListenableFuture
import com.garsavex.camera.filemanage.BaseFileViewModel
import com.garsavex.camera.filemanage.FileRequestBody
import com.garsavex.camera.filemanage.ProgressHolder
import com.ui.uicenter.R
import com.ui.uicenter.base.BaseActivity
import common.HeaderQuoter
import common.TransformInfo
import config.Camera2ConfigProvider
import config.CaptureConfigSet
import app.dialog.NoticeCallback
import app.dialog2.DispatchHolder
import display.ResultCompleter
import display.StreamState
import display.TextureBackend
import executor.ScheduledExecutor
import executor.SequentialExecutor
import app.dvr.FileListFragment
import app.task3.FailedFuture
import app.task3.ListenableCombiner
import app.task3.ResultCallback
import app.task3.TaskRunner
import httputil.HttpUtil
import logging.FileLog
import app.network.HttpClients
import output.InputConfigWrapper
import output.SessionSetup
import app.camera.ui.PermissionHost
import app.platform.ShutdownCallback
import app.tabbar.DeviceProbe
import reactive.CallbackListener
import reactive.ResultEmitter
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
import upload.UploadListener
import util.RequestComposer
import app.task.TaskRunnable
import java.io.File
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Each method casts k0, K0 and U0 to the types its own callback needs, so an instance works only
 * for the one interface it was built for. Any other method throws ClassCastException.
 */
class i0_2 : CallbackToFutureAdapter.Resolver<Any?>, RemoteUtils.RemoteCall<Any?>, ShutdownCallback, CallbackListener,
    SynchronizationGuard.CriticalSection<Any?>, ResultCallback, NoticeCallback {

    /**
     * Only attachCompleter reads b. A value of 0 selects the surface-list path, and any other
     * value selects the capture-result path.
     */
    @JvmField
    val b: Int
    @JvmField
    val k0: Any?
    @JvmField
    val K0: Any?
    @JvmField
    val U0: Any?

    constructor(k0: Any?, b: Int, K0: Any?, U0: Any?) {
        this.b = b
        this.k0 = k0
        this.K0 = K0
        this.U0 = U0
    }

    /**
     * Same fields as the first constructor in a different argument order, with k0 typed as a list.
     */
    constructor(K0: Any?, U0: Any?, k0: ArrayList<*>, b: Int) {
        this.b = b
        this.K0 = K0
        this.U0 = U0
        this.k0 = k0
    }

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

    override fun call(): Any? {
        val onDoneCallback: IOnDoneCallback = this.k0 as IOnDoneCallback
        val it: Any? = this.K0
        try {
            // A null result is delivered as a null Bundleable. A conversion failure is reported
            // through RemoteUtils under the name held in U0.
            val bundleable: Bundleable? = (if (it == null) null else Bundleable(it))
            onDoneCallback.onSuccess(bundleable)
        } catch (e: BundlerException) {
            RemoteUtils.e(onDoneCallback, e, this.U0 as String)
        }
        return null
    }

    override fun execute(): Any? {
        return DefaultScheduler.a(
            this.k0 as DefaultScheduler,
            this.K0 as TransportContext,
            this.U0 as EventInternal
        )
    }

    override fun onAction() {
        val permissionHost: e0_2 = this.K0 as PermissionHost
        (this.U0 as FileListFragment).permissionRequested = true
        val activity = permissionHost.b as BaseActivity
        // The entries in k0 are passed to the request as Strings, together with request code 2.
        PermissionRequests.request(
            activity,
            activity.getString(R.string.permission_rationale),
            2,
            *((this.k0 as ArrayList<*>).toArray(arrayOfNulls<String>(0)) as Array<String>)
        )
    }

    override fun uploadFiles(emitter: ResultEmitter) {
        val viewModel = this.k0 as BaseFileViewModel
        val str = viewModel.uploadUrl()
        val listener = this.U0 as UploadListener
        val paths = this.K0 as List<String>
        // Missing URL or an empty path list reports failure immediately, without any network call.
        if (TextUtils.isEmpty(str) || paths.isEmpty()) {
            listener.onResult(false)
            return
        }
        val arrayList = ArrayList<File>()
        // The total size of all files is summed up front so ProgressHolder can report progress
        // across the whole batch. File.length() returns 0 for a missing file.
        var totalLength = 0L
        // This one-element array is shared by every file's ProgressHolder and carries progress
        // between uploads.
        val longArray = longArrayOf(0L)
        for (path in paths) {
            val fi = File(path)
            totalLength += fi.length()
            arrayList.add(fi)
        }
        var i = 0
        // Files are uploaded one request each, in order. The first failure stops the loop, and
        // success is reported only after the last file succeeds.
        while (i < arrayList.size) {
            val file = arrayList[i]
            val client = HttpClients.shared()
            // Each request gets its own random boundary.
            val boundary = ByteBlock.fromUtf8(UUID.randomUUID().toString())
            val parts = ArrayList<Any?>()
            val formType = okhttp3.x_2.e
            if (formType.b != "multipart") {
                throw IllegalArgumentException(("multipart != $formType").toString())
            }
            val a = kotlin.collections.i0_2.z("multipart/form-data; charset=utf-8")
            val str2 = "fileupload"
            val name = file.name
            val progressHolder = ProgressHolder(totalLength, longArray, listener)

            val fileRequestBody = FileRequestBody(a, file, progressHolder)
            val sb = StringBuilder()
            sb.append("form-data; name=")
            HeaderQuoter.appendQuoted(str2, sb)
            if (name != null) {
                sb.append("; filename=")
                HeaderQuoter.appendQuoted(name, sb)
            }
            val disposition = sb.toString()
            // Holds alternating header names and values.
            val headerValues = ArrayList<String>(20)
            // Header names may only contain visible ASCII characters.
            for (i2 in 0 until 19) {
                val charAt = "Content-Disposition"[i2]
                if ('!' > charAt || charAt >= '\u007f') {
                    throw IllegalArgumentException(
                        HttpUtil.format(
                            "Unexpected char %#04x at %d in header name: %s",
                            charAt.code,
                            i2,
                            "Content-Disposition"
                        ).toString()
                    )
                }
            }
            headerValues.add("Content-Disposition")
            headerValues.add(disposition.trim())
            val headers = okhttp3.r_2(headerValues.toTypedArray())
            // A multipart part must not declare Content-Type or Content-Length in its headers. Its
            // body supplies them.
            if (headers.b("Content-Type") != null) {
                throw IllegalArgumentException("Unexpected header: Content-Type")
            }
            if (headers.b("Content-Length") != null) {
                throw IllegalArgumentException("Unexpected header: Content-Length")
            }
            parts.add(okhttp3.w_2(headers, fileRequestBody))
            val i0 = RequestComposer(6)
            if (parts.isEmpty()) {
                throw IllegalStateException("Multipart body must have at least one part.")
            }
            i0.post(okhttp3.x_2(boundary, formType, HttpUtil.immutableCopy(parts)))
            i0.url(str)
            i0.header("Connection", "Keep-Alive")
            i0.header("filename", file.name)
            val a3 = i0.build()
            try {
                val newCall = okhttp3.internal.connection.h_2(client, a3)
                val content = newCall.f()
                // Calling string() reads the response body, so it can only be read here once.
                FileLog.info("uploadOtaFile", str, "code=" + content.U0 + ",body=" + content.X0?.string())
                if (content.k()) {
                    // For two files, a success at i = 0 only advances, and a success at i = 1
                    // reports true.
                    if (i == arrayList.size - 1) {
                        listener.onResult(true)
                    }
                    i++
                    continue
                }
                listener.onResult(false)
            } catch (e: Exception) {
                FileLog.error("uploadOtaFile", str, e)
                // An exception after progress reached 100 is still reported as success. Any
                // earlier exception reports failure.
                if (longArray[0] == 100L) {
                    listener.onResult(true)
                } else {
                    listener.onResult(false)
                }
            }
            break
        }
    }

}
