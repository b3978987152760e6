package app.buffer

/**
 * An int array of fixed capacity and the number of entries in use.
 */
class SizedArray(capacity: Int) {
    @JvmField
    val data = IntArray(capacity)

    @JvmField
    var size = 0
}
