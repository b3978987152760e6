/*
 * A ListenableFuture backed by a CallbackToFutureAdapter future whose completer is kept, so
 * subclasses can settle it with set() or setException(). Every Future method forwards to that
 * delegate, so the delegate's state is what callers see.
 */
package app.task3;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future that further steps can be chained onto, set through its own {@link #completer}.
 */
public class ScheduledTask implements ListenableFuture {
    public final ListenableFuture delegate;
    public CallbackToFutureAdapter.Completer completer;

    public ScheduledTask() {
        // getFuture runs this resolver before it returns, so completer is already set when the
        // constructor ends; the returned string only labels the future.
        this.delegate = CallbackToFutureAdapter.getFuture(c -> {
            if (completer != null) {
                throw new IllegalStateException("The result can only set once!");
            }
            completer = c;
            return "FutureChain[" + ScheduledTask.this + "]";
        });
    }

    boolean set(Object value) {
        // Returns false when there is no completer, or when the completer rejects the value
        // because the future is already done or cancelled.
        return completer != null && completer.set(value);
    }

    boolean setException(Throwable t) {
        return completer != null && completer.setException(t);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
