package app.stream

import java.io.InputStream
import javax.net.SocketFactory

/**
 * Opens the stream of an image address (http, https, file, content, assets or drawable).
 */
interface SchemeListener {
    fun openStream(str: String?, socketFactory: SocketFactory?): InputStream
}
