/*
 * A process-wide singleton that forwards all of its work to one DefaultTaskExecutor. Main-thread
 * checks and posts go to that executor's Handler, background runs go to its cached pool, and
 * executeSync runs on the caller. The alias methods each map onto either posting or background
 * execution.
 */
package app.thread;

import task.NotifyTask;

import java.util.concurrent.ExecutorService;

public final class TaskExecutor extends NotifyTask
{
    public static volatile TaskExecutor instance;
    public DefaultTaskExecutor delegate;

    /**
     * Built lazily under the class lock. The delegate is assigned before the volatile instance is
     * published, so the fast path never returns an executor without a delegate.
     */
    public static TaskExecutor getInstance()
    {
        if (instance != null) {
            return instance;
        }
        synchronized (TaskExecutor.class)
        {
            if (instance == null)
            {
                TaskExecutor executor = new TaskExecutor(6);
                DefaultTaskExecutor defaultExecutor = new DefaultTaskExecutor();
                executor.delegate = defaultExecutor;
                instance = executor;
            }
        }
        return instance;
    }

    @Override
    public final boolean isMainThread()
    {
        return delegate.isMainThread();
    }

    @Override
    public final void postToMainThread(Runnable r)
    {
        delegate.postToMainThread(r);
    }

    public final void executeAsync(Runnable r)
    {
        // Cached pool: each task runs at once, on an idle thread or on a new one.
        ExecutorService executor = delegate.executor;
        executor.execute(r);
    }

    /** Same as postToMainThread. */
    public final void post(Runnable r)
    {
        postToMainThread(r);
    }

    /** Same as postToMainThread. */
    public final void runOnMainThread(Runnable r)
    {
        postToMainThread(r);
    }

    /** Same as postToMainThread. */
    public final void runOnUiThread(Runnable r)
    {
        postToMainThread(r);
    }

    /** Same as postToMainThread. */
    public final void executeOnMain(Runnable r)
    {
        postToMainThread(r);
    }

    /** Same as executeAsync. */
    public final void execute(Runnable r)
    {
        executeAsync(r);
    }

    /** Same as executeAsync. */
    public final void submit(Runnable r)
    {
        executeAsync(r);
    }

    /**
     * Runs the task at once on the calling thread and returns when it is done.
     */
    public final void executeSync(Runnable r)
    {
        r.run();
    }

    public TaskExecutor(int i)
    {
        super(i);
    }
}
