/*
 * Work queue for TaskThreadPool that can refuse a task while the pool may still start more
 * threads. It falls back to normal queueing once the pool is at its maximum or not yet attached.
 */
package app.camera.thread;

import java.util.concurrent.LinkedBlockingQueue;

public final class TaskQueue extends LinkedBlockingQueue {
    private int mCapacity = Integer.MAX_VALUE;

    public TaskQueue() {

    }

    /**
     * Set by the TaskThreadPool constructor; while null, offers always queue.
     */
    volatile TaskThreadPool mPool;

    /**
     * true sets capacity 0, so every offer is refused while the pool is below its maximum size.
     */
    public TaskQueue(boolean bound) {
        super();
        if (bound) {
            mCapacity = 0;
        }

    }

    public TaskQueue(int mCapacity) {
        super();
        this.mCapacity = mCapacity;
    }

    @Override
    public boolean offer(Object o) {

        return offer((Runnable) o);
    }

    public boolean offer(Runnable runnable) {
        // refusing the task makes the pool start another thread while it still can
        if (mCapacity <= size() && mPool != null && mPool.getPoolSize() < mPool.getMaximumPoolSize())
            return false;
        else
            return super.offer(runnable);
    }
}
