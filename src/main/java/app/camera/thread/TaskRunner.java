/*
 * Static hub for ManagedTask. execute registers a task in runningTasks, ignores repeats and
 * submits it to a shared IO pool. cancel marks the task 4, interrupts its worker and posts a
 * TaskFinisher. postToMain runs code on the main thread, inline if already there. getIoExecutor
 * lazily builds one TaskThreadPool, stored under key -4, then key 5, in executorsByGroup.
 */
package app.camera.thread;

import android.os.Handler;
import android.os.Looper;

import executor.ExecutorProvider;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public abstract class TaskRunner {

    public static final HashMap executorsByGroup;
    public static final ConcurrentHashMap runningTasks;
    public static final int cpuCount;
    public static ExecutorProvider scheduler;
    public static final Handler mainHandler;

    static {
        mainHandler = new Handler(Looper.getMainLooper());
        executorsByGroup = new HashMap();

        runningTasks = new ConcurrentHashMap();
        cpuCount = Runtime.getRuntime().availableProcessors();

        new Timer();
    }

    public static void cancel(final ManagedTask managedTask) {
        if (managedTask == null) {
            return;
        }
        // States above 1 (done, failed, cancelled) are left alone. Cancelling at 0 makes run's
        // compareAndSet(0, 1) fail, so compute never runs.
        synchronized (managedTask.state) {
            if (managedTask.state.get() > 1) {
                return;
            }
            managedTask.state.set(4);

        }
        // runner is still null if the task never started.
        if (managedTask.runner != null) {
            managedTask.runner.interrupt();

        }
        ManagedTask.getDispatcher();
        TaskFinisher finisher = new TaskFinisher(managedTask);
        TaskRunner.postToMain(finisher);
    }


    public static void execute(final ManagedTask task) {
        final Executor ioExecutor = getIoExecutor();

        // Locked so two concurrent execute calls with the same task submit it only once; it stays
        // in the map until unregister removes it.
        synchronized (TaskRunner.runningTasks) {
            if (TaskRunner.runningTasks.get(task) != null) {
                return;
            }
            TaskRunner.runningTasks.put(task, ioExecutor);

        }
        ioExecutor.execute(task);
    }

    public static ExecutorService getIoExecutor() {
        synchronized (TaskRunner.executorsByGroup) {
            // Nested lookup: group -4 gives a map, whose key 5 holds the executor; missing levels
            // are created under the lock.
            Map hashMap = (Map) TaskRunner.executorsByGroup.get(-4);
            if (hashMap == null) {
                hashMap = new ConcurrentHashMap();
                final ExecutorService poolCreateIoPool = TaskThreadPool.createIoPool();
                hashMap.put(5, poolCreateIoPool);
                TaskRunner.executorsByGroup.put(-4, hashMap);

                return poolCreateIoPool;
            }
            ExecutorService executor = (ExecutorService)hashMap.get(5);
            if (executor == null) {
                executor = TaskThreadPool.createIoPool();
                hashMap.put(5, executor);

            }
        return executor;
        }

    }
    public static void postToMain(final Runnable runnable) {
        // Looper.myLooper is null on threads without a looper, which also counts as off the main
        // thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(runnable);
        }
        else {
            runnable.run();
        }
    }
}
