/*
 * Static helpers for ListenableFuture: reading a finished future while keeping the thread's
 * interrupt status, wrapping plain values, and registering listeners that hand a source future's
 * outcome on. addCallback and transform work only by adding a listener, so forwarding happens
 * after the source completes, on the executor given. The kind-0 TaskRunner that addCallback
 * registers reads the result through getDone, which delegates to getUninterruptibly.
 */
package app.task3;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.mode.ComponentTask;

import androidx.core.util.Preconditions;

import com.google.common.util.concurrent.ListenableFuture;

import executor.ExecutorProvider;

import app.common.holder.TaggedHolder;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class Futures {
    public static ListenableCombiner newImmutableList(ArrayList arrayList) {
        // The list is copied first, so later changes to the caller's list do not reach the
        // combiner.
        return new ListenableCombiner(new ArrayList(arrayList), true, CameraXExecutors.directExecutor());
    }

    public static Object getDone(ListenableFuture listenableFuture) throws ExecutionException {
        // Throws IllegalStateException for a pending future, so the read below cannot block.
        Preconditions.checkState(listenableFuture.isDone(), "Future was expected to be done, " + listenableFuture);
        return getUninterruptibly(listenableFuture);
    }

    /**
     * Retries get() after every interruption instead of giving up. The flag records that an
     * interrupt was swallowed, and it is restored on the thread before returning or rethrowing.
     * Other failures pass through unchanged.
     */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        while (true) {
            Object result;
            try {
                result = future.get();
            } catch (InterruptedException unused) {
                interrupted = true;
                continue;
            } catch (Throwable e) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw e;
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return result;
        }
    }

    public static FailedFuture wrapNullable(Object obj) {
        return obj == null ? FailedFuture.EMPTY : new FailedFuture(obj, 0);
    }

    public static ListenableFuture wrapFuture(ListenableFuture listenableFuture) {
        // getClass() rejects a null future with NullPointerException.
        listenableFuture.getClass();
        // A finished future is returned as is; a pending one is wrapped so that cancelling the
        // result does not cancel the source.
        return listenableFuture.isDone() ? listenableFuture : androidx.camera.core.impl.utils.futures.Futures.nonCancellationPropagating(listenableFuture);
    }

    public static void addCallback(boolean propagateCancellation, ListenableFuture listenableFuture, CallbackToFutureAdapter.Completer completer, ExecutorProvider executorProvider) {
        // Each getClass() call rejects a null argument with NullPointerException before any
        // listener is registered.
        listenableFuture.getClass();
        completer.getClass();
        executorProvider.getClass();
        // The kind-0 TaskRunner reads the finished future on executorProvider and reports success
        // or failure to the TaggedHolder built from completer.
        listenableFuture.addListener(new TaskRunner(0, listenableFuture, new TaggedHolder(completer, 18)), executorProvider);
        if (propagateCancellation) {
            // Registered only when propagateCancellation is true, on the direct executor, so it
            // runs on the thread that cancels the completer.
            completer.addCancellationListener(new ComponentTask(listenableFuture, 13), CameraXExecutors.directExecutor());
        }
    }

    /** A future that is already done with value. */
    public static ListenableFuture immediateFuture(Object value) {
        return wrapNullable(value);
    }

    /** Same as transform: function makes the next future from the input's value. */
    public static NotifyTask transformAsync(ListenableFuture listenableFuture, ResultCallback resultCallback, Executor executor) {
        return transform(listenableFuture, resultCallback, executor);
    }

    public static NotifyTask transform(ListenableFuture listenableFuture, ResultCallback resultCallback, Executor executor) {
        NotifyTask notifyTask = new NotifyTask(resultCallback, listenableFuture);
        // The task is added as a listener before it is returned, so it runs on executor once the
        // input completes.
        listenableFuture.addListener(notifyTask, executor);
        return notifyTask;
    }
}
