/*
 * Supplies main-thread checks, posting to the main thread and a cached thread pool for background
 * work, with the main-thread Handler created only on the first post.
 */
package app.thread;

import android.os.Handler;
import android.os.Looper;

import task.NotifyTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DefaultTaskExecutor extends NotifyTask
{
    public final Object lock = new Object();
    public final ExecutorService executor = Executors.newCachedThreadPool();
    public volatile Handler handler;

    public DefaultTaskExecutor()
    {
        super(6);
    }

    @Override
    public final boolean isMainThread()
    {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    @Override
    public final void postToMainThread(Runnable command)
    {
        // Double-checked creation: the volatile field lets later calls skip the lock, and the
        // second check stops two threads that both passed the first check from creating two
        // handlers.
        if (handler == null)
        {
            synchronized (lock)
            {
                if (handler == null)
                {
                    handler = new Handler(Looper.getMainLooper());
                }
            }
        }
        // A zero delay queues the command behind work already posted, even when the caller is on
        // the main thread.
        handler.postDelayed(command, 0);
    }
}
