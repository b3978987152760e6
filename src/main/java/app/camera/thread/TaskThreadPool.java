/*
 * ThreadPoolExecutor paired with TaskQueue: the constructor registers the pool in the queue so
 * offers can check pool size. activeCount rises on each accepted execute call and falls in
 * afterExecute. createIoPool sets core and maximum to twice the CPU count plus one, e.g. 4 CPUs
 * give 9 threads, with a 30-second keep-alive and priority-5 "io" threads.
 */
package app.camera.thread;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskThreadPool extends ThreadPoolExecutor {
    public final TaskQueue taskQueue;
    public final AtomicInteger activeCount = new AtomicInteger();

    public TaskThreadPool(int i, int j, long l, TimeUnit timeunit, TaskQueue taskqueue, NamedThreadFactory norwideframehandle) {
        super(i, j, l, timeunit, taskqueue, norwideframehandle);
        taskqueue.mPool = this;
        taskQueue = taskqueue;
    }

    public static TaskThreadPool createIoPool() {
        int j = TaskRunner.cpuCount * 2 + 1;

        return new TaskThreadPool(j, j, 30L, TimeUnit.SECONDS, new TaskQueue(), new NamedThreadFactory("io", 5));
    }

    @Override
    public final void afterExecute(Runnable runnable, Throwable throwable) {
        // Runs after every task that started, so together with execute it tracks submitted but
        // unfinished tasks.
        activeCount.decrementAndGet();
        super.afterExecute(runnable, throwable);
    }

    @Override
    public final void execute(Runnable runnable) {
        // After shutdown, tasks are dropped silently instead of rejected.
        if (isShutdown()) {
            return;
        }
        activeCount.incrementAndGet();
        try {
            super.execute(runnable);
        } catch (RejectedExecutionException e) {
            // A rejected task is pushed straight into the queue and its count stays incremented.
            taskQueue.offer(runnable);

        } catch (Throwable e) {
            // Any other failure undoes the increment, since afterExecute will not run for that
            // task.
            activeCount.decrementAndGet();
        }
    }

}
