/*
 * Gathers static media helpers: it reads video and image metadata into MediaExtraInfo, resolves
 * MIME types and MediaStore URIs, builds paged query bundles and deletes content URIs. For every
 * reader, a content-scheme string is opened through the Context and any other string is treated as
 * a file path. Readers swallow exceptions and return whatever fields were filled before the
 * failure. Several log helpers send Timber messages under one tag, and some of them first find
 * their caller by walking the thread's stack past this object's frames. The remaining members are
 * small numeric, range and text-formatting extensions.
 */
package app.media2

import android.content.ContentUris
import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.text.TextUtils
import android.webkit.MimeTypeMap
import androidx.core.os.BundleCompat
import com.luck.picture.lib.basic.PictureContentResolver
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.utils.PictureFileUtils
import com.luck.picture.lib.utils.SdkVersionUtils
import com.luck.picture.lib.utils.ValueOf
import timber.log.Timber
import app.media.MediaExtraInfo
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.net.URLConnection
import java.util.Locale
import kotlin.math.abs

object AppMediaUtils {
    @JvmField
    var flag: Boolean = false

    @JvmField
    var text: String? = null

     /**
      * Tries the extension map first, then the JDK file-name map, then falls back to image/jpeg,
      * so the result is never empty. For example, "clip.MP4" has its extension lowercased to "mp4"
      * before the lookup.
      */
     fun getMimeType(path: String): String {
        val url = path
        var type: String? = null
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        type = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(extension.lowercase(Locale.getDefault()))
        if (TextUtils.isEmpty(type)) {
            type = URLConnection.getFileNameMap().getContentTypeFor(File(path).name)
        }
        if (TextUtils.isEmpty(type)) {
            type = "image/jpeg"
        }
        return type!!
    }
    /**
     * On API 34 and above the typed BundleCompat lookup is used. Below that, the untyped
     * getParcelable result is returned only if it is an instance of clazz, and null otherwise.
     */
    fun getParcelableCompat(bundle: Bundle, key: String, clazz: Class<*>): Any? =
        if (Build.VERSION.SDK_INT >= 34) {
            BundleCompat.getParcelable(bundle, key, clazz)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>(key)?.takeIf { clazz.isInstance(it) }
        }


/**
 * The collection is chosen by checking the PictureMimeType predicates in order, image before video
 * before audio, falling back to the generic external files URI. The id is appended as the final
 * path segment, so id 42 with an image match becomes the images collection URI ending in /42.
 */
fun buildMediaUri(id: Long, path: String): String {
    val uri = when {
        PictureMimeType.isHasImage(path) -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        PictureMimeType.isHasVideo(path) -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        PictureMimeType.isHasAudio(path) -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        else -> MediaStore.Files.getContentUri("external")
    }
    return ContentUris.withAppendedId(uri, id).toString()
}

    /**
     * Walks the current thread's stack and returns the first frame whose class is not
     * AppMediaUtils but which directly follows an AppMediaUtils frame, which is the code that
     * called into this object. It returns null if no such frame exists.
     */
    fun getCallerStackTraceElement(): StackTraceElement? {
        var hasMet = false
        val stackTrace = Thread.currentThread().stackTrace
        for (element in stackTrace) {
            val isApplog = element.className == AppMediaUtils::class.java.name
            if (hasMet && !isApplog) {
                return element
            }
            hasMet = isApplog
        }
        return null
    }

     /**
      * The MediaMetadataRetriever is always released in finally, even when setDataSource or an
      * extraction throws. On failure the partially filled result is returned rather than an error.
      */
     fun readVideoMetadata(context: Context, filePath: String): MediaExtraInfo {
        val result = MediaExtraInfo()
        if (TextUtils.isEmpty(filePath)) {
            return result
        }
        val retriever = MediaMetadataRetriever()
        try {
            if (PictureMimeType.isContent(filePath)) {
                val uri = Uri.parse(filePath)
                retriever.setDataSource(context, uri)
            } else {
                retriever.setDataSource(filePath)
            }
            // When rotation equals "90" or "270", the values read under keys 18 and 19 are swapped
            // before being stored as width and height. Any other value, including null, keeps them
            // in their stored order.
            val rotation = retriever.extractMetadata(24)
            val isRotated = TextUtils.equals("90", rotation) || TextUtils.equals("270", rotation)
            var w: Int
            var h : Int
            if(isRotated) {
                w = ValueOf.toInt(retriever.extractMetadata(19))
                h = ValueOf.toInt(retriever.extractMetadata(18))
            }else{
                w = ValueOf.toInt(retriever.extractMetadata(18))
                h =  ValueOf.toInt(retriever.extractMetadata(19))
            }
            result.videoWidth = w
            result.videoHeight = h
            result.orientation = rotation
            result.durationMs = ValueOf.toLong(retriever.extractMetadata(9))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                retriever.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return  result
    }






    /** The same as logInfo. */
    @JvmStatic
    fun log(log: String) = logInfo(log)

    /**
     * Requires a caller frame outside this object, because a null from getCallerStackTraceElement
     * makes the non-null assertion throw. Timber's tag applies only to the next log call, so tag
     * must be called immediately before i.
     */
    @JvmStatic
    fun logInfo(log: String) {
        val stackTraceElement = getCallerStackTraceElement()
        val className = formatCallerLocation(stackTraceElement!!)
        val logger: Timber.Forest = Timber.Forest
        logger.tag("ZyLog")
        logger.i(log)
    }
    @JvmStatic
    fun logMessage(format: String, arg: String) {
        val logger: Timber.Forest = Timber.Forest
        logger.tag("ZyLog")
        logger.e(format, arg)
    }

    /**
     * Both values must be positive, and large must exceed three times small. With small 100, large
     * 301 returns true while 300 returns false.
     */
    fun isSizeRatioExceeded(small: Int, large: Int): Boolean =
        small > 0 && large > 0 && large > small * 3



/**
 * Each value is wrapped in literal braces, so code 9000, message "ok" and data "x" yield
 * resultStatus={9000};memo={ok};result={x}.
 */
fun formatResultString(code: Int, message: String, data: String): String {
    return "resultStatus={$code};memo={$message};result={$data}"
}



     /**
      * If either operand is NaN, the comparison is false, so maxFloat returns the receiver and
      * minFloat does the same.
      */
     fun Float.maxFloat(b: Float): Float = if (this < b) b else this
     fun Float.minFloat(b: Float): Float = if (this > b) b else this

    /**
     * Checks the bounds before clamping, so an inverted range throws IllegalArgumentException even
     * when the value already lies between the two numbers.
     */
    fun Double.coerceIn(minimumValue: Double, maximumValue: Double): Double {
        if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        if (this < minimumValue) return minimumValue
        if (this > maximumValue) return maximumValue
        return this
    }
    fun Float.coerceIn(minimumValue: Float, maximumValue: Float): Float {
        if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        if (this < minimumValue) return minimumValue
        if (this > maximumValue) return maximumValue
        return this
    }
    fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
        if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        if (this < minimumValue) return minimumValue
        if (this > maximumValue) return maximumValue
        return this
    }
    fun Long.coerceIn(minimumValue: Long, maximumValue: Long): Long {
        if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        if (this < minimumValue) return minimumValue
        if (this > maximumValue) return maximumValue
        return this
    }

    public fun Long.coerceIn(range: kotlin.ranges.LongRange): Long {
        if ((range as Any) is ClosedFloatingPointRange<*>) {
            @Suppress("UNCHECKED_CAST")
            return coerceIn(range as ClosedFloatingPointRange<Long>)
        }
        if (range.isEmpty()) throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
        return when {
            this < range.start -> range.start
            this > range.endInclusive -> range.endInclusive
            else -> this
        }
    }

/**
 * Compares through the range's own lessThanOrEquals rather than compareTo, so floating-point
 * ranges decide the ordering. A value returns start only when it is strictly below start, and
 * endInclusive only when it is strictly above it.
 */
public fun <T : Comparable<T>> T.coerceIn(range: kotlin.ranges.ClosedFloatingPointRange<T>): T {
    if (range.isEmpty()) throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
    // the lower bound of the range
    val start = range.start
    return when {
        range.lessThanOrEquals(this, start) && !range.lessThanOrEquals(start, this) -> start
        range.lessThanOrEquals(range.endInclusive, this) && !range.lessThanOrEquals(this, range.endInclusive) -> range.endInclusive
        else -> this
    }
}





/**
 * Keeps first and last and takes the sign of the step from the receiver's direction. For example,
 * (1..10).stepBy(3) yields 1, 4, 7, 10.
 */
fun IntRange.stepBy(step: Int): IntProgression {
            if (step <= 0) throw IllegalArgumentException("Step must be positive, was: $step.")
            return IntProgression.fromClosedRange(first, last, if (this.step > 0) step else -step)
        }


public infix fun Int.rangeUntil(end: Int): IntRange {
    // Subtracting 1 from Int.MIN_VALUE would wrap around to Int.MAX_VALUE, so that case returns
    // the empty range instead. Otherwise 2 rangeUntil 5 gives 2..4.
    if (end <= kotlin.Int.MIN_VALUE) return IntRange.EMPTY
    return this .. end - 1
}


        /**
         * Null selection, args or sort are stored as null entries. The limit string is added only
         * when SdkVersionUtils.isO() holds, so older devices get an unpaged query. For example,
         * pageSize 60 and offset 120 give "60 offset 120".
         */
        fun buildQueryArgs(
            selection: String?,
            selectionArgs: Array<String>?,
            pageSize: Int,
            offset: Int,
            sort: String?
        ): Bundle =
            Bundle().apply {
                putString("android:query-arg-sql-selection", selection)
                putStringArray("android:query-arg-sql-selection-args", selectionArgs)
                putString("android:query-arg-sql-sort-order", sort)
                if (SdkVersionUtils.isO()) {
                    putString("android:query-arg-sql-limit", "$pageSize offset $offset")
                }
            }

    /**
     * Only content-scheme strings are deleted through the ContentResolver. Plain file paths and
     * empty or null input do nothing, and any exception is printed and swallowed.
     */
    fun deleteMedia(context: Context, path: String?) {
        try {
            if (!TextUtils.isEmpty(path)) {
                if (PictureMimeType.isContent(path)) {
                    val uri = Uri.parse(path)
                    context.contentResolver.delete(uri, null, null)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    @JvmStatic
    fun logError(format: String) {
        val logger: Timber.Forest = Timber.Forest
        logger.tag("ZyLog")
        logger.e(format)
    }
    @JvmStatic
    fun logException(log: String, exception: Exception) {
        val stackTraceElement = getCallerStackTraceElement()
        // Requires a caller frame outside this object in the same way as logInfo. The exception is
        // passed to Timber so its stack trace is logged together with the message.
        val className = formatCallerLocation(stackTraceElement!!)
        val logger: Timber.Forest = Timber.Forest
        logger.tag("ZyLog")
        logger.e(exception, log)
    }


    @JvmStatic
    fun logKeyValue(key: String, value: String) {
        val logger: Timber.Forest = Timber.Forest
        logger.tag("ZyLog")
        logger.e("$key:$value")
    }
    @JvmStatic
    fun logThrowable( e: Throwable) {
        val stackTraceElement = getCallerStackTraceElement()
        val className = formatCallerLocation(stackTraceElement!!)
        val logger: Timber.Forest = Timber.Forest
        logger.tag("ZyLog")
        logger.e(e)
    }




    @JvmStatic
    fun logCommandResult(type: String, cmd: String, resultInfo: String) {
        // Holding the class lock keeps the four lines of one call together when several threads
        // log through this method at the same time.
        synchronized(AppMediaUtils::class.java) {
            logMessage(
                "==========================%s command 00=====================================",
                type
            )
            logMessage("url:\n%s", cmd)
            logMessage("result:\n%s", resultInfo)
            logMessage(
                "==========================%s command 01=====================================",
                type
            )
        }
    }
    @JvmStatic
    fun logCommandException(type: String, cmd: String, exception: Exception) {
        logCommandResult(
            type, cmd,
            "exception class:${exception.javaClass.simpleName}, message:${exception.message}"
        )
    }

 /**
  * Throws IllegalArgumentException naming the missing key. A key that is present with a null value
  * still passes.
  */
 fun Bundle.requireKey(key: String) {
     require(containsKey(key)) { "Bundle must contain $key" }
 }


    infix fun Int.intsEqual(that: Int): Boolean = this == that

    /**
     * Values under 1 km are shown in metres. Below 10 km the value is truncated to tens of metres,
     * and below 100 km to hundreds, before dividing by 1000.0. Above that, whole kilometres are
     * shown. For example, 1234 gives 1.23Km and 12345 gives 12.3Km. Negative input is made
     * positive first.
     */
    fun formatDistance(distance: Int): String {
        //单位米（m） distance
        val m = abs(distance)
        if (m == 0) return "${0}m"
        if (m < 1000) return "${m}m"
        if (m < 10000) return "${(m / 10 * 10) / 1000.0}Km"
        if (m < 100000) return "${(m / 100 * 100) / 1000.0}Km"
        return "${m / 1000}Km"
    }

    /**
     * Splits seconds into whole hours and the remaining whole minutes and drops the leftover
     * seconds. For example, 3725 formats as 1′2′′. String.format uses the default locale.
     */
    fun formatHourMinute(totalTime: Int): String {
        //单位秒（s) totalTime
        val h = totalTime / 3600
        val min = (totalTime % 3600) / 60
        return String.format("%d\u2032%d\u2032\u2032", h, min)
    }


    fun formatCallerLocation(stackTraceElement: StackTraceElement): String {
        val model = ""

        val file = stackTraceElement.fileName
        var className = file

        if (file != null) {
            var i = 0
            val length = file.length
            // Trims the name only when it contains some non-whitespace code point. An
            // all-whitespace name is left as it is.
            while (i < length) {
                val codepoint = file.codePointAt(i)
                if (!Character.isWhitespace(codepoint)) {
                    val position = file.lastIndexOf(".")
                    if (position != -1) {
                        className = file.substring(0, position)
                    }
                    break
                }
                i += Character.charCount(codepoint)
            }
        }
        val atLocation = className + "." + stackTraceElement.methodName +
                "(L:" + stackTraceElement.lineNumber + ")"
        return if (!TextUtils.isEmpty(model)) "$model:$atLocation" else atLocation
    }


    /**
     * Follows the same open, extract and release sequence as readVideoMetadata but fills only
     * durationMs. A missing or unparsable value is passed through ValueOf.toLong.
     */
    fun readVideoDuration(context: Context, filePath: String): MediaExtraInfo {
        val result = MediaExtraInfo()
        if (TextUtils.isEmpty(filePath)) {
            return result
        }
        val retriever = MediaMetadataRetriever()
        try {
            if (PictureMimeType.isContent(filePath)) {
                val uri = Uri.parse(filePath)
                retriever.setDataSource(context, uri)
            } else {
                retriever.setDataSource(filePath)
            }
            result.durationMs = ValueOf.toLong(retriever.extractMetadata(
                MediaMetadataRetriever.METADATA_KEY_DURATION))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                retriever.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * Decodes bounds only, so no pixel memory is allocated. The dimensions are stored in the video
     * width and height fields. If decoding fails, BitmapFactory leaves the out fields at -1, and
     * the stream is closed in finally in every case.
     */
    fun readImageSize(context: Context, path : String): MediaExtraInfo {
            val result = MediaExtraInfo()
            if (TextUtils.isEmpty(path)) {
                return result
            }
            var inputStream: InputStream? = null
                try {
                    val options = BitmapFactory.Options()
                    options.inJustDecodeBounds = true
                    inputStream =
                        if (PictureMimeType.isContent(path)) PictureContentResolver.openInputStream(context, Uri.parse(path)) else
                            FileInputStream(
                                path
                            )
                    BitmapFactory.decodeStream(inputStream, null, options)
                    result.videoWidth = options.outWidth
                    result.videoHeight = options.outHeight
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally { PictureFileUtils.close(inputStream) }
        return result
    }
}
