/*
 * Collects static helpers used across the app, plus a chained settings builder. The companion
 * object holds shared mutable flags and camera state. It also provides bit-level skipping and
 * variable-length reading over a ParsableBitArray, byte and float packing, encrypted values in the
 * default SharedPreferences, dialog width and dp conversion, and Compose modifier helpers.
 * skipPictureData depends on readVariableLength for its item count, and both encrypted preference
 * methods use the key cached by getCipherKey, so reading and writing agree only while that
 * derivation stays the same. Instances record with* calls in an ordered map, and buildModel turns
 * a snapshot of it into a ModelConfig.
 */
package app.mode

import android.content.Context
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.TypedValue
import androidx.camera.core.CaptureBundles
import androidx.camera.core.impl.CaptureBundle
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.media3.common.util.Assertions as Checks
import androidx.media3.common.util.ParsableBitArray as BitReader
import androidx.mediarouter.R
import java.util.Arrays
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import app.functions.ModifierFactory
import app.input.TriDesCipher
import app.input.Base64Codec
import app.input.LogContext
import app.input.Logger2
import app.input.ToastUtil
import app.input.SdkVersion
import app.compat2.SuppressedCompat
import app.model.ModelConfig
import app.values.ConstantHolder

abstract class AppUtils {

    companion object {
        @JvmField
        var mode       = 1
        /**
         * Filled lazily by getCipherKey and reused for every later call in the process; clearing
         * it to null or empty makes the next call derive it again.
         */
        var cachedKey: String? = null
        @JvmField
        var initialized = false
        @JvmField
        var retryCount  = 0
        @JvmField
        var maxRetries  = 0
        // Camera state read and written by the dashcam screens (Java callers use the fields)
        @JvmField
        var switchCam = 0
        @JvmField
        var captureMode = 0
        @JvmField
        var currentMode = 0
        @JvmField
        var previewCamera = 0

        /**
         * Advances past a fixed 11-bit prefix and two flag bits, then 5 more bits if the first
         * flag is set and 6 more if the second is, so it consumes 13, 18, 19 or 24 bits; only the
         * reader position changes.
         */
        fun skipFlags(reader: BitReader) {
            reader.skipBits(3)
            reader.skipBits(8)
            val flag = reader.readBit()
            val flag2 = reader.readBit()
            if (flag) {
                reader.skipBits(5)
            }
            if (flag2) {
                reader.skipBits(6)
            }
        }

        /**
         * The layout depends on a 2-bit type. Type 0 is 6 more bits, type 1 is one 7-bit entry per
         * list item, type 2 is the per-item walk below, and type 3 consumes only the count.
         */
        fun skipPictureData(reader: BitReader) {
            val networkType = reader.readBits(2)
            if (networkType == 0) {
                reader.skipBits(6)
                return
            }
            // readVariableLength returns -1 when bits run out, which makes listCount 0, so neither
            // branch reads entries; a plain 5-bit value of 3 gives 4 entries.
            val listCount = readVariableLength(reader, 5, 8, 16) + 1
            if (networkType == 1) {
                reader.skipBits(listCount * 7)
            } else if (networkType == 2) {
                // A set bit selects 7-bit index and 8-bit size fields with multiplier 1; a clear
                // bit selects 5-bit and 6-bit fields with multiplier 5, so a size of 180 arrives
                // either as 180×1 or as 36×5.
                val codecMode = reader.readBit()
                val loopMax  = if (codecMode) 1   else 5
                val idxBits  = if (codecMode) 7   else 5
                val sizeBits = if (codecMode) 8   else 6
                var item = 0
                while (item < listCount) {
                    // An entry with a leading set bit is 8 bits in total and yields 0, so it never
                    // triggers the extra skip below.
                    val flags = if (reader.readBit()) {
                        reader.skipBits(7); 0
                    } else {
                        // The index field is read only when the 2-bit field is 3, because && stops
                        // early; a non-zero scaled index adds one bit.
                        if (reader.readBits(2) == 3 &&
                            reader.readBits(idxBits) * loopMax != 0
                        ) {
                            reader.skipBit()
                        }
                        val mode = reader.readBits(sizeBits) * loopMax
                        // Sizes 0 and 180 have no extra bit and any other size has one; after
                        // that, one more bit is read in every case.
                        if (mode != 0 && mode != 180) reader.skipBit()
                        reader.skipBit()
                        mode
                    }
                    // A set bit here makes the following entry be skipped as well
                    if (flags != 0 && flags != 180 && reader.readBit()) {
                        item++
                    }
                    item++
                }
            }
        }

        /**
         * Most significant byte comes first, and ushr keeps sign bits out of the top byte:
         * 0x01020304 gives 01 02 03 04, and -1 gives four 0xFF bytes.
         */
        fun toBigEndianBytes(value: Int): ByteArray =
            byteArrayOf(
                (value ushr 24).toByte(),
                ((value ushr 16) and 0xFF).toByte(),
                ((value ushr 8) and 0xFF).toByte(),
                (value and 0xFF).toByte()
            )

        /**
         * Puts the raw IEEE bits of value1 in the upper 32 bits and those of value2 in the lower
         * 32. The mask stops value2's sign extension from filling the upper half, e.g. (1f, -0f)
         * gives 0x3F80000080000000.
         */
        fun packFloats(value1: Float, value2: Float): Long {
            val id = java.lang.Float.floatToRawIntBits(value1).toLong()
            ConstantHolder.value
            return (java.lang.Float.floatToRawIntBits(value2).toLong() and 0xFFFFFFFFL) or (id shl 32)
        }

        /**
         * Derives a 24-character key from the application package name once and caches it; a name
         * of 24 or more characters contributes only its first 24.
         */
        fun getCipherKey(context: Context): String {
            if (TextUtils.isEmpty(cachedKey)) {
                val pkgName = try {
                    context.applicationContext.packageName
                } catch (t: Throwable) {
                    ToastUtil.logError(t)
                    ""
                }
                // The package name padded with zeros and cut to 24 characters
                cachedKey = (pkgName + "0000000000000000000000000000").substring(0, 24)
            }
            return cachedKey!!
        }

        /**
         * Reads the Base64 text, decodes it and decrypts it with the cached key and the preference
         * key, returning the plaintext or null. The default goes through the same decoding, so it
         * must be stored-form text. Both encrypted methods lock the companion object, so a read
         * and a write never interleave.
         */
        @Synchronized
        fun getEncryptedPreference(
            context: Context, key: String, default: String?, logContext: LogContext
        ): String? {
            var decrypted: String? = null
            try {
                val sp      = PreferenceManager.getDefaultSharedPreferences(context)
                val stored  = sp.getString(key, default)
                if (!TextUtils.isEmpty(stored)) {
                    val cipherKey = getCipherKey(context)
                    decrypted = try {
                        String(TriDesCipher.decrypt(
                            cipherKey, key, Base64Codec.decode(stored!!)
                        ))
                    } catch (e: Exception) {
                        null
                    }
                }
                // Logs the key and the stored text when a value was present but decoding or
                // decryption failed or gave an empty string.
                if (!TextUtils.isEmpty(stored) && TextUtils.isEmpty(decrypted)) {
                    Logger2.logEvent(logContext, "cp", "TriDesEncryptError", "$key,$stored")
                }
            } catch (t: Exception) {
                // Other failures, such as reading preferences, are logged and null is returned.
                ToastUtil.logError(t)
            }
            return decrypted
        }

        /**
         * Writes each entry as a string into the named file opened with mode 0; commit blocks
         * until written and its result is ignored.
         */
        fun putPreferences(
            context: Context, prefName: String, values: HashMap<String, String>
        ) {
            val editor = context.getSharedPreferences(prefName, 0).edit()
            if (editor != null) {
                for (key in values.keys) {
                    editor.putString(key, values[key])
                }
                editor.commit()
            }
        }

        /**
         * Skips self-suppression, which Throwable.addSuppressed rejects. Below API 19 it invokes
         * the reflective method from SuppressedCompat if one exists and otherwise does nothing; a
         * null SDK version takes the direct call.
         */
        fun addSuppressedCompat(ex1: Throwable, ex2: Throwable) {
            if (ex1 === ex2) return
            val sdkInt = SdkVersion.version
            if (sdkInt != null && sdkInt < 19) {
                val method = SuppressedCompat.addSuppressedMethod
                if (method != null) method.invoke(ex1, ex2)
            } else {
                ex1.addSuppressed(ex2)
            }
        }

        /**
         * Encrypts the value's UTF-8 bytes with the cached key and the preference key,
         * Base64-encodes them and stores the result with apply, so the disk write is asynchronous.
         * A null value or a failed encryption passes null to putString, and a failure is logged
         * only for a non-empty value.
         */
        @Synchronized
        fun putEncryptedPreference(
            context: Context, key: String, value: String?, logContext: LogContext
        ) {
            try {
                val cipherKey = getCipherKey(context)
                val encrypted = try {
                    Base64Codec.encode(TriDesCipher.encrypt(
                        cipherKey, key, value!!.toByteArray()
                    ))
                } catch (e: Exception) {
                    null
                }
                if (!TextUtils.isEmpty(value) && TextUtils.isEmpty(encrypted)) {
                    Logger2.logEvent(logContext, "cp", "TriDesDecryptError", key)
                }
                PreferenceManager.getDefaultSharedPreferences(context).edit()
                    .putString(key, encrypted).apply()
            } catch (t: Throwable) {
                ToastUtil.logError(t)
            }
        }

        /**
         * Matches toBigEndianBytes: % 256 is negative for negative input, but toByte keeps only
         * the low 8 bits, so -2 still gives FF FF FF FE.
         */
        fun intToBytes(value: Int): ByteArray = byteArrayOf(
            ((value shr 24) % 256).toByte(),
            ((value shr 16) % 256).toByte(),
            ((value shr  8) % 256).toByte(),
            (value % 256).toByte()
        )

        /**
         * For an unbound member reference, parameters includes the receiver, so args must count it
         * too.
         */
        fun checkArgumentCount(
            callable: kotlin.reflect.KCallable<*>, args: Array<Any?>
        ) {
            val arity = callable.parameters.size
            if (arity != args.size) {
                throw IllegalArgumentException(
                    "Callable expects $arity arguments, but ${args.size} were provided."
                )
            }
        }

        fun applyModifier(modifier: Modifier, factory: ModifierFactory): Modifier =
            modifier.then(factory.create())

        /**
         * Scales by display density and truncates toward zero, e.g. 10 dp at density 2.625 is
         * 26.25 and returns 26.
         */
        @JvmStatic
        fun dpToPx(dp: Int, context: Context): Int =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics
            ).toInt()

        // Joins the collections returned by each scope; null as soon as one of them has none
        fun collectAllOrNull(iterable: Iterable<*>): HashSet<Any?>? {
            // Names repeated across scopes appear once, and an empty iterable returns an empty
            // set, not null.
            val set = HashSet<Any?>()
            for (scope in iterable) {
                // Each element must be a MemberScope, or the cast throws ClassCastException.
                val items = (scope as kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope).classifierNames as Iterable<*>?
                    ?: return null
                set.addAll(items)
            }
            return set
        }

        /**
         * Uses the minor resource when width is below height and the major one otherwise. A
         * dimension becomes pixels and a fraction is taken of the screen width, e.g. 90% of 1080
         * px gives 972; any other type returns -2.
         */
        fun getDialogFixedWidth(context: Context): Int {
            val displayMetrics = context.resources.displayMetrics
            val isMinor = displayMetrics.widthPixels < displayMetrics.heightPixels
            val outValue = TypedValue()
            context.resources.getValue(
                if (isMinor) R.dimen.mr_dialog_fixed_width_minor
                else         R.dimen.mr_dialog_fixed_width_major,
                outValue, true
            )
            val type = outValue.type
            return if (type == TypedValue.TYPE_DIMENSION) {
                outValue.getDimension(displayMetrics).toInt()
            } else if (type != TypedValue.TYPE_FRACTION) {
                -2
            } else {
                val width   = displayMetrics.widthPixels
                val fraction = outValue.getFraction(width.toFloat(), width.toFloat())
                fraction.toInt()
            }
        }

        fun resolveModifier(composer: Composer, modifier: Modifier): Modifier {
            return composer.materialize(modifier)
        }

        /**
         * Reads up to three fields: bits1, then bits2 only if the first is all ones, then bits3
         * only if the second is too, and sums what it read. It returns -1 when the next needed
         * field lacks bits. With widths 5, 8 and 16, fields 31 and 10 give 41.
         */
        fun readVariableLength(
            reader: BitReader, bits1: Int, bits2: Int, bits3: Int
        ): Int {
            Checks.checkArgument(java.lang.Math.max(java.lang.Math.max(bits1, bits2), bits3) <= 31)
            val base1 = (1 shl bits1) - 1
            val base2 = (1 shl bits2) - 1
            // The sum is discarded; checkedAdd only throws ArithmeticException if the largest
            // codable value could overflow Int.
            com.google.common.math.IntMath.checkedAdd(
                com.google.common.math.IntMath.checkedAdd(base1, base2), 1 shl bits3
            )
            if (reader.bitsLeft() < bits1) return -1
            val leaf = reader.readBits(bits1)
            if (leaf != base1) return leaf
            if (reader.bitsLeft() < bits2) return -1
            val mid = reader.readBits(bits2)
            val total = leaf + mid
            if (mid != base2) return total
            if (reader.bitsLeft() < bits3) return -1
            return total + reader.readBits(bits3)
        }

        @JvmStatic
        fun createDefaultImplList(): CaptureBundle {
            return CaptureBundles.singleDefaultCaptureBundle()
        }
    }

    // What the with* calls set, in the order given; buildModel hands a copy to ModelConfig
    private val settings = LinkedHashMap<String, Any?>()

    /**
     * Drops every earlier setting. Each with* returns this, and repeating one overwrites its value
     * while keeping the key's first position.
     */
    open fun withDefaults(): AppUtils { settings.clear(); return this }

    open fun withRange(min: Int, max: Int, type: String): AppUtils { settings["range"] = listOf(min, max, type); return this }

    open fun withTimeout(ms: Int, unit: Long): AppUtils { settings["timeout"] = listOf(ms, unit); return this }

    open fun withCompression(compress: Boolean): AppUtils { settings["compression"] = compress; return this }

    open fun withCache(cache: Boolean): AppUtils { settings["cache"] = cache; return this }

    open fun withRetry(retry: Boolean): AppUtils { settings["retry"] = retry; return this }

    /**
     * Hands over a copy, so later with* calls on this builder leave an already built ModelConfig
     * unchanged.
     */
    open fun buildModel(): ModelConfig = ModelConfig(LinkedHashMap(settings))

    /**
     * Stores all four arguments as one list, in argument order, under a single key.
     */
    open fun withSession(country: String, session: Set<*>, active: Boolean, modelTypeId: Date): AppUtils {
        settings["session"] = listOf(country, session, active, modelTypeId); return this
    }

    open fun withLocale(itemIs: String): AppUtils { settings["locale"] = itemIs; return this }

    open fun withRegion(region: String): AppUtils { settings["region"] = region; return this }

    open fun withLimit(limit: Int): AppUtils { settings["limit"] = limit; return this }
}
