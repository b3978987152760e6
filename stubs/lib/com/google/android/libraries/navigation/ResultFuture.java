// Part of the Google Navigation SDK stand-in (not served): the completed future setDestinations returns.
package com.google.android.libraries.navigation;

import android.os.Handler;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Completed once; its listener is called on the main thread with the result. */
final class ResultFuture<T> implements ListenableResultFuture<T> {
    private final Handler mainHandler;
    private final CountDownLatch done = new CountDownLatch(1);
    private T result;
    private OnResultListener<T> listener;
    private boolean cancelled;

    ResultFuture(Handler mainHandler) {
        this.mainHandler = mainHandler;
    }

    void complete(T value) {
        OnResultListener<T> toCall;
        synchronized (this) {
            if (done.getCount() == 0) {
                return;
            }
            result = value;
            done.countDown();
            toCall = listener;
        }
        if (toCall != null) {
            mainHandler.post(() -> toCall.onResult(value));
        }
    }

    @Override
    public void setOnResultListener(OnResultListener<T> listener) {
        T value;
        synchronized (this) {
            this.listener = listener;
            if (done.getCount() != 0 || listener == null) {
                return;
            }
            value = result;
        }
        mainHandler.post(() -> listener.onResult(value));
    }

    @Override
    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        if (done.getCount() == 0) {
            return false;
        }
        cancelled = true;
        done.countDown();
        return true;
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public boolean isDone() {
        return done.getCount() == 0;
    }

    /**
     * After cancel, this stub's get returns null. The java.util.concurrent.Future contract says
     * get on a cancelled future throws CancellationException.
     */
    @Override
    public T get() throws InterruptedException, ExecutionException {
        done.await();
        return result;
    }

    /**
     * This timed get also returns null after cancel, where the Future contract throws
     * CancellationException; it throws TimeoutException only when the wait runs out first.
     */
    @Override
    public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!done.await(timeout, unit)) {
            throw new TimeoutException();
        }
        return result;
    }
}
