/*
 * Base for background jobs: run claims the task once, calls compute on the worker thread, then
 * posts either a DispatchRunnable carrying the result or a TaskFinisher on failure to the main
 * thread. state codes: 0 new, 1 running, 3 done, 2 failed, 4 cancelled by TaskRunner.cancel, 5
 * interrupted after cancel. runner records the worker so cancel can interrupt it.
 */
package app.camera.thread;

import executor.ExecutorProvider;

import app.dialog3.DispatchRunnable;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ManagedTask implements Runnable {
    public volatile Thread runner;
    public final AtomicInteger state = new AtomicInteger(0);

    @Override
    public final void run() {


        // Only the first run call gets past this; any later call, or a run after a cancel set 4,
        // returns at once.
        if (!state.compareAndSet(0, 1)) {
            return;
        }
        runner = Thread.currentThread();

        try {
            Object result = compute();
            // If cancel moved state to 4 during compute, the result is dropped here.
            if (!state.compareAndSet(1, 3)) {
                return;
            }
            // makes sure the dispatcher exists
            getDispatcher();
            final DispatchRunnable dispatchRunnable = new DispatchRunnable(this, 11, result, false);
            TaskRunner.postToMain(dispatchRunnable);
        } catch (Throwable x) {
            if (x instanceof InterruptedException) {
                // Only a task already cancelled (4) is moved to 5; an interrupt without a cancel
                // falls through and is treated as a failure.
                state.compareAndSet(4, 5);
                return;
            }

            if (!state.compareAndSet(1, 2)) {
                return;
            }
            getDispatcher();
            final TaskFinisher taskFinisher = new TaskFinisher(this, x);
            TaskRunner.postToMain(taskFinisher);
        }
    }

    public abstract Object compute();

    public abstract void onResult(Object result);

    public static ExecutorProvider getDispatcher() {
        if (TaskRunner.scheduler == null) {
            TaskRunner.scheduler = new ExecutorProvider(7);
        }
        return TaskRunner.scheduler;
    }

    public final void unregister() {
        TaskRunner.runningTasks.remove(this);
    }
}
