package cache

/**
 * A map that keeps at most maxSize entries, dropping the least recently used one when full.
 */
class BoundedCache(private val maxSize: Int) {
    private val map = object : LinkedHashMap<Any?, Any?>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Any?, Any?>?): Boolean = size > maxSize
    }

    @Synchronized
    fun get(key: Any?): Any? = map[key]

    @Synchronized
    fun put(key: Any?, value: Any?) {
        map[key] = value
    }

    @Synchronized
    fun size(): Int = map.size
}
