package app.keys

/**
 * Android key codes as the 64-bit keys the key mappings compare: the code in the high half.
 */
object KeyCodes {
    @JvmStatic
    fun toKey(keyCode: Int): Long = keyCode.toLong() shl 32
}
