package link

import java.util.concurrent.atomic.AtomicBoolean

/**
 * A link to a device: whether a connect is under way, its state, the client whose channel carries
 * it, and who is told when connecting fails or the link drops.
 */
class DeviceLink {
    @JvmField
    val connecting = AtomicBoolean(false)

    @JvmField
    var state = LinkState.DISCONNECTED

    @JvmField
    val client = Client()

    @JvmField
    var errorListener: Runnable? = null

    fun connectError() {
        errorListener?.run()
    }

    /** The client end of the link; channel is its socket client once connected. */
    class Client {
        @JvmField
        var channel: Any? = null
    }
}
