/*
 * Packs many unrelated callback roles into one class: each instance carries a fixed kind and a
 * payload, and whichever interface method the caller invokes casts the payload to the type that
 * role needs. The int constructor uses the kind to build the payload (a connection pool, a byte
 * stream or a concurrent map), and run() uses it to choose a network read step. An instance must
 * be used only through its own role's methods, since any other method casts the payload to a type
 * it does not hold. The companion object holds static readers of device state that return text and
 * turn any error into a fixed fallback.
 */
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
import androidx.camera.view.PreviewView
import androidx.core.content.FileProvider
import androidx.camera.core.SurfaceRequest
import org.bouncycastle.asn1.ASN1Object
import cache.ValueCache
import camera.SessionController
import camera.SessionOpenerImpl
import camera.SessionState
import cameraquirks.CameraQuirk
import com.alipay.apmobilesecuritysdk.face.APSecuritySdk
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout
import com.garsavex.dvr.ui.activity.OnLineAlbumActivity
import com.ui.uicenter.databinding.FragmentAlbumBinding
import app.task3.FutureCallback
import dash.SegmentIndex
import events.EventCallback
import extractors.DelegatingExtractor
import extractors.ExtractorProvider
import extractors.TrackExtractor
import com.luck.picture.lib.basic.PictureCommonFragment as PictureHostFragment
import graph.NeighborProvider
import link.ConnectTask
import link.LinkState
import listeners.IntValueListener
import manifest.SegmentUri
import kotlin.reflect.jvm.internal.impl.name.ClassId as ClassIdentifier
import kotlin.reflect.jvm.internal.impl.name.Name as SimpleName
import netcallbacks.CallbackDispatcher
import netio.ReadTask
import netrequests.RequestHolder
import org.json.JSONObject
import com.luck.picture.lib.permissions.PermissionResultCallback as PermissionCallback
import com.luck.picture.lib.permissions.PermissionConfig
import androidx.camera.core.Preview.SurfaceProvider
import androidx.camera.core.impl.Quirks as QuirkSet
import records.RecordDispatcher
import records.RecordListener
import records.RecordRequest
import records.RecordSource
import records.RecordState
import kotlinx.serialization.descriptors.SerialDescriptor as SchemaDescriptor
import shape.Corner
import state.IntValueHolder
import tabs.PageSelectListener
import app.dialog3.DispatchRunnable
import text.TextProvider
import transport.SocketClient
import util.ByteArrays
import util.TextChecks
import visitors.ArrayValueVisitor
import com.luck.picture.lib.photoview.PhotoViewAttacher as ZoomController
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
    IntValueListener, FutureCallback<Any?>, PermissionCallback, NeighborProvider, TextProvider,
    org.chromium.net.impl.r_2, ExtractorProvider, SegmentIndex,
    PageSelectListener, RecordListener, EventCallback, SurfaceProvider,
    kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor {

    /**
     * Set once per instance; run() branches on it and the int constructor uses it to choose the
     * payload it builds.
     */
    @JvmField
    val kind: Int

    @JvmField
    var payload: Any? = null

    /**
     * The flag is ignored and the payload stays null until a caller assigns it.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Validates a set of public keys against the parameters before storing them, and checks in a
     * fixed order. A null source fails first, then any null key, then a wrong key count, then any
     * key of the wrong length. For example, with keyCount 3 and keyLength 32, two keys fail on
     * count, and three keys of lengths 32, 32 and 31 fail on format.
     */
    constructor(source: KeyParameters?, publicKeys: Array<ByteArray?>) {
        kind = 0
        if (source == null) {
            throw NullPointerException("params == null")
        }
        for (key in publicKeys) {
            if (key == null) throw NullPointerException("publicKey byte array == null")
        }
        // The key count must equal source.keyCount and every key length must equal source.keyLength.
        if (publicKeys.size != source.keyCount) {
            throw IllegalArgumentException("wrong publicKey size")
        }
        for (key in publicKeys) {
            if (key!!.size != source.keyLength) {
                throw IllegalArgumentException("wrong publicKey format")
            }
        }
        // A deep copy is stored, so later changes to the caller's arrays do not reach the payload.
        payload = ByteArrays.deepCopy(publicKeys)
    }

    constructor(enclosing: Any?, kind: Int) {
        this.kind = kind
        payload = enclosing
    }

    /**
     * Kind 11 builds a pool that keeps at most 5 idle connections, each alive for up to 5 minutes,
     * and kind 22 builds the stream used by the write methods. Every other kind gets the two-level
     * map read by getCached.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            11 -> {
                val unit = TimeUnit.MINUTES
                payload = okhttp3.ConnectionPool(5, 5L, unit)
            }
            22 -> payload = ByteArrayOutputStream()
            else -> payload = ConcurrentHashMap<Any, Any>(16)
        }
    }

    constructor(quirks: QuirkSet) {
        kind = 27
        // When the set has no such quirk the payload is null; otherwise it holds the quirk's
        // value.
        val quirk = quirks.get(CameraQuirk::class.java) as CameraQuirk?
        payload = if (quirk == null) null else quirk.value
    }

    @Throws(IOException::class)
    override fun run() {
        // Kind 12 starts one read on the request, kind 13 finishes one channel read, and any other
        // kind reports that the response has started.
        when (kind) {
            12 -> {
                val reactor = (payload as RequestHolder).request as org.chromium.net.impl.o_2
                reactor.d.read(reactor, reactor.e)
            }
            13 -> {
                val queue = payload as ReadTask
                val channel: ReadableByteChannel? = (queue.request as org.chromium.net.impl.q_2).m
                val buf = queue.buffer as ByteBuffer
                // A missing channel counts as end of stream, so it goes through the same close
                // path as a read that returns -1.
                val bytesRead = if (channel == null) -1 else channel.read(buf)
                val q2 = queue.request as org.chromium.net.impl.q_2
                val dispatcher = q2.a

                if (bytesRead != -1) {
                    val frameCb = q2.n
                    // Data was read, so the filled buffer is posted to the dispatcher for the
                    // frame callback.
                    dispatcher.post(
                        org.chromium.net.impl.n_2(
                            dispatcher,
                            14,
                            frameCb,
                            buf,
                        ),
                    )
                } else {
                    val c: Channel? = q2.m
                    c?.close()
                    // The close and completion callbacks run only if the state moves from 5 to 7,
                    // so a second end-of-stream read cannot report completion twice.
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
                // The 1-to-4 compare-and-set makes onResponseStarted fire at most once, and only
                // from state 1.
                if (native.f.compareAndSet(1, 4)) {
                    val wrapper = queue.callback as org.chromium.net.impl.x_2
                    val q3 = queue.request as org.chromium.net.impl.q_2
                    wrapper.onResponseStarted(q3, q3.n)
                }
            }
        }
    }

    override fun isExplicit(): Boolean = true

    override fun visitArray(g: SimpleName?): kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor? {
        // Only an array argument named "b" is visited, by a visitor tied back to this instance;
        // returning null for other names skips them.
        if ("b" == g?.asString()) {
            return ArrayValueVisitor(this, 2)
        }
        return null
    }

    override fun visitAnnotation(g: SimpleName?, b: ClassIdentifier): kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor? = null

    override fun onSurfaceRequested(request: SurfaceRequest) {
        // The preview view serves the request itself: on the main thread it picks the surface or
        // texture implementation and hands it the request; off the main thread it re-posts there.
        (payload as PreviewView).surfaceProvider.onSurfaceRequested(request)
    }

    /**
     * The index below describes exactly one segment, numbered 0, that starts at time 0 and lasts
     * the whole period. Every lookup therefore resolves to that segment and to the URI held in the
     * payload.
     */
    override fun getAvailableSegmentCount(periodDurationUs: Long, nowUnixTimeUs: Long): Long = 1L

    override fun getSegmentCount(periodDurationUs: Long): Long = 1L

    override fun getFirstSegmentNum(): Long = 0L

    override fun getTimeUs(segmentNum: Long): Long = 0L

    override fun getFirstAvailableSegmentNum(periodDurationUs: Long, nowUnixTimeUs: Long): Long = 0L

    /**
     * This fixed sentinel is returned whatever the inputs, because no later segment will ever
     * become available.
     */
    override fun getNextSegmentAvailableTimeUs(periodDurationUs: Long, nowUnixTimeUs: Long): Long = -9223372036854775807L

    override fun getSegmentNum(timeUs: Long, periodDurationUs: Long): Long = 0L

    /**
     * With a single segment, its duration is the full period: a 60,000,000 µs period gives a
     * 60,000,000 µs segment.
     */
    override fun getDurationUs(segmentNum: Long, periodDurationUs: Long): Long = periodDurationUs

    override fun getSegmentUrl(segmentNum: Long): SegmentUri = payload as SegmentUri

    override fun getText(): String = payload as String

    override fun getExtractor(): TrackExtractor = payload as DelegatingExtractor

    override fun onRecords(s: RecordSource, n: RecordRequest, list: ArrayList<*>) {
        (payload as RecordDispatcher).dispatch(s, n, list)
    }

    override fun onDenied() {
        // On denial, the fragment is given the camera permission set, so its denial handling
        // refers to the camera.
        val permissions = PermissionConfig.CAMERA
        (payload as PictureHostFragment).handlePermissionDenied(permissions)
    }

    override fun onGranted() {
        val calling = payload as PictureHostFragment
        // With the permission granted, PictureSelector opens the video capture: it makes the
        // output file or media-store entry and starts the capture activity (request 909).
        calling.openVideoCamera()
    }

    /**
     * The new value is written into the shared holder, so anything reading that holder sees the
     * latest change.
     */
    override fun onValueChanged(c1: Int) {
        (payload as IntValueHolder).value = c1
    }

    /**
     * Maps a Kotlin class to the Java classes of its direct supertypes, which lets a graph walk
     * climb the class hierarchy.
     */
    override fun neighborsOf(o: Any?): Iterable<*> {
        val klass = o as kotlin.reflect.KClass<*>
        val result = ArrayList<Any?>()
        // Supertypes that are not classes are skipped, so the list can be empty.
        for (supertype in klass.supertypes) {
            // A type-parameter classifier is not a KClass, so the safe cast gives null and that
            // supertype is dropped.
            val javaAnalogue = (supertype.classifier as? kotlin.reflect.KClass<*>)?.java
            if (javaAnalogue != null) {
                result.add(javaAnalogue)
            }
        }
        return result
    }

    override fun visitClassLiteral(g: SimpleName?, f: kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue) {}

    override fun visitEnum(g: SimpleName?, b: ClassIdentifier, g1: SimpleName) {}

    override fun visit(g: SimpleName?, o: Any?) {}

    /**
     * Before returning this class's Kotlin form, it recurses through each enclosing class in turn.
     */
    fun resolveClassDescriptor(javaClass: Class<*>): kotlin.reflect.KClass<*>? {
        // A nested class resolves through its outer class; if that does not resolve, neither does
        // this one.
        val outerClass = javaClass.declaringClass
        if (outerClass != null && resolveClassDescriptor(outerClass) == null) return null
        return javaClass.kotlin
    }

    /**
     * Combines the scale animations held in the payload into one set that plays them all together;
     * a null payload gives an empty set.
     */
    fun buildAnimatorSet(): AnimatorSet {
        val animatorSet = AnimatorSet()
        val sparseArray = payload as SparseArray<*>? ?: return animatorSet
        for (n in 0 until sparseArray.size()) {
            val animation = sparseArray.valueAt(n) as razerdp.util.animation.a_2
            animation.c()
            val type = animation as razerdp.util.animation.e_2
            // The array is read as X start, X end, Y start, Y end, which feeds the two scale
            // animators below.
            val tempArray = type.g(false)
            val set2 = AnimatorSet()
            val xScale = ObjectAnimator.ofFloat<View>(null, View.SCALE_X, tempArray[0], tempArray[1])
            val yScale = ObjectAnimator.ofFloat<View>(null, View.SCALE_Y, tempArray[2], tempArray[3])
            xScale.addListener(razerdp.util.animation.c_2(tempArray, 0))
            yScale.addListener(razerdp.util.animation.c_2(tempArray, 1))
            // X and Y scaling run side by side and share the duration and interpolator of the
            // entry.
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
            // Each entry's pair is added with playTogether, so all entries start at the same
            // moment instead of in sequence.
            animatorSet.playTogether(set2)
        }
        return animatorSet
    }

    fun isActive(): Boolean {
        // A missing record state counts as inactive rather than failing.
        val o = payload as RecordState?
        return o != null && o.active
    }

    fun evictAll() {
        // Idle connections are closed and removed; connections in use are left alone.
        (payload as okhttp3.ConnectionPool).evictAll()
    }

    /**
     * A two-level lookup: the descriptor selects an inner map and the key selects the value. It
     * returns null when either level is missing.
     */
    fun getCached(descriptor: SchemaDescriptor, key: kotlinx.serialization.json.internal.p_2): Any? {
        val map = (payload as ConcurrentHashMap<Any, Any>)[descriptor] as Map<Any, Any>?
        return map?.get(key)
    }

    /**
     * Corner ordinals 0 to 3 index the layout's four radii in order; any other ordinal gets radius
     * 0.
     */
    fun getCornerRadius(corner: Corner): Int {
        val layout = payload as DialogXBaseRelativeLayout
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
            if (TextChecks.isNotBlank(network) && TextChecks.isNotBlank(ip)) {
                return network + ":" + getLocalIp()
            }
        } catch (err: Throwable) {
        }
        return ""
    }

    /**
     * The steps run in order: clear the connecting flag, mark the link disconnected, close the
     * socket, then report the error. The link's state is therefore already final when connectError
     * runs.
     */
    fun onDisconnected() {
        val task = payload as ConnectTask
        task.connection.connecting.set(false)
        val state = LinkState.DISCONNECTED
        val link = task.connection
        link.state = state
        try {
            (link.client.channel as SocketClient).close()
        } catch (e: Exception) {
            // A failed close is only logged, so the error report below still runs.
            e.printStackTrace()
        }
        link.connectError()
    }

    /**
     * For example, at a scale of 3.0 with a maximum of 3.0, a factor of 1.1 is ignored, while a
     * factor of 0.9 sets the scale to 2.7.
     */
    fun onScale(scaleFactor: Float, focusX: Float, focusY: Float, dx: Float, dy: Float) {
        val controller = payload as ZoomController
        // Zooming in is allowed only below maxScale; zooming out is always applied. Scaling
        // happens about the focus point.
        if (controller.getScale() < controller.maximumScale || scaleFactor < 1.0f) {
            controller.setScale(controller.getScale() * scaleFactor, focusX, focusY, false)
        }
    }

    override fun visitEnd() {}

    /**
     * Returns the first non-loopback IPv4 address found while scanning the interfaces in order.
     * The result is stored under "ip" in the shared cache, and a non-null cached value is returned
     * without scanning.
     */
    fun getLocalIp(): String {
        val cKey = "ip"
        var result = ValueCache.get(cKey)
        if (result != null) return result
        val apSecuritySdk = payload as APSecuritySdk
        // While the security SDK runs in the background it returns "" without scanning and without
        // writing the cache.
        if (apSecuritySdk.isBackgroundRunning) return ""
        try {
            val interfaces = NetworkInterface.getNetworkInterfaces()
            while (interfaces.hasMoreElements() && result == null) {
                val addresses = interfaces.nextElement().inetAddresses
                while (addresses.hasMoreElements()) {
                    val address = addresses.nextElement()
                    if (!address.isLoopbackAddress && address is Inet4Address) {
                        // The break ends the scan of this interface's addresses, and the non-null
                        // result then stops the outer loop.
                        result = address.hostAddress.toString()
                        break
                    }
                }
            }
        } catch (err: Throwable) {
        }
        // When no address is found or the scan throws, an empty string is cached and returned.
        val ip = result ?: ""
        ValueCache.put(cKey, ip)
        return ip
    }

    /**
     * Appends the object's full encoding to the payload stream and turns any checked encoding
     * error into an unchecked one.
     */
    fun writeEncoded(value: ASN1Object) {
        val out = payload as ByteArrayOutputStream
        try {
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
        // Writes the most significant byte first: 0x0A0B0C0D is written as 0A, 0B, 0C, 0D.
        val out = payload as ByteArrayOutputStream
        out.write((value ushr 24).toByte().toInt())
        out.write((value ushr 16).toByte().toInt())
        out.write((value ushr 8).toByte().toInt())
        out.write(value.toByte().toInt())
    }

    /**
     * Keeps the album pager on the same page as the selected tab index.
     */
    override fun onPageSelected(index: Int) {
        val binding = (payload as OnLineAlbumActivity).mBinding as FragmentAlbumBinding
        binding.viewPager.currentItem = index
    }

    override fun onSuccess(o: Any?) {}

    override fun onFailure(e: Throwable) {
        // Everything runs under the session lock, so the state check and the close cannot
        // interleave with other session changes.
        val session = payload as SessionController
        synchronized(session.lock) {
            (session.opener.impl as SessionOpenerImpl).stop()
            when (session.state) {
                SessionState.OPENING,
                SessionState.CLOSED,
                SessionState.RELEASING -> {
                    // A cancellation leaves the session as it is; any other failure in these three
                    // states finishes the close.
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
        /**
         * Shared instance of kind 25 whose payload is null.
         */
        @JvmField
        val DEFAULT = DeviceProbe(25, false)

        @JvmStatic
        fun getAirplaneMode(context: Context): String {
            return try {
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
                // The block size is widened to Long before multiplying, so large partitions do not
                // overflow Int.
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
                val array = line.split(Regex(":\\s+"), 2)
                if (array.size > 1) array[1] else ""
            } catch (err: Throwable) {
                ""
            } finally {
                // Each close is wrapped on its own, so a failure closing one reader does not stop
                // the other from being closed.
                try { reader?.close() } catch (e: Throwable) {}
                try { bufferedReader?.close() } catch (e: Throwable) {}
            }
        }

        @JvmStatic
        fun getVolumeSettings(context: Context): String {
            val json = JSONObject()
            try {
                val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                // Ringer mode 0 is reported as "1", and every other mode as "0".
                val ringermode = if (audioManager.ringerMode == 0) "1" else "0"
                val call = audioManager.getStreamVolume(0).toString()
                val system = audioManager.getStreamVolume(1).toString()
                val ring = audioManager.getStreamVolume(2).toString()
                val music = audioManager.getStreamVolume(3).toString()
                // Every value is read before any key is written, so a failing read leaves the
                // object empty and "{}" is returned.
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
                // The display name for standard time in short form, since false excludes daylight
                // time.
                TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)
            } catch (err: Throwable) {
                ""
            }
        }

        /** Boot time in milliseconds, rounded down to whole seconds. */
        @JvmStatic
        fun getBootTimeMillis(): String {
            return try {
                // Wall-clock time minus the time since boot gives the moment of boot. For example,
                // 1,000,005,123,456 minus 5,000,000 is 1,000,000,123,456, which rounds down to
                // 1,000,000,123,000.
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
                    // A file that cannot be read keeps -1 and a missing file reports 0, so neither
                    // can raise the maximum above a real timestamp.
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
                val batteryStatus = context.registerReceiver(null, filter)
                val level = batteryStatus!!.getIntExtra("level", -1)
                val status = batteryStatus.getIntExtra("status", -1)
                // Status 2 or 5 counts as charging, so 85% while charging gives "1:85". A missing
                // broadcast fails the non-null assertion and gives "".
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
            return if (permission == PackageManager.PERMISSION_GRANTED) {
                try {
                    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val active = manager.getActiveNetworkInfo()
                    if (active == null) {
                        null
                    } else if (active.type == 1) {
                        "WIFI"
                    } else if (active.type == 0) {
                        // Mobile subtypes are grouped into 2G, 3G and 4G labels, and any subtype
                        // not listed becomes "UNKNOW".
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
