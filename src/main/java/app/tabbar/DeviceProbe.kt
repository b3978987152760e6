package app.tabbar

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.KeyguardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.StatFs
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import androidx.camera.core.impl.t0_2
import androidx.camera.view.PreviewView
import androidx.core.content.FileProvider
import androidx.media3.exoplayer.a1_2
import asn1.Encodable
import cache.ValueCache
import camera.CameraCore
import camera.SessionController
import camera.SessionOpenerImpl
import camera.SessionState
import cameraquirks.CameraQuirk
import com.alipay.apmobilesecuritysdk.face.APSecuritySdk
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout
import com.garsavex.dvr.ui.activity.OnLineAlbumActivity
import com.luck.picture.lib.service.ForegroundService
import com.ui.uicenter.databinding.FragmentAlbumBinding
import content.ContextHelper
import content.PathStrategy
import app.task3.ResultCallback
import core.TransformInfo
import core.TransformNotifier
import core.ValueFormat
import dash.SegmentIndex
import events.EventCallback
import extractors.DelegatingExtractor
import extractors.ExtractorProvider
import extractors.TrackExtractor
import files.CameraFiles
import gallery.PictureHostFragment
import graph.NeighborProvider
import ioutil.Closeables
import javaload.SourceKind
import lifecycle.ActivityState
import link.ConnectTask
import link.LinkState
import listeners.IntValueListener
import lookup.LookupSource
import manifest.SegmentUri
import names.ClassIdentifier
import names.SimpleName
import naming.FileNames
import netcallbacks.CallbackDispatcher
import netio.ReadTask
import netrequests.RequestHolder
import org.json.JSONObject
import permissions.PermissionCallback
import permissions.PermissionGroups
import platform.SdkVersions
import preview.SurfaceRequestListener
import previewimpl.PreviewImplementation
import previewimpl.PreviewMode
import previewimpl.SurfaceViewPreview
import previewimpl.TextureViewPreview
import previewquirks.PreviewQuirks
import previewquirks.StretchedSurfaceQuirk
import previewquirks.UncroppedSurfaceQuirk
import quirks.QuirkSet
import records.RecordDispatcher
import records.RecordListener
import records.RecordRequest
import records.RecordSource
import records.RecordState
import scheduling.TaskScheduler
import scheduling.WorkQueue
import schema.SchemaDescriptor
import shape.Corner
import state.IntValueHolder
import streams.StreamStateObserver
import tabs.PageSelectListener
import app.dialog3.DispatchRunnable
import text.TextProvider
import transport.SocketClient
import util.ByteArrays
import util.TextChecks
import visitors.ArrayValueVisitor
import zoom.ZoomController
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.io.Reader
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.Socket
import java.nio.ByteBuffer
import java.nio.channels.Channel
import java.nio.channels.ReadableByteChannel
import java.util.Locale
import java.util.Objects
import java.util.TimeZone
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * Holds one [payload] whose meaning depends on [kind]; every callback below casts it to the type it serves.
 */
class DeviceProbe :
    IntValueListener, ResultCallback, PermissionCallback, NeighborProvider, TextProvider,
    org.chromium.net.impl.r_2, ExtractorProvider, SegmentIndex,
    PageSelectListener, RecordListener, EventCallback, SurfaceRequestListener,
    kotlin.reflect.jvm.internal.impl.load.kotlin.r_2 {

    @JvmField
    val kind: Int

    @JvmField
    var payload: Any? = null

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Null checks run over all keys before any size check, so a null key is reported before a
     * wrong count or length.
     */
    constructor(source: androidx.compose.ui.text.input.p_2?, publicKeys: Array<ByteArray?>) {
        kind = 0
        if (source == null) {
            throw NullPointerException("params == null")
        }
        for (key in publicKeys) {
            if (key == null) throw NullPointerException("publicKey byte array == null")
        }
        // The key count must equal source.d and every key length must equal source.b.
        if (publicKeys.size != source.d) {
            throw IllegalArgumentException("wrong publicKey size")
        }
        for (key in publicKeys) {
            if (key!!.size != source.b) {
                throw IllegalArgumentException("wrong publicKey format")
            }
        }
        // Stored as a deep copy of the keys.
        payload = ByteArrays.deepCopy(publicKeys)
    }

    constructor(enclosing: Any?, kind: Int) {
        this.kind = kind
        payload = enclosing
    }

    /**
     * Kind 11 holds a connection pool for evictAll, kind 22 a byte stream for the write methods,
     * and any other kind a concurrent map for getCached.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            11 -> {
                val unit = TimeUnit.MINUTES
                payload = okhttp3.internal.connection.m_2(TaskScheduler.shared, unit)
            }
            22 -> payload = ByteArrayOutputStream()
            else -> payload = ConcurrentHashMap<Any, Any>(16)
        }
    }

    /**
     * Payload stays null when the quirk set has no CameraQuirk.
     */
    constructor(quirks: QuirkSet) {
        kind = 27
        val quirk = quirks.get(CameraQuirk::class.java) as CameraQuirk?
        payload = if (quirk == null) null else quirk.value
    }

    @Throws(IOException::class)
    override fun run() {
        when (kind) {
            12 -> {
                val reactor = (payload as RequestHolder).request as org.chromium.net.impl.o_2
                reactor.d.read(reactor, reactor.e)
            }
            13 -> {
                val queue = payload as ReadTask
                val channel: ReadableByteChannel? = (queue.request as org.chromium.net.impl.q_2).m
                val buf = queue.buffer as ByteBuffer
                // A missing channel counts as end of stream, the same as a read returning -1.
                val bytesRead = if (channel == null) -1 else channel.read(buf)
                val q2 = queue.request as org.chromium.net.impl.q_2
                val dispatcher = q2.a

                if (bytesRead != -1) {
                    val frameCb = q2.n
                    dispatcher.post(
                        com.nostra13.universalimageloader.core.d_2(
                            dispatcher,
                            14,
                            frameCb,
                            buf,
                        ),
                    )
                } else {
                    val c: Channel? = q2.m
                    c?.close()
                    // Only the caller that wins the 5 to 7 transition closes out the request, so
                    // the closing task and the success callback run at most once even if end of
                    // stream is seen more than once.
                    if (q2.f.compareAndSet(5, 7)) {
                        val closed = org.chromium.net.impl.l_2(q2, 0)
                        q2.b.execute(closed)
                        val exCb = q2.n
                        val succeeded = org.chromium.net.impl.n_2(dispatcher, exCb, 1)
                        (dispatcher.executor as Executor).execute(succeeded)
                    }
                }
            }
            else -> {
                val queue = payload as CallbackDispatcher
                val native = queue.request as org.chromium.net.impl.q_2
                // The 1 to 4 transition lets onResponseStarted fire at most once for this request.
                if (native.f.compareAndSet(1, 4)) {
                    val wrapper = queue.callback as org.chromium.net.impl.x_2
                    val q3 = queue.request as org.chromium.net.impl.q_2
                    wrapper.onResponseStarted(q3, q3.n)
                }
            }
        }
    }

    override fun isExplicit(): Boolean = true

    override fun z(g: names.SimpleName): kotlin.reflect.jvm.internal.impl.load.kotlin.s_2? {
        // A visitor is returned only for the argument named "b"; every other name is ignored.
        if ("b" == g.asString()) {
            return ArrayValueVisitor(this, 2)
        }
        return null
    }

    override fun y(b: ClassIdentifier, g: SimpleName): kotlin.reflect.jvm.internal.impl.load.kotlin.r_2? = null

    override fun onSurfaceRequested(request: a1_2) {
        // Surface requests are only served on the main thread; otherwise re-post there.
        if (Looper.getMainLooper().thread === Thread.currentThread()) {
            val camera = request.d as CameraCore
            val previewView = payload as PreviewView
            previewView.Y0 = camera.cameraInfo
            val mainExecutor = ContextHelper.getMainExecutor(previewView.context)
            val transformListener = androidx.camera.core.impl.i0_2(this, 5, camera, request)
            // The listener and executor are stored in the same lock that reads any pending
            // transform info, so info produced before registration is still delivered once, on the
            // main executor.
            val info: TransformInfo? = synchronized(request.b) {
                request.k = transformListener
                request.l = mainExecutor
                request.j as TransformInfo?
            }
            if (info != null) {
                mainExecutor.execute(TransformNotifier(transformListener, info, 1))
            }
            val hostView = payload as PreviewView
            val mode = hostView.b
            val level = (request.d as CameraCore).cameraInfo.characteristics
                .get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) as Int
            // Hardware level 2 is INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY; such cameras always get
            // the texture-view preview.
            val isLegacy = (if (level == 2) "androidx.camera.camera2.legacy" else "androidx.camera.camera2") ==
                "androidx.camera.camera2.legacy"
            val quirks = PreviewQuirks.all
            val hasSurfaceQuirk = quirks.get(StretchedSurfaceQuirk::class.java) != null ||
                quirks.get(UncroppedSurfaceQuirk::class.java) != null
            var implementation: PreviewImplementation? = null
            // A surface view is chosen only in PERFORMANCE mode, when request.a is false, the
            // camera is not legacy and neither surface quirk is present; every other case falls
            // through to the texture view below. An unknown mode throws only when these checks
            // pass.
            if (!request.a && !isLegacy && !hasSurfaceQuirk) {
                when (mode) {
                    PreviewMode.COMPATIBLE -> {}
                    PreviewMode.PERFORMANCE -> {
                        val view = payload as PreviewView
                        implementation = SurfaceViewPreview(view, view.K0)
                    }
                    else -> throw IllegalArgumentException("Invalid implementation mode: $mode")
                }
            }
            if (implementation == null) {
                val view = payload as PreviewView
                val texturePreview = TextureViewPreview(view, view.K0)
                implementation = texturePreview
                texturePreview.detachedFromView = false
                texturePreview.nextFrameCompleter = AtomicReference()
            }
            hostView.k0 = implementation
            val view = payload as PreviewView
            val observer = StreamStateObserver(camera.cameraInfo, view.V0, view.k0)
            (payload as PreviewView).W0.set(observer)
            val observable = camera.stateObservable
            val observerExecutor = ContextHelper.getMainExecutor((payload as PreviewView).context)
            synchronized(observable.observers as HashMap<*, *>) {
                val observers = observable.observers as HashMap<Any, Any>
                val previous = observers[observer] as t0_2?
                if (previous != null) {
                    previous.b.set(false)
                }
                val wrapper = t0_2(observerExecutor, observer)
                observers[observer] = wrapper
                io.netty.util.internal.logging.f_2.v()
                    .execute(androidx.camera.camera2.internal.compat.n_2(observable, 2, previous, wrapper))
            }
            (payload as PreviewView).k0.onSurfaceRequested(
                request,
                androidx.camera.core.impl.i0_2(this, 6, observer, camera),
            )
            return
        }
        // Called off the main thread: re-post the same request to the main executor and handle it
        // there.
        ContextHelper.getMainExecutor((payload as PreviewView).context).execute(DispatchRunnable(3, this, request))
    }

    /**
     * The index describes one segment spanning the whole period: number 0, starting at 0, lasting
     * periodDurationUs.
     */
    override fun getAvailableSegmentCount(periodDurationUs: Long, nowUnixTimeUs: Long): Long = 1L

    override fun getSegmentCount(periodDurationUs: Long): Long = 1L

    override fun getFirstSegmentNum(): Long = 0L

    override fun getTimeUs(segmentNum: Long): Long = 0L

    override fun getFirstAvailableSegmentNum(periodDurationUs: Long, nowUnixTimeUs: Long): Long = 0L

    override fun getNextSegmentAvailableTimeUs(periodDurationUs: Long, nowUnixTimeUs: Long): Long = -9223372036854775807L

    override fun getSegmentNum(timeUs: Long, periodDurationUs: Long): Long = 0L

    override fun getDurationUs(segmentNum: Long, periodDurationUs: Long): Long = periodDurationUs

    /**
     * The same URI is returned for every segment number.
     */
    override fun getSegmentUrl(segmentNum: Long): SegmentUri = payload as SegmentUri

    override fun getText(): String = payload as String

    override fun getExtractor(): TrackExtractor = payload as DelegatingExtractor

    override fun onRecords(s: RecordSource, n: RecordRequest, list: ArrayList<*>) {
        (payload as RecordDispatcher).dispatch(s, n, list)
    }

    override fun onDenied() {
        val permissions = PermissionGroups.CAMERA
        (payload as PictureHostFragment).handlePermissionDenied(permissions)
    }

    override fun onGranted() {
        val calling = payload as PictureHostFragment
        // Nothing is launched if the activity is gone or no app can handle video capture.
        if (ActivityState.isDestroyed(calling.activity)) return
        calling.dismissPermissionTip()
        val intent = android.content.Intent("android.media.action.VIDEO_CAPTURE")
        if (intent.resolveActivity(calling.activity!!.packageManager) == null) return
        calling.getAppContext()
        val serviceTag = ForegroundService.b
        val cb = calling.getAppContext()
        val mode = calling.config
        // A configured name gets a millisecond timestamp and "_" in front; without one the name is
        // empty and a generated "VID_" name is used below.
        val filename = if (TextUtils.isEmpty(mode.outputCameraFileName)) "" else System.currentTimeMillis().toString() + "_" + mode.outputCameraFileName
        val canUse = SdkVersions.atLeastQ()
        val uri: Uri?
        if (canUse && TextUtils.isEmpty(mode.outputCameraDir)) {
            val mimeType = mode.videoMimeType
            val context = cb.getApplicationContext()
            val imageRef = arrayOfNulls<Uri>(1)
            val media = android.os.Environment.getExternalStorageState()
            val timestampMs = ValueFormat.toText(System.currentTimeMillis())
            val cv = ContentValues(3)
            if (TextUtils.isEmpty(filename)) {
                cv.put("_display_name", FileNames.createFileName("VID_"))
            } else if (filename.lastIndexOf(".") == -1) {
                cv.put("_display_name", FileNames.createFileName("VID_"))
            } else {
                // The extension is stripped from the display name, e.g. "17_clip.mp4" becomes
                // "17_clip".
                cv.put("_display_name", filename.replace(Regex(filename.substring(filename.lastIndexOf("."))), ""))
            }
            // An empty or image MIME type falls back to "video/mp4".
            cv.put("mime_type", if (TextUtils.isEmpty(mimeType) || mimeType.startsWith("image")) "video/mp4" else mimeType)
            if (SdkVersions.atLeastQ()) {
                cv.put("datetaken", timestampMs)
                cv.put("relative_path", android.os.Environment.DIRECTORY_MOVIES)
            }
            // The external video collection is used only when external storage reports "mounted";
            // otherwise the internal one is used.
            imageRef[0] = if (media == "mounted") {
                context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, cv)
            } else {
                context.contentResolver.insert(MediaStore.Video.Media.INTERNAL_CONTENT_URI, cv)
            }
            uri = imageRef[0]
            // A failed insert leaves cameraPath empty and uri null, so no capture intent is
            // started.
            mode.cameraPath = if (uri != null) uri.toString() else ""
        } else {
            val file = CameraFiles.createCameraFile(cb, 2, filename, mode.videoFormat, mode.outputCameraDir)
            mode.cameraPath = file.absolutePath
            val strategy = FileProvider.c(cb, cb.packageName + ".luckProvider")
            val canonicalPath: String
            try {
                canonicalPath = file.canonicalPath
            } catch (e: IOException) {
                throw IllegalArgumentException(
                    com.blankj.utilcode.util.i_2.k(file, "Failed to resolve canonical path for "),
                )
            }
            // Pick the configured root with the longest path that contains the file.
            var entry: Map.Entry<Any, Any>? = null
            // When roots are nested, the longest containing root wins, so the most specific root
            // names the URI.
            for (candidate in (strategy.roots as Map<Any, Any>).entries) {
                val path = (candidate.value as File).path
                if (PathStrategy.belongsToRoot(canonicalPath, path) &&
                    (entry == null || path.length > (entry.value as File).path.length)
                ) {
                    entry = candidate
                }
            }
            if (entry == null) {
                throw IllegalArgumentException(
                    com.blankj.utilcode.util.i_2.l("Failed to find configured root that contains ", canonicalPath),
                )
            }
            val rootPath = (entry.value as File).path
            // Example: root "/a/files" and file "/a/files/v/x.mp4" give "v/x.mp4"; a root ending
            // in "/" has no separator to skip.
            val relativePath = if (rootPath.endsWith("/")) {
                canonicalPath.substring(rootPath.length)
            } else {
                canonicalPath.substring(rootPath.length + 1)
            }
            // The root name is fully encoded; the relative path keeps its "/" separators.
            val encodedPath = Uri.encode(entry.key as String) + "/" + Uri.encode(relativePath, "/")
            uri = Uri.Builder().scheme("content").authority(strategy.authority).encodedPath(encodedPath).build()
        }
        if (uri != null) {
            intent.putExtra("output", uri)
            intent.putExtra("android.intent.extra.quickCapture", calling.config.quickCapture)
            intent.putExtra("android.intent.extra.durationLimit", calling.config.maxRecordSeconds)
            intent.putExtra("android.intent.extra.videoQuality", calling.config.videoQuality)
            calling.startActivityForResult(intent, 909)
        }
    }

    override fun onValueChanged(c1: Int) {
        (payload as IntValueHolder).value = c1
    }

    override fun neighborsOf(o: Any?): Iterable<*> {
        val g: kotlin.reflect.jvm.internal.impl.descriptors.j = o as kotlin.reflect.jvm.internal.impl.descriptors.g_2
        val builtins = payload as kotlin.reflect.jvm.internal.impl.builtins.jvm.y_2
        val result = ArrayList<Any?>()
        // Supertypes that are not class descriptors or have no Java analogue are skipped, so the
        // list can be empty.
        for (supertype in g.l().c() as Iterable<kotlin.reflect.jvm.internal.impl.types.f0_2>) {
            val classDescriptor = supertype.v0().b()?.a() as? kotlin.reflect.jvm.internal.impl.descriptors.g_2
            var javaAnalogue: kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.q_2? = null
            if (classDescriptor != null) {
                javaAnalogue = builtins.f(classDescriptor)
            }
            if (javaAnalogue != null) {
                result.add(javaAnalogue)
            }
        }
        return result
    }

    override fun l(g: SimpleName, f: kotlin.reflect.jvm.internal.impl.resolve.constants.f_2) {}

    override fun s(g: SimpleName, b: ClassIdentifier, g1: SimpleName) {}

    override fun o(g: SimpleName, o: Any?) {}

    fun resolveClassDescriptor(javaClass: kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.r_2): kotlin.reflect.jvm.internal.impl.descriptors.g_2? {
        val fqName = javaClass.c()
        if (SourceKind.SOURCE == null) return null
        val klass = javaClass.a
        val outerClass = klass.declaringClass
        val outer = if (outerClass != null) kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.r_2(outerClass) else null
        if (outer != null) {
            // A nested class is looked up by simple name in its outer class's scope; if the outer
            // class does not resolve, neither does this one.
            val owner = resolveClassDescriptor(outer)
            val scope = owner?.I()
            return scope?.c(SimpleName.identifier(klass.simpleName), LookupSource.FROM_JAVA_LOADER)
                as? kotlin.reflect.jvm.internal.impl.descriptors.g_2
        }
        val parent = fqName.parent()
        // A top-level class is looked up only in the first package fragment for its parent name;
        // no fragment gives null.
        val fragments = (payload as kotlin.reflect.jvm.internal.impl.load.java.lazy.h_2).b(parent)
        val first = kotlin.collections.s_2.f0(fragments) as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.i0_2?
        return if (first != null) {
            val descriptorFinder = first.c1.d
            descriptorFinder.w(SimpleName.identifier(klass.simpleName), javaClass)
        } else {
            null
        }
    }

    fun buildAnimatorSet(): AnimatorSet {
        val animatorSet = AnimatorSet()
        // A null payload gives an empty set.
        val sparseArray = payload as SparseArray<*>? ?: return animatorSet
        for (n in 0 until sparseArray.size()) {
            val animation = sparseArray.valueAt(n) as razerdp.util.animation.a_2
            animation.c()
            val type = animation as razerdp.util.animation.e_2
            val tempArray = type.g(false)
            val set2 = AnimatorSet()
            // X scales from element 0 to 1 and Y from element 2 to 3 of the array from g(false).
            val xScale = ObjectAnimator.ofFloat<View>(null, View.SCALE_X, tempArray[0], tempArray[1])
            val yScale = ObjectAnimator.ofFloat<View>(null, View.SCALE_Y, tempArray[2], tempArray[3])
            xScale.addListener(razerdp.util.animation.c_2(tempArray, 0))
            yScale.addListener(razerdp.util.animation.c_2(tempArray, 1))
            set2.playTogether(xScale, yScale)
            set2.duration = type.b
            set2.interpolator = type.a
            if (animation.g) {
                animation.b = razerdp.util.animation.a_2.i
                animation.a = razerdp.util.animation.a_2.j
                animation.f = 0f
                animation.d = 0f
                animation.c = 0f
            }
            if (animation.h) {
                animation.d()
            }
            // Every per-entry set starts together with the others.
            animatorSet.playTogether(set2)
        }
        return animatorSet
    }

    fun isActive(): Boolean {
        val o = payload as RecordState?
        return o != null && o.active
    }

    fun evictAll() {
        val pool = payload as okhttp3.internal.connection.m_2
        val iterator = (pool.d as ConcurrentLinkedQueue<*>).iterator()
        while (iterator.hasNext()) {
            val connection = iterator.next() as okhttp3.internal.connection.l_2
            // A connection is evicted only while it has no entries in p; removing it and setting j
            // happen under its lock so it cannot be handed out at the same moment.
            val socket: Socket? = synchronized(connection) {
                if (connection.p.isEmpty()) {
                    iterator.remove()
                    connection.j = true
                    connection.d!!
                } else {
                    null
                }
            }
            // The socket is closed outside the connection lock, so closing does not hold that
            // lock.
            if (socket != null) {
                Closeables.closeQuietly(socket)
            }
        }
        // Scheduled pool work is cancelled only once no connection is left.
        if ((pool.d as ConcurrentLinkedQueue<*>).isEmpty()) {
            (pool.b as WorkQueue).cancelAll()
        }
    }

    fun getCached(descriptor: SchemaDescriptor, key: kotlinx.serialization.json.internal.p_2): Any? {
        // Gives null when the descriptor has no map or the key is absent.
        val map = (payload as ConcurrentHashMap<Any, Any>)[descriptor] as Map<Any, Any>?
        return map?.get(key)
    }

    fun getCornerRadius(corner: Corner): Int {
        val layout = payload as DialogXBaseRelativeLayout
        // Ordinals 0 to 3 read the matching slot of f1; any other corner gives 0.
        return when (corner.ordinal) {
            0 -> layout.f1[0]
            1 -> layout.f1[1]
            2 -> layout.f1[2]
            3 -> layout.f1[3]
            else -> 0
        }
    }

    fun getNetworkAndIp(context: Context): String {
        try {
            val network = getNetworkType(context)
            val ip = getLocalIp()
            // Both parts must be non-blank; otherwise, or on any error, the result is "".
            if (TextChecks.isNotBlank(network) && TextChecks.isNotBlank(ip)) {
                return network + ":" + getLocalIp()
            }
        } catch (err: Throwable) {
        }
        return ""
    }

    fun onDisconnected() {
        val task = payload as ConnectTask
        // The connecting flag and state are reset before closing, and connectError runs even when
        // close throws.
        task.connection.connecting.set(false)
        val state = LinkState.DISCONNECTED
        val link = task.connection
        link.state = state
        try {
            (link.client.channel as SocketClient).close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        link.connectError()
    }

    fun onScale(scaleFactor: Float, focusX: Float, focusY: Float, dx: Float, dy: Float) {
        val controller = payload as ZoomController
        // Zooming in is allowed only below maxScale; zooming out is always applied. Scaling
        // happens about the focus point before the pan is added.
        if (controller.getScale() < controller.maxScale || scaleFactor < 1.0f) {
            controller.suppMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY)
            controller.suppMatrix.postTranslate(dx, dy)
            controller.applyMatrix()
        }
    }

    override fun h() {}

    fun getLocalIp(): String {
        val cKey = "ip"
        var result = ValueCache.get(cKey)
        if (result != null) return result
        val apSecuritySdk = payload as APSecuritySdk
        // While backgrounded this returns "" without touching the cache.
        if (apSecuritySdk.isBackgroundRunning) return ""
        try {
            val interfaces = NetworkInterface.getNetworkInterfaces()
            // Stops at the first non-loopback IPv4 address: the inner break leaves the address
            // loop and the non-null result ends the interface loop.
            while (interfaces.hasMoreElements() && result == null) {
                val addresses = interfaces.nextElement().inetAddresses
                while (addresses.hasMoreElements()) {
                    val address = addresses.nextElement()
                    if (!address.isLoopbackAddress && address is Inet4Address) {
                        result = address.hostAddress.toString()
                        break
                    }
                }
            }
        } catch (err: Throwable) {
        }
        // Errors and no match both give "", which is what gets cached.
        val ip = result ?: ""
        ValueCache.put(cKey, ip)
        return ip
    }

    fun writeEncoded(value: Encodable) {
        val out = payload as ByteArrayOutputStream
        try {
            // Checked failures from encoding or writing come back as unchecked RuntimeException.
            out.write(value.getEncoded())
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
    }

    fun writeBytes(value: ByteArray) {
        val out = payload as ByteArrayOutputStream
        try {
            out.write(value)
        } catch (e: Exception) {
            throw RuntimeException(e.message, e)
        }
    }

    /** Writes [value] big-endian. */
    fun writeInt(value: Int) {
        val out = payload as ByteArrayOutputStream
        // Example: 0x01020304 writes the bytes 01, 02, 03, 04, in that order.
        out.write((value ushr 24).toByte().toInt())
        out.write((value ushr 16).toByte().toInt())
        out.write((value ushr 8).toByte().toInt())
        out.write(value.toByte().toInt())
    }

    override fun onPageSelected(index: Int) {
        val binding = (payload as OnLineAlbumActivity).mBinding as FragmentAlbumBinding
        binding.viewPager.currentItem = index
    }

    override fun onSuccess(o: Any?) {}

    override fun onFailure(e: Throwable) {
        val session = payload as SessionController
        synchronized(session.lock) {
            (session.opener.impl as SessionOpenerImpl).stop()
            // A failure that is not a cancellation ends the close only in OPENING, CLOSED or
            // RELEASING; other states only stop the opener.
            when (session.state) {
                SessionState.OPENING,
                SessionState.CLOSED,
                SessionState.RELEASING -> {
                    if (e !is CancellationException) {
                        Objects.toString(session.state)
                        session.finishClose()
                    }
                }
                else -> {}
            }
        }
    }

    companion object {
        @JvmField
        val DEFAULT = DeviceProbe(25, false)

        @JvmStatic
        fun getAirplaneMode(context: Context): String {
            return try {
                // A missing setting or any error reports "0".
                val result = Settings.System.getInt(context.contentResolver, "airplane_mode_on", 0)
                if (result == 1) "1" else "0"
            } catch (err: Throwable) {
                "0"
            }
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun getDataFreeBytes(): String {
            var free = 0L
            try {
                val stat = StatFs(Environment.getDataDirectory().path)
                val block = stat.blockSize.toLong()
                // Int blocks times a Long size gives a Long, e.g. 1,000,000 blocks of 4096 bytes
                // is 4,096,000,000, past Int.MAX_VALUE.
                free = stat.availableBlocks * block
            } catch (err: Throwable) {
            }
            return free.toString()
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun getSdcardFreeBytes(): String {
            return try {
                val path = File("/sdcard")
                val stat = StatFs(path.path)
                val block = stat.blockSize.toLong()
                val availableBlocks = stat.availableBlocks.toLong()
                (availableBlocks * block).toString()
            } catch (err: Throwable) {
                "0"
            }
        }

        @JvmStatic
        fun getCpuHardware(): String {
            var reader: FileReader? = null
            var bufferedReader: BufferedReader? = null
            return try {
                reader = FileReader("/proc/cpuinfo")
                bufferedReader = BufferedReader(reader as Reader)
                val line = bufferedReader.readLine()
                // Only the first line is read; the result is the text after its first colon and
                // following whitespace, e.g. "key:  value" gives "value", or "" if there is no
                // colon.
                val array = line.split(Regex(":\\s+"), 2)
                if (array.size > 1) array[1] else ""
            } catch (err: Throwable) {
                ""
            } finally {
                try { reader?.close() } catch (e: Throwable) {}
                try { bufferedReader?.close() } catch (e: Throwable) {}
            }
        }

        @JvmStatic
        fun getVolumeSettings(context: Context): String {
            val json = JSONObject()
            // All volumes are read before the first put, so the result has either all six keys or
            // is "{}".
            try {
                val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                val ringermode = if (audioManager.ringerMode == 0) "1" else "0"
                val call = audioManager.getStreamVolume(0).toString()
                val system = audioManager.getStreamVolume(1).toString()
                val ring = audioManager.getStreamVolume(2).toString()
                val music = audioManager.getStreamVolume(3).toString()
                val alarm = audioManager.getStreamVolume(4).toString()
                json.put("ringermode", ringermode)
                json.put("call", call)
                json.put("system", system)
                json.put("ring", ring)
                json.put("music", music)
                json.put("alarm", alarm)
            } catch (err: Throwable) {
            }
            return json.toString()
        }

        @JvmStatic
        fun getLocale(): String {
            return try {
                val locale: Locale = Locale.getDefault()
                locale.toString()
            } catch (err: Throwable) {
                ""
            }
        }

        @JvmStatic
        fun getTimeZoneName(): String {
            return try {
                // With daylight set to false, the standard-time short name is returned even during
                // daylight saving.
                TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)
            } catch (err: Throwable) {
                ""
            }
        }

        /** Boot time in milliseconds, rounded down to whole seconds. */
        @JvmStatic
        fun getBootTimeMillis(): String {
            return try {
                // Wall clock minus time since boot; the remainder step drops the sub-second part,
                // e.g. 12,345 becomes 12,000.
                val result = System.currentTimeMillis() - SystemClock.elapsedRealtime()
                (result - (result % 1000)).toString()
            } catch (err: Throwable) {
                ""
            }
        }

        @JvmStatic
        fun getElapsedRealtime(): String {
            return try {
                SystemClock.elapsedRealtime().toString()
            } catch (err: Throwable) {
                ""
            }
        }

        @JvmStatic
        fun getLockTimestamp(context: Context): String {
            return try {
                val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                // A device without a secure lock screen reports "0:0".
                if (!keyguardManager.isKeyguardSecure) return "0:0"
                val paths = arrayOf(
                    "/data/system/password.key",
                    "/data/system/gesture.key",
                    "/data/system/gatekeeper.password.key",
                    "/data/system/gatekeeper.gesture.key",
                    "/data/system/gatekeeper.pattern.key",
                )
                var timestamp = 0L
                for (path in paths) {
                    var modified: Long = -1
                    // File.lastModified gives 0 for a missing or unreadable file, so "1:0" means
                    // no file was readable.
                    try { modified = File(path).lastModified() } catch (err: Throwable) {}
                    timestamp = Math.max(modified, timestamp)
                }
                "1:$timestamp"
            } catch (err: Throwable) {
                ""
            }
        }

        @JvmStatic
        fun getBatteryState(context: Context): String {
            return try {
                val filter = IntentFilter("android.intent.action.BATTERY_CHANGED")
                // A null receiver returns the current sticky battery intent without registering
                // anything.
                val batteryStatus = context.registerReceiver(null, filter)
                // Level is -1 when the intent has no level extra.
                val level = batteryStatus!!.getIntExtra("level", -1)
                val status = batteryStatus.getIntExtra("status", -1)
                // Status 2 is charging and 5 is full; both count as charging. Example: full at 100
                // gives "1:100".
                val isCharging = status == 2 || status == 5
                "${if (isCharging) "1" else "0"}:$level"
            } catch (err: Throwable) {
                ""
            }
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun getNetworkType(context: Context): String? {
            val permission = context.packageManager.checkPermission(
                Manifest.permission.ACCESS_NETWORK_STATE,
                context.packageName,
            )
            // Without the permission the result is "", which callers can tell apart from null,
            // meaning no active network, another network type, or an error.
            return if (permission == PackageManager.PERMISSION_GRANTED) {
                try {
                    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val active = manager.getActiveNetworkInfo()
                    if (active == null) {
                        null
                    } else if (active.type == 1) {
                        "WIFI"
                    } else if (active.type == 0) {
                        // Mobile subtypes are grouped into generations; any subtype not listed
                        // gives "UNKNOW".
                        when (active.subtype) {
                            4, 1, 2, 7, 11 -> "2G"
                            3, 5, 6, 8, 9, 10, 12, 14, 15 -> "3G"
                            13 -> "4G"
                            else -> "UNKNOW"
                        }
                    } else {
                        null
                    }
                } catch (err: Throwable) {
                    null
                }
            } else {
                ""
            }
        }
    }
}
