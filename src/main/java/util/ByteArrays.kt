package util

/**
 * Copies of byte arrays that share nothing with the originals.
 */
object ByteArrays {
    @JvmStatic
    fun deepCopy(arrays: Array<ByteArray?>): Array<ByteArray?> = Array(arrays.size) { arrays[it]?.copyOf() }
}
