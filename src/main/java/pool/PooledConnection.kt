package pool

import java.net.Socket

/**
 * A pooled network connection: its socket and when it became idle (System.nanoTime).
 */
class PooledConnection(@JvmField val socket: Socket) {
    @JvmField
    var idleAtNanos = System.nanoTime()

    // Calls still using this connection
    @JvmField
    var allocationCount = 0
}
