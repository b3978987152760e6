package app.pool;

/**
 * A pool of reusable instances.
 */
public interface Poolable<T> {
    /** An instance from the pool, or null when the pool is empty. */
    T acquire();

    /** Gives an instance back; false when the pool is full and does not keep it. */
    boolean release(T instance);
}
