/*
 * Implements many unrelated interfaces in one class: camera-control stubs that return failed or
 * ready futures, Compose-to-Android typeface lookup, an alert dialog built from static fields, a
 * slide-in animator, popup window parameters, media codec setup, image sample-size selection and
 * media load retry rules. The type field, set by the constructors, only decides what construct
 * builds. The companion holds process-wide state. getInstance creates the shared instance, and
 * once per process a SQL handler thread and a DbHelper. waitAndClear depends on that, because it
 * posts to sqlHandler and then blocks on lock for up to two seconds before it changes pendingId
 * and lastId.
 */
package app.compat

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.media.MediaCodec
import android.os.Build
import android.os.Bundle
import android.os.HandlerThread
import android.os.SystemClock
import android.os.Trace
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import androidx.camera.core.impl.Config
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily
import app.text.TypefaceFactory
import app.db.SqlWorkHandler
import androidx.media3.common.ParserException
import com.nostra13.universalimageloader.core.assist.ImageSize
import app.anim.AnimatorProvider
import app.callback.ServiceCarCallback
import app.camera.FocusOutcome
import app.codec.CodecFactory
import app.codec.CodecWrapper
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Configuration
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.LoadErrorInfo
import app.context2.ContextTagProvider
import androidx.media3.datasource.DataSourceException
import androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException
import androidx.media3.datasource.HttpDataSource.CleartextNotPermittedException
import app.db.DbHelper
import app.function.ObjectFactory
import app.identifier.ReflectedIdProvider
import com.nostra13.universalimageloader.core.assist.ImageScaleType
import com.nostra13.universalimageloader.core.assist.ViewScaleType
import androidx.media3.exoplayer.upstream.Loader.UnexpectedLoaderException
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.FallbackSelection
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.FallbackOptions
import app.log.JsonLogger
import app.mediacodec.MapEntry
import app.render.MaxTexture
import com.nostra13.universalimageloader.core.decode.ImageDecodingInfo
import app.task3.NotifyTask
import app.task3.FailedFuture
import app.task3.Futures
import app.text.TypefaceStyles
import ble.DialogChoiceListener
import ble.DialogDismissListener
import ble.ObjectCallback
import com.google.common.util.concurrent.ListenableFuture
import com.nimbusds.jose.shaded.gson.internal.ObjectConstructor
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.Collections
import androidx.camera.core.FocusMeteringAction
import razerdp.basepopup.d_2
import razerdp.basepopup.v_2

class AppHelper : EmptyCameraControl, TypefaceFactory, ObjectFactory, ObjectConstructor<Any>, ServiceCarCallback,
    v_2, ObjectCallback, AnimatorProvider, CodecFactory, ContextTagProvider {
    /**
     * Calls the reflected id method on the reflected instance, passing the context. It returns
     * null for a null context, when the provider class or instance is missing, when the method is
     * missing, and when the invocation throws. A non-String result throws ClassCastException
     * inside the try, so that case also ends as null.
     */
    override fun getAppTag(context: Context?): String? {
        var result: String? = null
        if (context == null) {
            return null
        }
        if (!(ReflectedIdProvider.providerClass != null && ReflectedIdProvider.instance != null)) {
            return null
        }
        val target = ReflectedIdProvider.instance
        if (target != null) {
            val method = ReflectedIdProvider.getIdMethod
            if (method != null) {
                try {
                    val value = method.invoke(target, context)
                    if (value != null) {
                        result = value as String
                    }
                } catch (e: Exception) {
                }
            }
        }
        return result
    }

    /**
     * a, b and c ignore their arguments and all hand back the same failed future.
     */
    override fun a(f: Float): ListenableFuture<*> = FailedFuture.INSTANCE
    override fun b(): ListenableFuture<*> = FailedFuture.INSTANCE
    override fun c(f: Float): ListenableFuture<*> = FailedFuture.INSTANCE
    override fun apply(param: Any?): Any? = param

    /**
     * type 6 gives a mutable set and every other type gives a mutable map. An instance from
     * getInstance has type 0, so it builds maps.
     */
    override fun construct(): Any {
        return when (type) {
            6 -> mutableSetOf<Any>()
            else -> mutableMapOf<Any, Any>()
        }
    }

    override fun onError(code: Int, payload: Serializable?) {
        when (code) {
            // For these codes the payload must be a Throwable or null, otherwise the cast throws
            // ClassCastException.
            6, 7, 8 -> {
                val error = payload as Throwable?
            }
        }
    }

    /**
     * Maps weight / 100 to a name suffix. For example, 300 gives "name-light", 500 gives
     * "name-medium", and 400, 600 and 700 keep the plain family name.
     */
    override fun e(family: GenericFontFamily, weight: FontWeight, style: Int): Typeface {
        val typeface = family.name
        val weightValue = weight.weight
        val resolved = when (weightValue / 100) {
            in 0..1 -> "$typeface-thin"
            in 2..3 -> "$typeface-light"
            4 -> typeface
            5 -> "$typeface-medium"
            6, 7 -> typeface
            in 8..10 -> "$typeface-black"
            else -> typeface
        }
        var result: Typeface? = null
        // The suffixed candidate is kept only if it differs from both the default typeface of that
        // style and the nameless createTypeface result. A suffixed name that gives back one of
        // these is treated as not found, and the plain family name is used.
        if (resolved.isNotEmpty()) {
            val candidate = createTypeface(resolved, weight, style)
            val defaultTypeface = Typeface.create(
                Typeface.DEFAULT, TypefaceStyles.getAndroidTypefaceStyle(weight, style))
            if (candidate != defaultTypeface && candidate != createTypeface(null, weight, style)) {
                result = candidate
            }
        }
        return result ?: createTypeface(family.name, weight, style)
    }

    /**
     * Builds and shows a dialog from static state on t_2. An empty title or positive label is
     * replaced with a fixed fallback string before the builder reads it.
     */
    override fun onResult(arg: Any?) {
        kotlin.collections.t_2.d()
        if (kotlin.collections.t_2.d.isNullOrEmpty()) {
            kotlin.collections.t_2.d = "提示"
        }
        if (kotlin.collections.t_2.f.isNullOrEmpty()) {
            kotlin.collections.t_2.f = "确定"
        }
        val builder = AlertDialog.Builder(kotlin.collections.t_2.b)
        builder.setTitle(kotlin.collections.t_2.d)
        builder.setMessage(kotlin.collections.t_2.e)
        // With no negative label there is one button with listener code 3. Otherwise the positive
        // and negative buttons get codes 1 and 2.
        if (kotlin.collections.t_2.g.isNullOrEmpty()) {
            builder.setPositiveButton(kotlin.collections.t_2.f, DialogChoiceListener(3))
        } else {
            builder.setPositiveButton(kotlin.collections.t_2.f, DialogChoiceListener(1))
            builder.setNegativeButton(kotlin.collections.t_2.g, DialogChoiceListener(2))
        }
        builder.setCancelable(kotlin.collections.t_2.c)
        // The dismiss listener is attached only when the dialog is cancelable.
        if (kotlin.collections.t_2.c) {
            builder.setOnDismissListener(DialogDismissListener())
        }
        val dialog = builder.create()
        // The dialog is stored in t_2.h before show, so code holding t_2 can reach it while it is
        // on screen.
        kotlin.collections.t_2.h = dialog
        dialog.show()
    }

    override fun g(i: Int) {}

    /**
     * Starts the view one root-view width to the left and slides it to 0 over 400 ms. The width is
     * read when this is called, so a root view that has not been laid out yet (width 0) produces
     * no movement.
     */
    override fun createSlideAnimators(view: View): Array<Animator> {
        val animator = ObjectAnimator.ofFloat(view, "translationX", *floatArrayOf(-view.rootView.width.toFloat(), 0.0f))
        animator.setDuration(400L)
        animator.setInterpolator(DecelerateInterpolator(1.8f))
        return arrayOf(animator)
    }

    /**
     * Completes at once with an unsuccessful FocusOutcome and ignores the action.
     */
    override fun i(action: FocusMeteringAction?): ListenableFuture<*> {
        val futures = Futures.immediateFuture(FocusOutcome(false))

        return futures
    }

    override fun j(config: Config?) {}
    override fun k(weight: FontWeight, style: Int): Typeface { return createTypeface(null, weight, style) }
    /**
     * Completes at once with an empty list, whatever the arguments are.
     */
    override fun l(list: ArrayList<*>?, i: Int, j: Int): ListenableFuture<*> {
        val futures = Futures.immediateFuture(Collections.emptyList<Any>())

        return futures
    }

    override fun m(params: ViewGroup.LayoutParams?, helper: d_2?) {
        // Does nothing unless the params are WindowManager.LayoutParams and a helper is given.
        val wmParams = params as? WindowManager.LayoutParams ?: return
        val popupHelper = helper ?: return
        // On API 28 and later the popup first copies the host activity's cutout mode, when the
        // activity exists.
        if (Build.VERSION.SDK_INT >= 28) {
            val activity: Activity? = popupHelper.b.U0
            if (activity != null) {
                wmParams.layoutInDisplayCutoutMode = activity.window.attributes.layoutInDisplayCutoutMode
            }
        }
        if (popupHelper.e()) {
            JsonLogger.info("applyHelper  >>>  覆盖状态栏")
            // This branch runs after the copy above, so it overrides the copied mode with
            // SHORT_EDGES when the popup sits at TOP or BOTTOM gravity.
            if (Build.VERSION.SDK_INT >= 28) {
                val gravity = popupHelper.b()
                if (gravity == android.view.Gravity.TOP || gravity == android.view.Gravity.BOTTOM) {
                    wmParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }
        // The OR keeps any flags set earlier and applies whether or not the branches above ran.
        wmParams.flags = wmParams.flags or 0x2000300
    }

    @Throws(IOException::class)
    override fun configureAndStart(config: Configuration): CodecWrapper {
        val codec = createCodec(config)
        try {
            Trace.beginSection("configureCodec")
            codec.configure(config.mediaFormat, config.surface, config.crypto, 0)
            Trace.endSection()
            Trace.beginSection("startCodec")
            codec.start()
            Trace.endSection()
            return MapEntry(codec)
        } catch (e: IOException) {
            codec.release()
            throw e
        } catch (e: RuntimeException) {
            codec.release()
            throw e
        }
    }

    /**
     * 15 when built by the single-Int constructor, otherwise the value passed in.
     */
    val type: Int

    /**
     * Requires an odd i, because only odd values have an inverse modulo 2^32. exp = i - 2, and
     * bits is exp's bit length.
     */
    constructor(i: Int) {
        type = 15
        val cache = HashMap<Int, Int>()
        val exp = i - 2
        val bits = Integer.SIZE - Integer.numberOfLeadingZeros(exp)
        // Newton iterations for the inverse of -i modulo 2^32
        val inv0 = (2 - (-i) * (-i)) * (-i)
        // Each step doubles the number of correct low bits. inv0 is already correct to 6 bits, so
        // inv3 is correct to 48, which covers all 32.
        val inv1 = inv0 * (2 - (-i) * inv0)
        val inv2 = inv1 * (2 - (-i) * inv1)
        val inv3 = inv2 * (2 - (-i) * inv2)
        // Caches powerMod for each power of two below exp's top bit, and for each low part of exp
        // below a set bit, but only from 64 up. Example: i = 201 gives exp = 199 (binary 11000111)
        // and the keys 64 and 71.
        for (shift in 1 until bits) {
            val low = 1 shl (shift - 1)
            if (low >= 64 && low !in cache) {
                cache[low] = powerMod(i, inv3, low)
            }
            val full = 1 shl shift
            if ((exp and full) != 0) {
                val high = full - 1
                val mask = exp and high
                if (mask >= 64 && mask !in cache) {
                    cache[mask] = powerMod(i, inv3, mask)
                }
            }
        }
    }

    constructor(i: Int, flag: Byte) {
        type = i
    }

    /**
     * 7 maps to 6, the one type for which construct builds a set. Every other input maps to 3.
     */
    fun mapType(i: Int): Int {
        return if (i == 7) 6 else 3
    }

    /**
     * Picks inSampleSize and writes it into the request's own decoding options, which are then
     * returned. srcSize must be non-null unless the scale type is NONE.
     */
    fun createDecodeOptions(srcSize: ImageSize?, request: ImageDecodingInfo): BitmapFactory.Options {
        var sampleSize = 1
        val scaleType = request.imageScaleType as ImageScaleType
        if (scaleType === ImageScaleType.NONE) {
            // keep 1
        } else {
            val srcHeight = srcSize!!.height
            val srcWidth = srcSize.width
            // Divides by the maximum texture size, rounding up. For example, 5000x3000 against
            // 2048x2048 gives max(3, 2) = 3, and a source smaller than the texture gives 1.
            if (scaleType === ImageScaleType.NONE_SAFE) {
                val maxTex = MaxTexture.maxTexture
                sampleSize = Math.max(
                    Math.ceil((srcWidth.toFloat() / maxTex.width).toDouble()).toInt(),
                    Math.ceil((srcHeight.toFloat() / maxTex.height).toDouble()).toInt()
                )
            } else {
                val pow2 = scaleType === ImageScaleType.IN_SAMPLE_POWER_OF_2
                val targetSize = request.targetSize as ImageSize
                val viewScale = request.viewScaleType as ViewScaleType
                val mode = viewScale.ordinal
                val tw = targetSize.width
                val th = targetSize.height
                when (mode) {
                    // For the first ViewScaleType, the power-of-two loop doubles while either
                    // half-size dimension still exceeds the target. Otherwise the larger ratio is
                    // used: 4000x3000 into 500x500 gives max(8, 6) = 8.
                    0 -> {
                        if (pow2) {
                            val intW = srcWidth / 2
                            val intH = srcHeight / 2
                            sampleSize = 1
                            while (intW / sampleSize > tw || intH / sampleSize > th) {
                                sampleSize *= 2
                            }
                        } else {
                            sampleSize = Math.max(srcWidth / tw, srcHeight / th)
                        }
                    }
                    // For the second ViewScaleType, the loop stops once either half-size dimension
                    // fits, because of the &&. The plain ratio takes the smaller value, min(8, 6)
                    // = 6 for the same sizes.
                    1 -> {
                        if (pow2) {
                            val intW = srcWidth / 2
                            val intH = srcHeight / 2
                            sampleSize = 1
                            while (intW / sampleSize > tw && intH / sampleSize > th) {
                                sampleSize *= 2
                            }
                        } else {
                            sampleSize = Math.min(srcWidth / tw, srcHeight / th)
                        }
                    }
                    else -> sampleSize = 1
                }
                // Integer division gives 0 when the target is larger than the source, so the
                // result is raised to 1 before the texture check.
                val floor = if (sampleSize < 1) 1 else sampleSize
                val maxTexSize = MaxTexture.maxTexture
                val mxW = maxTexSize.width
                sampleSize = floor
                // Grows the sample size until the decoded bitmap fits the maximum texture.
                // Power-of-two mode doubles it, and the other modes add 1.
                while ((srcWidth / sampleSize) > mxW || (srcHeight / sampleSize) > maxTexSize.height) {
                    if (pow2) sampleSize *= 2 else sampleSize++
                }
            }
        }
        val options = request.decodingOptions as BitmapFactory.Options
        options.inSampleSize = sampleSize
        return options
    }

    companion object {
        @JvmField
        var identifierSupported: Boolean = false
        var helper: NotifyTask? = null
        // Told when the system's OAID changes; registered once, by PlatformSupport.getAppTag
        var oaidObserver: SettingsObserver? = null
        var sqlThread: HandlerThread? = null
        var sqlHandler: SqlWorkHandler? = null
        var pendingId: String? = null
        var lastId: String? = null
        @Volatile var instance: AppHelper? = null
        @Volatile var dbHelper: DbHelper? = null
        var appContext: Context? = null
        val lock = Any()

        /**
         * The first block only guarantees the instance. The second builds the SQL thread, handler
         * and DbHelper once, checking dbHelper again under the class lock so that racing callers
         * don't build them twice. appContext is refreshed on every call that enters a lock.
         */
        fun getInstance(context: Context): AppHelper {
            if (instance == null) {
                synchronized(AppHelper::class.java) {
                    appContext = context.applicationContext
                    if (instance == null) instance = AppHelper(0, 0.toByte())
                }
            }
            if (dbHelper != null) return instance!!
            synchronized(AppHelper::class.java) {
                appContext = context.applicationContext
                if (dbHelper != null) return instance!!
                sqlThread = HandlerThread("SqlWorkThread")
                // The thread must be started before getLooper, because HandlerThread returns no
                // looper for a thread that is not alive.
                sqlThread!!.start()
                sqlHandler = SqlWorkHandler(sqlThread!!.getLooper(), 5)
                val db = DbHelper()
                db.context = appContext
                dbHelper = db
                checkIdentifierSupport()
            }
            return instance!!
        }

        /**
         * Reads a system property through reflection, falling back to "unknown" when it is unset.
         * Any failure leaves "0". Only the exact string "1" sets identifierSupported.
         */
        fun checkIdentifierSupport() {
            var value = "0"
            try {
                try {
                    val sysProps = Class.forName("android.os.SystemProperties")
                    value = sysProps.getMethod("get", String::class.java, String::class.java).invoke(sysProps, "persist.sys.identifierid.supported", "unknown") as String
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Throwable) {
            }
            identifierSupported = "1" == value
        }

        /**
         * Only InvalidResponseCodeException with one of the listed status codes picks a fallback.
         * Type 1 is preferred with a 300000 ms exclusion, then type 2 with 60000 ms. Other errors,
         * or no available fallback, give null.
         */
        fun resolveRetry(policy: FallbackOptions, info: LoadErrorInfo): FallbackSelection? {
            val err = info.exception as IOException?
            if (err is InvalidResponseCodeException) {
                when (err.responseCode) {
                    403, 404, 410, 416, 500, 503 -> return when {
                        policy.isFallbackAvailable(1) -> FallbackSelection(1, 300000L)
                        policy.isFallbackAvailable(2) -> FallbackSelection(2, 60000L)
                        else -> null
                    }
                }
            }
            return null
        }

        /**
         * The listed exception types all return the same sentinel, Long.MIN_VALUE + 1. Any other
         * error waits (errorCount - 1) seconds, capped at 5 s: count 1 gives 0, count 3 gives 2000
         * and count 7 gives 5000.
         */
        fun getRetryDelay(info: LoadErrorInfo): Long {
            val err = info.exception
            return when {
                err is ParserException -> -9223372036854775807L
                err is FileNotFoundException -> -9223372036854775807L
                err is CleartextNotPermittedException -> -9223372036854775807L
                err is UnexpectedLoaderException -> -9223372036854775807L
                DataSourceException.isCausedByPositionOutOfRange(err) -> -9223372036854775807L
                else -> Math.min((info.errorCount - 1) * 1000, 5000).toLong()
            }
        }

        @JvmStatic
        fun waitAndClear(i: Int) {
            synchronized(lock) {
                val msg = sqlHandler!!.obtainMessage()
                msg.what = 11
                val bundle = Bundle().apply {
                    putInt("type", i)
                    if (i == 1 || i == 2) putString("appid", null)
                }
                msg.data = bundle
                sqlHandler!!.sendMessage(msg)
                val start = SystemClock.uptimeMillis()
                try {
                    (lock as Object).wait(2000L)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                // When the full 2000 ms ran out, the method returns without touching pendingId or
                // lastId.
                if (SystemClock.uptimeMillis() - start >= 2000L) return
                when (i) {
                    // Type 0 moves pendingId into lastId. Types 1, 2 and 4 clear pendingId. Any
                    // other type leaves both unchanged.
                    0 -> {
                        lastId = pendingId
                        pendingId = null
                    }
                    1 -> { if (pendingId != null) pendingId = null }
                    2 -> {
                        if (pendingId != null) pendingId = null
                        pendingId = null
                    }
                    4 -> pendingId = null
                }
            }
        }

        // Reduces 2^bits modulo the modulus, using its negated inverse modulo 2^32
        fun powerMod(modulus: Int, inverse: Int, bits: Int): Int {
            // Each step adds the multiple of modulus that makes the low bits zero and shifts them
            // out. This multiplies result by 2^-32, or by 2^-exp for the tail, modulo modulus.
            // Example: modulus 3 and bits 1 give (1*3 + 1) >>> 1 = 2, and 2 * 2 ≡ 1 mod 3. With
            // bits 0 the result is 1.
            var result = 1
            var exp = bits
            while (exp >= 32) {
                result = (((inverse * result).toLong() and 4294967295L) * modulus + result ushr 32).toInt()
                exp -= 32
            }
            if (exp > 0) {
                // A shift by -exp uses (32 - exp) as the count, so the mask keeps the low exp
                // bits.
                val masked = inverse * result and (-1 ushr -exp)
                result = ((masked.toLong() and 4294967295L) * modulus + result ushr exp).toInt()
            }
            return result
        }

        fun createTypeface(familyName: String?, weight: FontWeight, style: Int): Typeface {
            // Style 0 at normal weight with no family name short-circuits to Typeface.DEFAULT.
            // Otherwise a named family goes to Typeface.create and a missing or empty name to
            // defaultFromStyle.
            if (style == 0 && weight == FontWeight.Normal && (familyName == null || familyName.length == 0)) {
                return Typeface.DEFAULT
            }
            val typefaceStyle = TypefaceStyles.getAndroidTypefaceStyle(weight, style)
            return if (familyName != null && familyName.length != 0) Typeface.create(familyName, typefaceStyle) else Typeface.defaultFromStyle(typefaceStyle)
        }

        @Throws(IOException::class)
        fun createCodec(config: Configuration): MediaCodec {
            val name = config.codecInfo.name
            Trace.beginSection("createCodec:${name}")
            val codec = MediaCodec.createByCodecName(name)
            Trace.endSection()
            return codec
        }
    }
}
