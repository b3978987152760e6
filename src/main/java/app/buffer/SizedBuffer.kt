package app.buffer

/**
 * A byte buffer of fixed capacity and the number of bytes in use.
 */
class SizedBuffer(capacity: Int) {
    @JvmField
    val data = ByteArray(capacity)

    @JvmField
    var size = 0
}
