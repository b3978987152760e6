package transport

import java.net.Socket

/**
 * The socket end of a device link; close ends it.
 */
class SocketClient(@JvmField val socket: Socket) {
    fun close() {
        socket.close()
    }
}
