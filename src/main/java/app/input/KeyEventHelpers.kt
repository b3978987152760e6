/*
 * Gathers stateless helpers for building strings, simple arithmetic, writing values to a
 * PairWriter, Parcel or HashMap, and logging. The object has no fields, so calls share no state.
 * Helpers that take a caller's StringBuilder or map change it in place, and any later read of that
 * object sees the appended text or entries.
 */
package app.input

import android.os.Parcel
import app.camera.CameraApi
import app.config.Config
import app.hash.StringHasher
import app.logging.Log2
import app.output.PairWriter
import app.tabbar.NamedRecord
import app.tabbar.PageRecord
import app.text.CharLookup
import io.netty.util.internal.ThrowableUtil
import java.nio.channels.ClosedChannelException
import kotlin.jvm.internal.e0_2

object KeyEventHelpers {
    /**
     * Reads the character at the sum of the three offsets, for example 2 + 3 + 4 gives index 9.
     */
    @JvmStatic
    fun readCharAt(a: Int, b: Int, c: Int, des: CharLookup): Char {
        return des.charAt(a + b + c)
    }

    /**
     * Shifts value relative to origin, scales it, then adds offset; value 5, origin 2, scale 3,
     * offset 1 gives 10.
     */
    @JvmStatic
    fun scaleOffset(value: Float, origin: Float, scale: Float, offset: Float): Float {
        return (value - origin) * scale + offset
    }

    /**
     * The product is taken first in Int, so it can wrap before the division; division truncates
     * toward zero and throws when c is zero. Example: 7 * 3 / 2 + 1 gives 21 / 2 = 10, then 11.
     */
    @JvmStatic
    fun computeOffset(a: Int, b: Int, c: Int, d: Int): Int {
        return a * b / c + d
    }

    /**
     * Hashes the builder's whole content, including any text it held before this call, not just a
     * and b.
     */
    @JvmStatic
    fun appendAndHash(builder: StringBuilder, a: String, b: String, hasher: StringHasher): Int {
        builder.append(a)
        builder.append(b)
        return hasher.hash(builder.toString())
    }

    /**
     * The suffix parameter comes first but is appended last: prefix "a", value "b", suffix '!'
     * gives "ab!".
     */
    @JvmStatic
    fun concatWithChar(suffix: Char, prefix: String, value: String): String {
        return StringBuilder(prefix).append(value).append(suffix).toString()
    }

    @JvmStatic
    fun concatWithInt(value: Int, prefix: String, suffix: String): String {
        return StringBuilder(prefix).append(value).append(suffix).toString()
    }

    /**
     * The returned string includes whatever the builder already held before value and suffix.
     */
    @JvmStatic
    fun appendIntAndString(value: Int, suffix: String, builder: StringBuilder): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun concatWithLong(value: Long, prefix: String): String {
        return StringBuilder(prefix).append(value).toString()
    }

    @JvmStatic
    fun concatFour(a: String, b: String, c: String, d: String): String {
        return StringBuilder(a).append(b).append(c).append(d).toString()
    }

    @JvmStatic
    fun concatFive(a: String, b: String, c: String, d: String, e: String): String {
        return StringBuilder(a).append(b).append(c).append(d).append(e).toString()
    }

    @JvmStatic
    fun appendFloatAndString(builder: StringBuilder, value: Float, suffix: String): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendTwo(builder: StringBuilder, a: String, b: String): String {
        builder.append(a)
        builder.append(b)
        return builder.toString()
    }

    @JvmStatic
    fun appendTypeName(typeNamer: e0_2, c: Class<*>, builder: StringBuilder): String {
        builder.append(typeNamer.b(c))
        return builder.toString()
    }

    @JvmStatic
    fun writePairs(
        writer: PairWriter,
        a: Int, va: Int,
        b: Int, vb: Int,
    ): StringBuilder {
        writer.writePair(a, va)
        writer.writePair(b, vb)
        return StringBuilder()
    }

    /**
     * Returns a new empty StringBuilder that holds none of the written values.
     */
    @JvmStatic
    fun writeTriple(writer: PairWriter, offset: Int, v1: String, v2: String, v3: String): StringBuilder {
        writer.writeStrings(offset, v1, v2, v3)
        return StringBuilder()
    }

    /**
     * Netty's ThrowableUtil replaces the new exception's stack trace with a single entry naming
     * the class and method given.
     */
    @JvmStatic
    fun createClosedChannelException(c: Class<*>, value: String): ClosedChannelException {
        val e = ClosedChannelException()
        ThrowableUtil.unknownStackTrace(e, c, value)
        return e
    }

    /**
     * Writes the count before any element, so the caller must write every element from the
     * returned iterator for a reader to find that many items.
     */
    @JvmStatic
    fun writeSizeAndIterate(list: List<*>, parcel: Parcel): Iterator<*> {
        parcel.writeInt(list.size)
        return list.iterator()
    }

    @JvmStatic
    fun logFiveCodes(a: Int, b: Int, c: Int, d: Int, e: Int) {
        CameraApi.record(a)
        CameraApi.record(b)
        CameraApi.record(c)
        CameraApi.record(d)
        CameraApi.record(e)
    }

    /**
     * HashMap accepts the null key, and an existing entry under the same key is replaced.
     */
    @JvmStatic
    fun putRecord(nameIdx: Int, durationIdx: Int, item: Config, map: HashMap<Any?, Any>, key: Int?) {
        map[key] = PageRecord(nameIdx, durationIdx, item)
    }

    /**
     * The suffix text is written first and the code after it: suffix "code=" and 5 log "code=5".
     */
    @JvmStatic
    fun logMessage(code: Int, suffix: String) {
        Log2.log(StringBuilder(suffix).append(code).toString())
    }

    @JvmStatic
    fun putNamedRecord(id: Int, name: String, map: HashMap<Any, Any>, key: String) {
        map[key] = NamedRecord(id, name)
    }

    /**
     * When key1 equals key2, the second value overwrites the first.
     */
    @JvmStatic
    fun putTwoValues(first: Int, map: HashMap<Any, Any>, key1: String, second: Int, key2: String) {
        map[key1] = first
        map[key2] = second
    }

    @JvmStatic
    fun appendClassNameAndSuffix(c: Class<*>, builder: StringBuilder, suffix: String) {
        builder.append(c.name)
        builder.append(suffix)
    }

    @JvmStatic
    fun logConcatenated(prefix: String, value: String) {
        Log2.log(StringBuilder(prefix).append(value).toString())
    }

    @JvmStatic
    fun appendFourStrings(builder: StringBuilder, a: String, b: String, c: String, d: String) {
        builder.append(a)
        builder.append(b)
        builder.append(c)
        builder.append(d)
    }

    /**
     * A null value1 is stored as a null entry rather than skipped.
     */
    @JvmStatic
    fun putIntegerAndInt(map: HashMap<Any, Any?>, key1: String, value1: Int?, value2: Int, key2: String) {
        map[key1] = value1
        map[key2] = value2
    }
}
