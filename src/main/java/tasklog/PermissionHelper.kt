package tasklog

import taskqueue.TaskScheduler

/**
 * Fine-level log lines of the task scheduler: which queue ran which task, and how long it took.
 */
object PermissionHelper {
    @JvmStatic
    fun log(task: TaskScheduler.Task, queue: TaskScheduler.TaskQueue, message: String) {
        TaskScheduler.logger.fine(queue.name + " " + message + ": " + task.name)
    }

    // A duration in nanoseconds as whole seconds, milliseconds or microseconds
    @JvmStatic
    fun formatDuration(nanos: Long): String {
        val size = Math.abs(nanos)
        return when {
            size >= 1_000_000_000L -> "${nanos / 1_000_000_000L} s"
            size >= 1_000_000L -> "${nanos / 1_000_000L} ms"
            else -> "${nanos / 1_000L} us"
        }
    }
}
