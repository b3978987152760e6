package pack

/**
 * Reads the big-endian 32-bit word at a position of an MPEG program stream buffer without moving
 * any read position (pack start codes are compared against it).
 */
object PackHeaders {
    @JvmStatic
    fun peekInt(position: Int, data: ByteArray): Int =
        (data[position].toInt() and 0xFF shl 24) or
            (data[position + 1].toInt() and 0xFF shl 16) or
            (data[position + 2].toInt() and 0xFF shl 8) or
            (data[position + 3].toInt() and 0xFF)
}
