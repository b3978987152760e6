package app.geometry

/**
 * Reads the two floats of a packed pair (x in the high 32 bits, y in the low 32 bits).
 */
object PackedOffset {
    @JvmStatic
    fun x(packed: Long): Float = java.lang.Float.intBitsToFloat((packed shr 32).toInt())

    @JvmStatic
    fun y(packed: Long): Float = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt())
}
