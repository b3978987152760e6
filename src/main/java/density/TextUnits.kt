package density

/** Reads a packed text size: the unit type in bits 32-39, the value's float bits below. */
object TextUnits {
    fun unitType(packed: Long): Long = packed and 0xFF00000000L

    fun unitValue(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}

/** Compares packed unit types. */
object TextUnitTypes {
    fun isSame(a: Long, b: Long): Boolean = a == b
}
