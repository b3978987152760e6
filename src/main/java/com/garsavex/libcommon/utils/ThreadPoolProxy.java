package com.garsavex.libcommon.utils;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A thread pool made on first use. shutdownNow stops the running task (it is interrupted) and
 * drops the queued ones; killPool lets the pool go, so the next execute makes a fresh one.
 */
public class ThreadPoolProxy {
    private final int corePoolSize;
    private final int maximumPoolSize;
    private final long keepAliveTime;
    private ThreadPoolExecutor executor;

    public ThreadPoolProxy(int corePoolSize, int maximumPoolSize, long keepAliveTime) {
        this.corePoolSize = corePoolSize;
        this.maximumPoolSize = maximumPoolSize;
        this.keepAliveTime = keepAliveTime;
    }

    public synchronized void execute(Runnable task) {
        if (executor == null || executor.isShutdown()) {
            executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime,
                    TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
        }
        executor.execute(task);
    }

    public synchronized void shutdownNow() {
        if (executor != null) {
            executor.shutdownNow();
        }
    }

    public synchronized void killPool() {
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
    }

    public synchronized boolean isShutdown() {
        return executor == null || executor.isShutdown();
    }
}
