/*
 * Combines a list of ListenableFutures into one future whose value is a new list of their results
 * in input order. Each input gets a listener on listenerExecutor that stores its result at its
 * index and counts down remaining. When the count reaches zero, resultFuture completes with a copy
 * of the values. When resultFuture ends in any way, a direct listener cancels the inputs if the
 * whole was cancelled, then drops every reference.
 */
package app.task3;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A future of the list of its input futures' values, in input order. With allMustSucceed the
 * first failed or cancelled input fails the whole; otherwise such an input just gives null.
 */
public class ListenableCombiner implements ListenableFuture {
    public List<? extends ListenableFuture> futures;
    public List<Object> values;
    public final boolean allMustSucceed;
    public final AtomicInteger remaining;
    public final ListenableFuture resultFuture;
    public CallbackToFutureAdapter.Completer callback;

    public ListenableCombiner(List<? extends ListenableFuture> futures, boolean allMustSucceed, Executor listenerExecutor) {
        this.futures = futures;
        this.values = new ArrayList<>(futures.size());
        this.allMustSucceed = allMustSucceed;
        this.remaining = new AtomicInteger(futures.size());
        // getFuture runs this resolver at once, so callback is already set when the empty-input
        // check below uses it.
        this.resultFuture = CallbackToFutureAdapter.getFuture(c -> {
            callback = c;
            return "ListFuture[" + ListenableCombiner.this + "]";
        });
        resultFuture.addListener(() -> {
            // A cancelled whole cancels the inputs still running; then nothing is kept.
            List<? extends ListenableFuture> inputs = this.futures;
            if (isCancelled() && inputs != null) {
                for (ListenableFuture f : inputs) {
                    f.cancel(true);
                }
            }
            // With these cleared, any setOneValue that runs later returns at its null check.
            this.values = null;
            this.futures = null;
            this.callback = null;
        }, CameraXExecutors.directExecutor());
        // With no inputs, the whole completes at once with an empty list.
        if (futures.isEmpty()) {
            callback.set(new ArrayList<>(values));
            return;
        }
        // A null slot per input lets set(index) work in any finish order, and it stays null for an
        // input that failed while allMustSucceed is false.
        for (int i = 0; i < futures.size(); i++) {
            values.add(null);
        }
        List<? extends ListenableFuture> inputs = this.futures;
        for (int i = 0; i < inputs.size(); i++) {
            final ListenableFuture input = inputs.get(i);
            final int index = i;
            input.addListener(() -> setOneValue(index, input), listenerExecutor);
        }
    }

    private void setOneValue(int index, ListenableFuture future) {
        List<Object> localValues = values;
        CallbackToFutureAdapter.Completer completer = callback;
        // Inputs that finish after the whole is done are ignored.
        if (isDone() || localValues == null || completer == null) {
            return;
        }
        try {
            localValues.set(index, Futures.getUninterruptibly(future));
        } catch (CancellationException e) {
            if (allMustSucceed) {
                // This cancels resultFuture, and the completion listener then cancels every input
                // with interruption.
                cancel(false);
            }
        } catch (ExecutionException e) {
            if (allMustSucceed) {
                // The whole fails with the input's own cause, not the ExecutionException around
                // it.
                completer.setException(e.getCause());
            }
        } catch (RuntimeException | Error e) {
            if (allMustSucceed) {
                completer.setException(e);
            }
        } finally {
            // Every input that gets this far counts, failed or not: with allMustSucceed false,
            // inputs a, a failing b and c complete as [a, null, c].
            if (remaining.decrementAndGet() == 0) {
                completer.set(new ArrayList<>(localValues));
            }
        }
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        resultFuture.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return resultFuture.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return resultFuture.isCancelled();
    }

    @Override
    public boolean isDone() {
        return resultFuture.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return resultFuture.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return resultFuture.get(timeout, unit);
    }
}
