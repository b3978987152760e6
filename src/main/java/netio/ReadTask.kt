package netio

import java.nio.ByteBuffer

/**
 * One read of a response body: the request and the buffer the bytes go into.
 */
class ReadTask(@JvmField val request: Any?, @JvmField val buffer: ByteBuffer)
