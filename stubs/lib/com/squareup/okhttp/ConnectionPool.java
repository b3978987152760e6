// Stand-in for OkHttp 2's ConnectionPool (com.squareup.okhttp, not served), with the members the
// app's cleanup step (app.mode.ComponentTask kind 22) reads under the names it uses: b the most
// idle connections kept, c how long one may stay idle (ns), e the pooled connections, a(connection,
// now) how many calls still use it. The first connection put starts the cleanup on a daemon thread.
package com.squareup.okhttp;

import app.mode.ComponentTask;

import java.util.ArrayDeque;
import java.util.concurrent.TimeUnit;

import pool.PooledConnection;

public final class ConnectionPool {
    public final int b;
    public final long c;
    public final ArrayDeque<PooledConnection> e = new ArrayDeque<>();
    private boolean cleanupRunning;

    public ConnectionPool(int maxIdleConnections, long keepAliveDurationMs) {
        this.b = maxIdleConnections;
        this.c = TimeUnit.MILLISECONDS.toNanos(keepAliveDurationMs);
    }

    public int a(PooledConnection connection, long now) {
        return connection.allocationCount;
    }

    public synchronized void put(PooledConnection connection) {
        if (!cleanupRunning) {
            cleanupRunning = true;
            Thread cleanup = new Thread(() -> {
                new ComponentTask(this, 22).run();
                synchronized (ConnectionPool.this) {
                    cleanupRunning = false;
                }
            }, "OkHttp ConnectionPool");
            cleanup.setDaemon(true);
            cleanup.start();
        }
        e.add(connection);
    }
}
