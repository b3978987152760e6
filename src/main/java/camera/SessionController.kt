package camera

/**
 * A camera capture session's state, guarded by lock, and the opener that sets it up. finishClose
 * ends a close: the session is released and onReleased is told.
 */
class SessionController {
    @JvmField
    val lock = Any()

    @JvmField
    val opener = Opener()

    @JvmField
    var state = SessionState.UNINITIALIZED

    @JvmField
    var onReleased: Runnable? = null

    fun finishClose() {
        state = SessionState.RELEASED
        onReleased?.run()
    }

    /** Holds the opener implementation in use. */
    class Opener {
        @JvmField
        var impl: Any? = SessionOpenerImpl()
    }
}
