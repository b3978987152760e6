package app.time

import java.io.File
import java.io.IOException

/**
 * The device's boot time (seconds since the epoch, "btime" of /proc/stat), read once: lock
 * serializes the reads, stateLock guards initialized and timestamp.
 */
object TimestampStore {
    @JvmField
    val lock = Any()

    @JvmField
    val stateLock = Any()

    @JvmField
    var initialized = false

    @JvmField
    var timestamp = 0L

    @JvmStatic
    @Throws(IOException::class)
    fun readTimestamp(): Long {
        val line = File("/proc/stat").readLines().firstOrNull { it.startsWith("btime") }
            ?: throw IOException("no btime in /proc/stat")
        return line.substring("btime".length).trim().toLong()
    }
}
