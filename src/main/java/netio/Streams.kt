package netio

import java.io.Closeable
import java.net.Socket

/**
 * Closing that never throws: a failure to close is ignored.
 */
object Streams {
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun closeQuietly(socket: Socket?) {
        try {
            socket?.close()
        } catch (e: Exception) {
        }
    }
}
