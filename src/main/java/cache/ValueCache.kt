package cache

import java.util.concurrent.ConcurrentHashMap

/**
 * Device values read once per process (the local IP address, for example).
 */
object ValueCache {
    private val values = ConcurrentHashMap<String, String>()

    @JvmStatic
    fun get(key: String): String? = values[key]

    @JvmStatic
    fun put(key: String, value: String) {
        values[key] = value
    }
}
