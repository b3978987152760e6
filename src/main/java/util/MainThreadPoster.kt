package util

/** Packs a text size: [unitType] in the high bits, the value's float bits in the low 32. */
object MainThreadPoster {
    @JvmStatic
    fun pack(value: Float, unitType: Long): Long = unitType or (value.toRawBits().toLong() and 0xFFFFFFFFL)
}
