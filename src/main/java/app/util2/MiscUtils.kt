/*
 * Gathers unrelated static helpers in the companion object: closing streams, copying a stream with
 * progress reports, choosing a digest by OID, encoding keys, decoding a bitmap with its EXIF
 * rotation, opening app settings, building toasts, finding an embedded metadata table in a
 * memory-mapped file, and adjusting packed range values. Most helpers stand alone and share no
 * state. copyStream asks isBelowProgressThreshold whether to stop before the first read and after
 * each chunk. createDigestFromInfo forwards to createDigest. The instance initializer runs only
 * when a MiscUtils object is constructed, never when companion functions are called.
 */
package app.util2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import androidx.media3.common.ParserException
import app.compat.AppHelper
import app.util5.DeviceHelper
import base.PermissionEntry
import com.dovar.dtoast.inner.e_2
import com.dovar.dtoast.inner.f_2
import org.bouncycastle.crypto.Digest
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.digests.SHAKEDigest as ExtendableDigest
import digestwrap.TruncatedDigest
import androidx.exifinterface.media.ExifInterface as ExifReader
import fontmeta.MetadataTable
import org.bouncycastle.asn1.ASN1Set
import org.bouncycastle.asn1.ASN1ObjectIdentifier as ObjectIdentifier
import identifiers.matches
import java.io.BufferedOutputStream
import java.io.ByteArrayInputStream
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import kotlin.collections.i0_2
import org.bouncycastle.crypto.params.AsymmetricKeyParameter
import oids.DigestOids
import params.DigestParameters
import privatekeys.PrivateKeyInfoFactory
import publickeys.PublicKeyInfoFactory
import registry.ClassRegistry
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.VersionRequirementTable as RequirementTable
import rom.RomInfo
import support.ContextState
import support.StateChecks
import textrange.TextRanges
import versions.RequirementList

class MiscUtils {
    /**
     * Builds two PermissionEntry objects and passes both to i0_2.s: one for SYSTEM_ALERT_WINDOW
     * backed by an AppHelper, one for WRITE_SETTINGS backed by a DeviceHelper. This happens on
     * every construction of MiscUtils.
     */
    init {
        ClassRegistry.register("permissions.dispatcher", "PermissionUtils")
        ClassRegistry.register("permissions.dispatcher", "GrantableRequest")
        ClassRegistry.register("android.os", "Build")
        val overlayHelper = AppHelper(13, 0)
        ClassRegistry.register("permissions.dispatcher", "PermissionUtils")
        ClassRegistry.register("android.provider", "Settings")
        ClassRegistry.register("android.content", "Intent")
        ClassRegistry.register("android.net", "Uri")
        val overlayEntry = PermissionEntry("android.permission.SYSTEM_ALERT_WINDOW", overlayHelper)
        val settingsHelper = DeviceHelper(13)
        ClassRegistry.register("permissions.dispatcher", "PermissionUtils")
        ClassRegistry.register("android.provider", "Settings")
        ClassRegistry.register("android.content", "Intent")
        ClassRegistry.register("android.net", "Uri")
        val settingsEntry = PermissionEntry("android.permission.WRITE_SETTINGS", settingsHelper)
        i0_2.s(overlayEntry, settingsEntry)
    }

    companion object {
        /**
         * A null argument does nothing. Only IOException from close is swallowed, so runtime
         * exceptions still reach the caller.
         */
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null && closeable is Closeable) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                }
            }
        }

        /**
         * Unlike closeQuietly, this swallows every Exception thrown by close, though Errors still
         * propagate.
         */
        @JvmStatic
        fun closeIgnoringErrors(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: Exception) {
                }
            }
        }

        /**
         * Copies in 32768-byte chunks and returns true only after reaching end of input and
         * flushing. A false return means the listener stopped the copy, and the output is then
         * left unflushed. Neither stream is closed here. When available() reports 0 or less,
         * 512000 is used as the progress total, so reported progress can pass 100% on longer
         * input.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun copyStream(
            input: InputStream,
            output: BufferedOutputStream,
            task: com.nostra13.universalimageloader.utils.IoUtils.CopyListener?
        ): Boolean {
            var available = input.available()
            if (available <= 0) {
                available = 512000
            }
            val buffer = ByteArray(32768)
            // The listener gets a 0-byte report before any read, so it can cancel the copy before
            // anything is written.
            if (isBelowProgressThreshold(task, 0, available)) {
                return false
            }
            var copied = 0
            while (true) {
                val read = input.read(buffer, 0, 32768)
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
                copied += read
                // Example with a total of 512000: after 11 chunks, copied is 360448, or 70%, so a
                // false from the listener aborts the copy. After 12 chunks, 393216 gives 76%, and
                // the copy goes on regardless of the listener.
                if (isBelowProgressThreshold(task, copied, available)) {
                    return false
                }
            }
            output.flush()
            return true
        }

        /**
         * Returns the shared RequirementList.EMPTY when the table has no requirements; otherwise
         * wraps the table's requirement list.
         */
        @JvmStatic
        fun toVersionRequirements(table: RequirementTable): RequirementList {
            if (table.requirementCount == 0) {
                return RequirementList.EMPTY
            }
            val requirementList = table.requirementList
            return RequirementList(requirementList)
        }

        /**
         * Picks SHA-256 for the default OID and a 256-bit SHAKE for the extendable OID. Any other
         * OID throws IllegalArgumentException.
         */
        @JvmStatic
        fun createDigest(size: Int, oid: ObjectIdentifier): Digest {
            val digest: Digest
            if (oid.matches(DigestOids.DEFAULT_DIGEST)) {
                digest = SHA256Digest()
            } else {
                if (!oid.matches(DigestOids.EXTENDABLE_DIGEST)) {
                    throw IllegalArgumentException("unrecognized digest OID: $oid")
                }
                digest = ExtendableDigest(256)
            }
            // A plain SHA-256 is returned only when size equals its 32-byte output. Size 16, or
            // any size with the extendable OID, gets a TruncatedDigest wrapper instead.
            if (!DigestOids.EXTENDABLE_DIGEST.matches(oid) && digest.getDigestSize() == size) {
                return digest
            }
            return TruncatedDigest(size, digest)
        }

        /**
         * Decodes only the first length bytes and throws ParserException when BitmapFactory yields
         * null. EXIF, however, is read from the whole data array.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun decodeRotatedBitmap(length: Int, data: ByteArray): Bitmap {
            var rotation = 0
            var bitmap = BitmapFactory.decodeByteArray(data, 0, length, null)
                ?: throw ParserException.createForMalformedContainer("Could not decode image data", IllegalStateException())
            val exifReader = ByteArrayInputStream(data).use { stream -> ExifReader(stream) }
            // Orientation defaults to 1 when absent. Values 4, 5 and 7 map to the same angles as
            // 3, 8 and 6, and only a rotation is applied. Values 1 and 2 and unknown values leave
            // the bitmap as decoded.
            when (exifReader.getAttributeInt("Orientation", 1)) {
                3, 4 -> rotation = 180
                5, 8 -> rotation = 270
                6, 7 -> rotation = 90
                else -> {
                }
            }
            if (rotation != 0) {
                val matrix = Matrix()
                matrix.postRotate(rotation.toFloat())
                // Rotating by 90 or 270 swaps width and height in the new bitmap, and filtering is
                // off.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
            }
            return bitmap
        }

        /**
         * Forwards the parameters' size and OID to createDigest, so the same OID checks and
         * truncation rules apply.
         */
        @JvmStatic
        fun createDigestFromInfo(parameters: DigestParameters): Digest {
            return createDigest(parameters.digestSize, parameters.digestOid)
        }

        // Encoding failures yield null.
        @JvmStatic
        fun encodePrivateKey(key: AsymmetricKeyParameter, attributes: ASN1Set): ByteArray? {
            // A public key throws IllegalArgumentException before the try, so only encoding
            // failures become null.
            if (!key.isPrivate) {
                throw IllegalArgumentException("public key found")
            }
            var encoded: ByteArray? = null
            try {
                encoded = PrivateKeyInfoFactory.create(key, attributes).getEncoded()
            } catch (e: Exception) {
            }
            return encoded
        }

        // Encoding failures yield null.
        @JvmStatic
        fun encodePublicKey(key: AsymmetricKeyParameter): ByteArray? {
            // A private key throws rather than returning null. Any Exception from
            // PublicKeyInfoFactory or getEncoded is swallowed.
            if (key.isPrivate) {
                throw IllegalArgumentException("private key found")
            }
            var encoded: ByteArray? = null
            try {
                encoded = PublicKeyInfoFactory.create(key).getEncoded()
            } catch (e: Exception) {
            }
            return encoded
        }

        /**
         * Opens the system app-details screen for this app's package, and the result returns to
         * the activity with requestCode. Any launch failure, such as no activity handling the
         * intent, is only printed.
         */
        @JvmStatic
        fun openAppSettings(activity: Activity, requestCode: Int) {
            try {
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.setData(Uri.fromParts("package", activity.packageName, null))
                activity.startActivityForResult(intent, requestCode)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun isContentUri(uri: Uri?): Boolean {
            // Gives false for a null uri, a null scheme or a scheme that differs in case, since
            // the comparison is exact.
            return uri != null && "content" == uri.scheme
        }

        /**
         * Looks up Looper by reflection, so where android.os.Looper is absent the result is false
         * instead of a crash. An exception thrown inside getMainLooper arrives as
         * InvocationTargetException and also gives false. Exceptions of other types propagate.
         */
        @JvmStatic
        fun isMainLooperAvailable(): Boolean {
            var available = false
            try {
                if (Class.forName("android.os.Looper").getDeclaredMethod("getMainLooper").invoke(null) != null) {
                    available = true
                }
            } catch (e: ClassNotFoundException) {
            } catch (e: NoSuchMethodException) {
            } catch (e: IllegalAccessException) {
            } catch (e: InvocationTargetException) {
            }
            return available
        }

        /**
         * A null context returns null. The a_2 or e_2 result is produced only when the state check
         * fails, the API level is neither 26 nor 27, and RomInfo.isRestricted is false. Every
         * other case returns the i_2 fallback.
         */
        @JvmStatic
        fun createToast(context: Context?): f_2? {
            if (context == null) {
                return null
            }
            if (!StateChecks.isEnabled(ContextState(context).state)) {
                val sdkInt = Build.VERSION.SDK_INT
                if (sdkInt != 26 && sdkInt != 27 && !RomInfo.isRestricted()) {
                    if (context is Activity && e_2.X0 >= 5L) {
                        return com.dovar.dtoast.inner.a_2(context)
                    }
                    return e_2(context)
                }
            }
            // Fallback toast with fixed animation, gravity and duration.
            val fallbackToast = com.dovar.dtoast.inner.i_2()
            fallbackToast.U0 = android.R.style.Animation_Toast
            fallbackToast.V0 = 81
            fallbackToast.X0 = 2000
            fallbackToast.k0 = context
            return fallbackToast
        }

        /**
         * Works on a duplicate, so the caller's buffer keeps its position and byte order. The
         * returned table holds that duplicate, left in little-endian order. A missing table or
         * entry ends in IOException.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun parseBoxMetadata(mappedBuffer: MappedByteBuffer): MetadataTable {
            val buffer = mappedBuffer.duplicate()
            // The header is read big-endian: 4 bytes are skipped, then an unsigned 16-bit table
            // count is read, then 6 more bytes are skipped. Positions are moved through a cast to
            // Buffer so the base-class position(int) method is called.
            buffer.order(ByteOrder.BIG_ENDIAN)
            (buffer as Buffer).position(buffer.position() + 4)
            val tableCount = buffer.getShort().toInt() and 0xffff
            // More than 100 table records are rejected before any scanning.
            if (tableCount > 100) {
                throw IOException("Cannot read metadata.")
            }
            (buffer as Buffer).position(buffer.position() + 6)
            var metaOffset = -1L
            var tableIndex = 0
            // Each record is 16 bytes: the tag, 4 skipped bytes, an unsigned 32-bit offset and 4
            // more skipped bytes. Scanning stops at the first matching tag.
            while (tableIndex < tableCount) {
                val tag = buffer.getInt()
                (buffer as Buffer).position(buffer.position() + 4)
                val offset = buffer.getInt().toLong() and 0xffffffffL
                (buffer as Buffer).position(buffer.position() + 4)
                // 'meta' table
                if (1835365473 == tag) {
                    metaOffset = offset
                    break
                }
                tableIndex++
            }
            if (metaOffset != -1L) {
                // skip is relative, so the position lands exactly on metaOffset. For example, with
                // metaOffset 512 found at the third record (position 60), it moves 452 bytes, then
                // 12 more to the entry count at 524.
                val skip = (metaOffset - buffer.position()).toInt()
                (buffer as Buffer).position(buffer.position() + skip)
                (buffer as Buffer).position(buffer.position() + 12)
                val entryCount = buffer.getInt().toLong() and 0xffffffffL
                var entryIndex = 0
                // Each entry is 12 bytes: a tag, an unsigned data offset relative to metaOffset,
                // and an ignored int. Only the first matching entry is used.
                while (entryIndex < entryCount) {
                    val tag = buffer.getInt()
                    val dataOffset = buffer.getInt().toLong() and 0xffffffffL
                    buffer.getInt()
                    // 'Emji' or 'emji' entry
                    if (1164798569 != tag && 1701669481 != tag) {
                        entryIndex++
                        continue
                    }
                    (buffer as Buffer).position((dataOffset + metaOffset).toInt())
                    val table = MetadataTable()
                    // From here on, reads are little-endian. The int at the entry start is an
                    // offset to the root, and the int stored at the root is subtracted from the
                    // root position to find vtableStart, whose short becomes vtableSize.
                    buffer.order(ByteOrder.LITTLE_ENDIAN)
                    val rootOffset = buffer.getInt(buffer.position())
                    val rootPosition = buffer.position() + rootOffset
                    table.buffer = buffer
                    table.position = rootPosition
                    // Example: an entry at 1000 holding 12 puts the root at 1012, and an int of 8
                    // at 1012 puts vtableStart at 1004.
                    val vtableStart = rootPosition - buffer.getInt(rootPosition)
                    table.vtableStart = vtableStart
                    table.vtableSize = (table.buffer as ByteBuffer).getShort(vtableStart)
                    return table
                }
            }
            throw IOException("Cannot read metadata.")
        }

        // True when the task should stop and less than 75% has been copied.
        @JvmStatic
        fun isBelowProgressThreshold(task: com.nostra13.universalimageloader.utils.IoUtils.CopyListener?, current: Int, total: Int): Boolean {
            // A null task never stops the copy. Otherwise onBytesCopied is called on every check,
            // and its false is ignored from 75% on. total must be nonzero when the listener
            // returns false, or the division throws.
            return task != null && !task.onBytesCopied(current, total) && current * 100 / total < 75
        }

        /**
         * Reads e and d of range into start and end, adjusts them against other's e, d and c
         * values depending on how they compare, and packs the result with TextRanges.of.
         */
        @JvmStatic
        fun intersectRange(range: Long, other: Long): Long {
            var start = TextRanges.e(range)
            var end = TextRanges.d(range)
            // If this two-sided test fails, an end greater than e(other) shifts both start and end
            // down by c(other); otherwise range's own values are packed back unchanged.
            if (TextRanges.e(other) < TextRanges.d(range) && TextRanges.e(range) < TextRanges.d(other)) {
                // When e(other) is at or below start and d(other) is at or above end, both values
                // collapse to e(other).
                if (TextRanges.e(other) <= TextRanges.e(range) && TextRanges.d(range) <= TextRanges.d(other)) {
                    start = TextRanges.e(other)
                    end = start
                } else if (TextRanges.e(range) <= TextRanges.e(other) && TextRanges.d(other) <= TextRanges.d(range)) {
                    // In this case only end is reduced, by c(other), and start is kept.
                    end -= TextRanges.c(other)
                } else {
                    val otherStart = TextRanges.e(other)
                    // end is cut to e(other) when e(other) is greater than start. Otherwise start
                    // moves to e(other) and end drops by c(other).
                    if (start >= TextRanges.d(other) || otherStart > start) {
                        end = TextRanges.e(other)
                    } else {
                        start = TextRanges.e(other)
                        end -= TextRanges.c(other)
                    }
                }
            } else if (end > TextRanges.e(other)) {
                start -= TextRanges.c(other)
                end -= TextRanges.c(other)
            }
            return TextRanges.of(start, end)
        }
    }
}
