package connection

import java.net.Socket
import java.util.concurrent.LinkedBlockingQueue

/**
 * A device link: the connected socket, when there is one, and the packets waiting to be sent on
 * it. DataHolder.enqueue adds to the queue; the sender drains it.
 */
class ConnectionHolder {
    @JvmField
    var socket: Socket? = null

    @JvmField
    val sendQueue = LinkedBlockingQueue<ByteArray>()
}
