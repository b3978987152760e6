package task;

/**
 * Base of the app's task executors: says whether the caller is on the main thread and queues work
 * for the main thread. The kind tells the executors apart.
 */
public abstract class NotifyTask {
    public final int kind;

    public NotifyTask(int kind) {
        this.kind = kind;
    }

    public abstract boolean isMainThread();

    public abstract void postToMainThread(Runnable runnable);
}
