/*
 * Gathers many unrelated platform adapters into one class that implements a long list of
 * interfaces. The int type field changes behaviour only in construct. The companion holds shared
 * instances, the registry used by the report call, and static helpers for typefaces, network type
 * and log-level mapping, which the instance methods reuse. requestDataReport builds a request,
 * starts it on a worker thread and polls a static result slot in CallbackRegistry, so it blocks
 * its caller until an answer arrives or the wait ends. The other members wrap MediaCodecList, a
 * thread-local random, SQLite helper creation, popup window layout flags and Android logging.
 */
package app.camera2

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily
import app.text.TypefaceFactory
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.alipay.tscenter.biz.rpc.report.general.DataReportService
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import com.nimbusds.jose.shaded.gson.internal.ObjectConstructor
import app.player.PlayerStatus
import app.random.RandomProvider
import java.io.IOException
import java.io.Serializable
import java.util.HashMap
import java.util.Random
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import kotlin.collections.t_2
import razerdp.basepopup.d_2
import razerdp.basepopup.v_2
import app.location.LocationCallback2
import app.mode.NetworkMode
import app.log.JsonLogger
import app.compat.AppHelper
import app.compat.SettingsObserver
import app.context2.ContextTagProvider
import app.dialog3.DispatchRunnable
import app.sort.FontUtils
import app.task2.CacheChecker
import app.task2.CacheUtils
import app.task2.DeviceInfoCallable
import io.reactivex.functions.Consumer as ErrorConsumer
import app.media.CodecListCompat
import org.greenrobot.eventbus.Logger as LevelLogger
import app.anim.ViewAnimatorProvider
import io.reactivex.plugins.RxJavaPlugins as ErrorHooks
import app.text.TextChecks
import app.time.TimestampStore
import ble.ObjectCallback
import app.settings.SettingsHolder
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import app.rpc.CallbackRegistry
import androidx.sqlite.db.SupportSQLiteOpenHelper as OpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration as OpenHelperConfig
import androidx.sqlite.db.SupportSQLiteOpenHelper.Factory as OpenHelperFactory
import app.report.ReportInput
import app.report.ReportResult

/**
 * type is read only by construct; every other member behaves the same for any value.
 */
class PlatformSupport(@JvmField val type: Int) : TypefaceFactory, OpenHelperFactory,
    CacheChecker,
    ObjectConstructor<Any>, PlayerStatus,
    ErrorConsumer<Any?>, CodecListCompat, RandomProvider, LevelLogger, v_2,
    ObjectCallback, ViewAnimatorProvider, LocationCallback2,
    ContextTagProvider,
    ObservableOnSubscribe<Any> {
    companion object {

        @JvmField
        var defaultInstance: PlatformSupport? = null

        @JvmField
        var tertiaryInstance: PlatformSupport? = null

        @JvmField
        var secondaryInstance: PlatformSupport? = null

        /**
         * requestDataReport dereferences this with !!, so it must be set before that method is
         * called.
         */
        @JvmField
        var dataReportService: CallbackRegistry? = null

        /**
         * When i is 1 the typeface is italic; any other value gives upright. A non-null family
         * name is first resolved with Typeface.create(s, NORMAL), and weight.weight is then
         * applied through the weight-and-italic overload. Example: s null, weight Bold (700) and i
         * 1 give DEFAULT at weight 700 in italic.
         */
        @JvmStatic
        fun createTypeface(s: String?, weight: FontWeight, i: Int): Typeface {
            // The shared Typeface.DEFAULT is returned as is only when a0_2.a(i, 0) holds, weight
            // is FontWeight.d1 and no family name is given.
            return if (i == 0 && weight == FontWeight.Normal && (s == null || s.isEmpty())) {
                Typeface.DEFAULT
            } else {
                Typeface.create(
                    if (s != null) Typeface.create(s, Typeface.NORMAL) else Typeface.DEFAULT,
                    weight.weight,
                    i == 1
                )
            }
        }

        /**
         * Loads a NetworkInfo through CacheUtils.getOrLoad using a DeviceInfoCallable on the
         * application context. Mobile connections are mapped by subtype, and Wi-Fi maps to WIFI. A
         * null result or any other transport type gives NONE.
         */
        @JvmStatic
        fun getNetworkType(context: Context?): NetworkMode {
            return try {

                val networkInfo = CacheUtils.getOrLoad(
                    2,
                    10L,
                    TimeUnit.SECONDS,
                    SettingsHolder(5),
                    DeviceInfoCallable(context?.applicationContext, 1),
                    false,
                    10L,
                    TimeUnit.SECONDS,
                    null,
                    false
                ) as NetworkInfo?
                if (networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                    return NetworkMode.fromSubtype(networkInfo.subtype)
                }
                if (networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_WIFI) {
                    return NetworkMode.WIFI
                }
                NetworkMode.NONE
            } catch (e: Exception) {
                NetworkMode.NONE
            }
        }

        /**
         * The thresholds follow java.util.logging levels: below FINE (500) gives VERBOSE, up to
         * INFO (800) gives DEBUG, INFO gives INFO, WARNING (900) gives WARN, and SEVERE (1000) or
         * above gives ERROR. Example: CONFIG is 700, so it maps to DEBUG.
         */
        @JvmStatic
        fun toAndroidPriority(level: Level): Int {
            val value = level.intValue()
            return if (value < 800) {
                if (value < 500) android.util.Log.VERBOSE else android.util.Log.DEBUG
            } else if (value < 900) {
                android.util.Log.INFO
            } else if (value < 1000) {
                android.util.Log.WARN
            } else {
                android.util.Log.ERROR
            }
        }
    }
    /**
     * Accepts null as well as any String and rejects every other value.
     */
    override fun check(obj: Any?): Boolean {
        return obj is String || obj == null
    }

    /**
     * Returns null for a null context or when identifiers are unsupported. Otherwise it returns
     * the cached lastId, and when that is null it calls waitAndClear(0), registers a content
     * observer at most once, and then reads lastId again.
     */
    override fun getAppTag(context: Context?): String? {
        var tag: String? = null
        if (context == null) return null
        // Called for its side effect; the result is discarded and only the static flags are read
        // afterwards.
        AppHelper.getInstance(context)
        if (!AppHelper.identifierSupported) return null
        AppHelper.getInstance(context)
        if (AppHelper.identifierSupported) {
            tag = AppHelper.lastId
            if (tag == null) {
                AppHelper.waitAndClear(0)
                // The OAID observer is registered only once
                if (AppHelper.oaidObserver == null) {
                    val appContext = AppHelper.appContext
                    val instance = AppHelper.instance
                    // The observer's listener is the AppHelper instance, so change notifications
                    // on the identifier URI are delivered to it.
                    val observer = SettingsObserver(null)
                    observer.listener = instance
                    observer.changeCode = 0
                    AppHelper.oaidObserver = observer
                    // appContext is asserted non-null, so AppHelper must have been initialised
                    // with a context before this point.
                    appContext!!.contentResolver.registerContentObserver(
                        Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"),
                        true,
                        AppHelper.oaidObserver!!
                    )
                }
                tag = AppHelper.lastId
            }
        }
        return tag
    }

    /**
     * i must lie in 0 until getCodecCount(); MediaCodecList throws IllegalArgumentException for
     * any index outside that range.
     */
    override fun getCodecInfo(i: Int): MediaCodecInfo {
        return MediaCodecList.getCodecInfoAt(i)
    }

    /**
     * type 6 produces an empty TreeSet and any other value produces an empty TreeMap. Both need
     * mutually comparable elements, or a later insert throws ClassCastException.
     */
    override fun construct(): Any? {
        return when (this.type) {
            6 -> TreeSet<Any>()
            else -> TreeMap<Any, Any>() as Any?
        }
    }

    /**
     * The returned generator belongs to the calling thread and should not be handed to other
     * threads.
     */
    override fun current(): Random? {
        return io.netty.util.internal.ThreadLocalRandom.current()
    }

    override fun onError(i: Int, serializable: Serializable?) {}
    /**
     * The family name is never null, so createTypeface always resolves it with
     * Typeface.create(name, NORMAL) rather than returning the shared default.
     */
    override fun e(family: GenericFontFamily, weight: FontWeight, style: Int): Typeface {
        return createTypeface(family.name, weight, style)
    }

    /**
     * Emits a single false and does not call onComplete, so subscribers receive one item and the
     * stream stays open.
     */
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        emitter.onNext(false)
    }


    /**
     * The argument is ignored; the only effect is the call to t_2.d().
     */
    override fun onResult(obj: Any?) {
        t_2.d()
    }

    /**
     * Double-checked initialisation. The outer TimestampStore.lock serialises callers, so
     * readTimestamp runs once for all callers of this method. stateLock guards only the flag and
     * the timestamp, and it is released during the read. If readTimestamp throws IOException,
     * initialized stays false and a later call tries again.
     */
    @Throws(IOException::class)
    override fun initTimestamp() {
        synchronized(TimestampStore.lock) {
            val stateLock = TimestampStore.stateLock
            synchronized(stateLock) {
                if (TimestampStore.initialized) {
                    return
                }
            }
            val timestamp = TimestampStore.readTimestamp()
            synchronized(stateLock) {
                TimestampStore.timestamp = timestamp
                TimestampStore.initialized = true
            }
        }
    }

    override fun isEnabled(): Boolean {
        return false
    }

    /**
     * Slides the view up over 400 ms, with deceleration, from one measured height below its
     * resting place to 0. The view must already be measured; a measuredHeight of 0 produces no
     * movement.
     */
    override fun createEnterAnimators(view: View): Array<Animator> {
        val animator: Animator =
            ObjectAnimator.ofFloat(
                view, "translationY",
                *floatArrayOf(view.measuredHeight.toFloat(), 0f)
            )
                .setDuration(400)
        animator.interpolator = DecelerateInterpolator(1.3f)

        return arrayOf(animator)
    }

    override fun isHardwareAcceleratedSupported(
        s: String?,
        codecCapabilities: MediaCodecInfo.CodecCapabilities?,
    ): Boolean {
        return false
    }

    /**
     * The whole configuration is passed to a fresh FrameworkSQLiteOpenHelperFactory, so opening
     * and callbacks follow the framework SQLite helper.
     */
    override fun create(configuration: OpenHelperConfig): OpenHelper {
        val name = configuration.name
        val callback = configuration.callback
        val context = configuration.context
        val useNoBackup = configuration.useNoBackupDirectory
        val allowDataLoss = configuration.allowDataLossOnRecovery
        return FrameworkSQLiteOpenHelperFactory().create(configuration)
    }

    override fun getCodecCount(): Int {
        return MediaCodecList.getCodecCount()
    }

    /**
     * Uses createTypeface with no family name, so weight Normal with style 0 returns
     * Typeface.DEFAULT itself.
     */
    override fun k(weight: FontWeight, style: Int): Typeface {
        return createTypeface(null, weight, style)
    }

    override fun reset() {
    }

    /**
     * obj must be a Throwable. Null or any other type fails at the cast, and the error then never
     * reaches the RxJava plugin hook.
     */
    override fun accept(obj: Any?) {
        ErrorHooks.onError(io.reactivex.exceptions.UndeliverableException(obj as Throwable))
    }

    /**
     * Returns true only for the exact pair secure-playback and video/avc. The capabilities are not
     * consulted, and null arguments give false.
     */
    override fun isSecurePlaybackSupported(
        feature: String?,
        mimeType: String?,
        codecCapabilities: MediaCodecInfo.CodecCapabilities?,
    ): Boolean {
        return "secure-playback" == feature && "video/avc" == mimeType
    }

    /**
     * Blocks the calling thread while a DispatchRunnable sends the request on a new thread. The
     * answer is read from the static CallbackRegistry.result, not returned by the runnable.
     */
    @Throws(InterruptedException::class)
    fun requestDataReport(input: ReportInput): ReportResult? {
        val dataReportRequest = DataReportRequest()
        // Each input field is cast to String?, and deviceData to a map, so a value of another type
        // throws ClassCastException before anything is sent.
        dataReportRequest.os = input.os as String?
        dataReportRequest.rpcVersion = input.rpcVersion as String?
        dataReportRequest.bizType = "1"
        val bizData = HashMap<String, String?>()
        dataReportRequest.bizData = bizData
        bizData["apdid"] = input.apdid as String?
        dataReportRequest.bizData["apdidToken"] = input.apdidToken as String?
        dataReportRequest.bizData["umidToken"] = input.umidToken as String?
        dataReportRequest.bizData["dynamicKey"] = input.dynamicKey as String?
        dataReportRequest.deviceData = input.deviceData as Map<String, String>?
        val registry = dataReportService
        // Throws if dataReportService was never set. A registry whose service is null skips the
        // send and the wait, so the method returns null.
        val service = registry!!.service as DataReportService?
        CallbackRegistry.result = null
        if (service != null) {
            CallbackRegistry.result = null
            Thread(DispatchRunnable(registry, 13, dataReportRequest, false)).start()
            // Polls every 50 ms, for at most 300000 ms, until the result arrives
            var j = 300000
            // Because the loop also runs while j is 0, it can sleep up to 6001 times. An interrupt
            // makes Thread.sleep throw InterruptedException out of this method.
            while (CallbackRegistry.result == null && j >= 0) {
                Thread.sleep(50)
                j -= 50
            }
        }
        val result: DataReportResult? = CallbackRegistry.result
        val reportResult = ReportResult()
        // These defaults matter only for apseDegrade, which stays empty unless the key
        // apse_degrade is present; the other two fields are overwritten whenever a result exists.
        reportResult.success = false
        reportResult.resultCode = ""
        reportResult.apseDegrade = ""
        if (result != null) {
            reportResult.success = result.success
            reportResult.resultCode = result.resultCode
            val resultData = result.resultData
            if (resultData != null) {
                reportResult.apdid = resultData["apdid"]
                reportResult.apdidToken = resultData["apdidToken"]
                reportResult.dynamicKey = resultData["dynamicKey"]
                reportResult.timeInterval = resultData["timeInterval"]
                reportResult.webrtcUrl = resultData["webrtcUrl"]
                reportResult.ext = ""
                val drmSwitch = resultData["drmSwitch"]
                // The !! relies on hasText rejecting null. Characters at index 0 and 2 are copied
                // as one-character strings, and index 1 is skipped. Example: "101" sets first to
                // "1" and third to "1", while "1" sets only the first.
                if (TextChecks.hasText(drmSwitch)) {
                    if (drmSwitch!!.isNotEmpty()) {
                        reportResult.drmSwitchFirst = "" + drmSwitch[0]
                    }
                    if (drmSwitch.length >= 3) {
                        reportResult.drmSwitchThird = "" + drmSwitch[2]
                    }
                }
                if (resultData.containsKey("apse_degrade")) {
                    reportResult.apseDegrade = resultData["apse_degrade"]
                }
            }
            return reportResult
        }
        // Reached when the service was null or no result arrived before the wait ended.
        return null
    }

    /**
     * Acts only on WindowManager.LayoutParams with a non-null d. On API 28 and later it first
     * copies the cutout mode from the window of d.b.U0 when that object is non-null.
     */
    override fun m(params: ViewGroup.LayoutParams?, d: d_2?) {
        if (params !is WindowManager.LayoutParams || d == null) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            d.b.U0?.run {
                window.attributes.layoutInDisplayCutoutMode
            }?.also {
                params.layoutInDisplayCutoutMode = it
            }
        }
        // fitInsetsTypes exists only from API 30. Below that, 0 is held but never applied, because
        // the write-back is guarded by the same check.
        var fitInsetsTypes = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) params.fitInsetsTypes else 0

        if (d.e()) {
            JsonLogger.info("applyHelper  >>>  覆盖状态栏")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val i = d.b()
                // The comparison is exact, so a combined gravity such as TOP with
                // CENTER_HORIZONTAL (0x31) does not switch the mode to SHORT_EDGES.
                if (i == Gravity.TOP || i == Gravity.BOTTOM) {
                    params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Clearing both bits lets the window lay out under the status and navigation bars
            // instead of being inset by them.
            fitInsetsTypes = fitInsetsTypes and WindowInsets.Type.statusBars().inv()
            fitInsetsTypes = fitInsetsTypes and WindowInsets.Type.navigationBars().inv()
            params.setFitInsetsTypes(fitInsetsTypes)
        }

    }

    /**
     * OFF is filtered first because its intValue is Integer.MAX_VALUE, which would otherwise map
     * to ERROR. The message, a newline and the stack trace are logged together under the EventBus
     * tag. A null throwable adds an empty trace.
     */
    override fun log(level: Level, message: String?, throwable: Throwable?) {
        if (level !== Level.OFF) {
            val i = toAndroidPriority(level)
            val text = FontUtils.newBuilder(message, "\n").append(
                Log.getStackTraceString(
                throwable
            )
            ).toString()
            Log.println(i, "EventBus", text)
        }
    }

    /**
     * Uses the same OFF filter and priority mapping as the overload above, with no stack trace
     * appended.
     */
    override fun log(level: Level, message: String) {
        if (level !== Level.OFF) Log.println(
            toAndroidPriority(level),
            "EventBus",
            message
        )
    }
}
