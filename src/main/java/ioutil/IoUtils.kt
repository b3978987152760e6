package ioutil

/**
 * Reads fields of native buffers.
 */
object IoUtils {
    // The little-endian 32-bit int at offset (the byte order of the native player's info block)
    @JvmStatic
    fun readInt(offset: Int, buffer: ByteArray): Int =
        (buffer[offset].toInt() and 0xFF) or
            (buffer[offset + 1].toInt() and 0xFF shl 8) or
            (buffer[offset + 2].toInt() and 0xFF shl 16) or
            (buffer[offset + 3].toInt() and 0xFF shl 24)
}
