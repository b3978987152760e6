/*
 * Main-thread callback that removes a task from TaskRunner.runningTasks. Kind 1 comes from
 * TaskRunner.cancel and kind 0 from a failed compute; both branches unregister, and the throwable
 * is not kept.
 */
package app.camera.thread;

import java.util.Objects;

public final class TaskFinisher implements Runnable {
    public final int kind;
    public final ManagedTask task;

    public TaskFinisher(ManagedTask managedTask) {
        this.kind = 1;
        this.task = managedTask;
    }

    public TaskFinisher(ManagedTask task, final Throwable e) {
        this.kind = 0;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                task.unregister();

                return;
            default:
                final ManagedTask task = this.task;
                Objects.toString(Thread.currentThread());
                task.unregister();
                return;
        }
    }
}
