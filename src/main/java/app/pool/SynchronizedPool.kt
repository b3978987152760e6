package app.pool

import app.collections.SimplePool

/**
 * Synchronized pool of objects.
 *
 * @param <T> The pooled type.
 *
 * @see SimplePool
 */
class SynchronizedPool<T : Any>(maxPoolSize: Int) : SimplePool<T>(maxPoolSize) {

    /**
     * Acquire and release both take this lock, so the size check and slot update cannot interleave
     * across threads. Other methods are not guarded.
     */
    val lock = Any()

    override fun acquire(): T? {
        synchronized(lock) {
            return super.acquire()
        }
    }

    override fun release(instance: T): Boolean {
        synchronized(lock) {
            return super.release(instance)
        }
    }

}
