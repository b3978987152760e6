package taskqueue

import app.handler.TaskRunnable
import java.util.concurrent.Executor
import java.util.logging.Logger

/**
 * Runs queued tasks on a backend's executor. A queue hands a task to its scheduler, which starts
 * a drainer (TaskRunnable kind 8); the drainer takes tasks one at a time with awaitNextTask (under
 * the scheduler's lock) and runs each with runTask, until none is left.
 */
class TaskScheduler(@JvmField val backend: Backend) {

    class Backend(@JvmField val executor: Executor)

    class Task(@JvmField val name: String, @JvmField val block: Runnable) {
        @JvmField
        var queue: TaskQueue? = null
    }

    class TaskQueue(@JvmField val name: String, @JvmField val scheduler: TaskScheduler) {
        fun schedule(task: Task) {
            task.queue = this
            synchronized(scheduler) {
                scheduler.ready.addLast(task)
            }
            scheduler.backend.executor.execute(TaskRunnable(scheduler, 8))
        }
    }

    private val ready = ArrayDeque<Task>()

    // Call while holding this scheduler's lock
    fun awaitNextTask(): Task? = ready.removeFirstOrNull()

    companion object {
        @JvmField
        val logger: Logger = Logger.getLogger(TaskScheduler::class.java.name)

        @JvmStatic
        fun runTask(scheduler: TaskScheduler, task: Task) {
            val thread = Thread.currentThread()
            val oldName = thread.name
            thread.name = task.name
            try {
                task.block.run()
            } finally {
                thread.name = oldName
            }
        }
    }
}
