package camera

/**
 * Opens a capture session; stop abandons an opening still under way.
 */
class SessionOpenerImpl {
    @JvmField
    @Volatile
    var stopped = false

    fun stop() {
        stopped = true
    }
}
