package app.geometry

/**
 * Reads the two floats of a packed point (x high, y low), the same packing as PackedOffset.
 */
object PackedVector {
    @JvmStatic
    fun x(packed: Long): Float = PackedOffset.x(packed)

    @JvmStatic
    fun y(packed: Long): Float = PackedOffset.y(packed)
}
