package events

/**
 * Delivers one value to a listener on the thread of the poster it was posted with.
 */
class MapEntry(@JvmField val poster: Any?, @JvmField val listener: ((Any?) -> Unit)?, @JvmField val value: Any?) : Runnable {
    override fun run() {
        listener?.invoke(value)
    }
}
