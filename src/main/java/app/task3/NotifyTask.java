/*
 * Chains one asynchronous step: run() waits for the input future, passes its value to the function
 * to get an output future, and attaches a TaskRunner listener to that output so it can settle this
 * task. Cancelling this task also cancels the input and any output already made.
 */
package app.task3;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * One step of a chain: when {@link #inputFuture} is done, {@link #function} makes the next future
 * from its value, and that future's outcome (TaskRunner kind 5) becomes this one's.
 */
public class NotifyTask extends ScheduledTask implements Runnable {
    public ResultCallback function;
    public ListenableFuture inputFuture;
    public volatile ListenableFuture outputFuture;

    public NotifyTask(ResultCallback function, ListenableFuture inputFuture) {
        super();
        this.function = function;
        this.inputFuture = inputFuture;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // The input and output are cancelled only when this call moved the task from pending to
        // cancelled, so a second cancel, or a cancel after completion, touches neither.
        if (!super.cancel(mayInterruptIfRunning)) {
            return false;
        }
        ListenableFuture input = inputFuture;
        if (input != null) {
            input.cancel(mayInterruptIfRunning);
        }
        ListenableFuture output = outputFuture;
        if (output != null) {
            output.cancel(mayInterruptIfRunning);
        }
        return true;
    }

    @Override
    public void run() {
        try {
            if (isCancelled()) {
                return;
            }
            Object input;
            try {
                input = Futures.getUninterruptibly(inputFuture);
            } catch (CancellationException e) {
                // A cancelled input cancels this task as well; through the override above, that
                // also reaches any output.
                cancel(false);
                return;
            } catch (ExecutionException e) {
                // The input's own failure is stored, not the ExecutionException that wraps it.
                setException(e.getCause());
                return;
            }
            ListenableFuture output = function.apply(input);
            outputFuture = output;
            // cancel() may have run while the function was working and found outputFuture still
            // null, so the new output is cancelled here instead of being left running.
            if (isCancelled()) {
                output.cancel(false);
                outputFuture = null;
                return;
            }
            output.addListener(new TaskRunner(5, output, this), CameraXExecutors.directExecutor());
        } catch (Error e) {
            setException(e);
            throw e;
        } catch (Throwable t) {
            setException(t);
        } finally {
            function = null;
        }
    }
}
