package mpegps

import androidx.media3.common.util.ParsableByteArray

/**
 * Reads the system clock reference of an MPEG-2 pack header. The buffer stands just after the
 * pack start code; it is not moved. Gives -9223372036854775807 (no time) when fewer than 6 bytes
 * remain or the marker bits are wrong (an MPEG-1 pack, for example).
 */
object LocationCallback2 {
    private const val NO_TIME = -9223372036854775807L

    @JvmStatic
    fun readTimestamp(buffer: ParsableByteArray): Long {
        if (buffer.bytesLeft() < 6) {
            return NO_TIME
        }
        val start = buffer.position
        val b = IntArray(6) { buffer.data[start + it].toInt() and 0xFF }
        // Layout: '01' SCR[32..30] marker SCR[29..15] marker SCR[14..0] marker SCR_ext(9) marker
        val markersOk = (b[0] and 0xC4) == 0x44 && (b[2] and 0x04) == 0x04 &&
            (b[4] and 0x04) == 0x04 && (b[5] and 0x01) == 0x01
        if (!markersOk) {
            return NO_TIME
        }
        return ((b[0].toLong() and 0x38) shr 3 shl 30) or
            ((b[0].toLong() and 0x03) shl 28) or
            (b[1].toLong() shl 20) or
            ((b[2].toLong() and 0xF8) shr 3 shl 15) or
            ((b[2].toLong() and 0x03) shl 13) or
            (b[3].toLong() shl 5) or
            (b[4].toLong() shr 3)
    }
}
