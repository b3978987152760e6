/*
 * Implements a ListenableFuture that is already complete when built. In mode 1, get() throws the
 * stored Throwable inside an ExecutionException; any other mode returns the stored value.
 * Listeners run at once on the given executor, and cancelling never succeeds.
 */
package app.task3;

import android.util.Log;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * A future that is done from the start. Mode 0 holds a value; mode 1 holds the Throwable it
 * failed with, which get() throws wrapped in an ExecutionException.
 */
public class FailedFuture implements ListenableFuture {
    /** Done with a null value. */
    public static final FailedFuture EMPTY = new FailedFuture(null, 0);
    /**
     * INSTANCE is the same object as EMPTY, not a second future.
     */
    public static final FailedFuture INSTANCE = EMPTY;

    private final Object value;
    private final int mode;

    public FailedFuture(Object value, int mode) {
        this.value = value;
        this.mode = mode;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        try {
            // The future is already done, so the listener goes to the executor straight away. An
            // executor that rejects it with a RuntimeException is only logged, and addListener
            // returns normally.
            executor.execute(listener);
        } catch (RuntimeException e) {
            Log.e("ImmediateFuture", "Experienced RuntimeException while attempting to notify " + listener + " on Executor " + executor, e);
        }
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() throws ExecutionException {
        if (mode == 1) {
            throw new ExecutionException((Throwable) value);
        }
        return value;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws ExecutionException {
        // This never blocks, so timeout and unit are ignored.
        return get();
    }

    @Override
    public String toString() {
        return super.toString() + (mode == 1 ? "[status=FAILURE, cause=[" + value + "]]" : "[status=SUCCESS, result=[" + value + "]]");
    }
}
