package executor

import app.mode.ComponentTask
import java.util.ArrayDeque
import java.util.concurrent.Executor

/**
 * Runs tasks one after another, in the order given, on a delegate executor: tasks wait in queue
 * (which is also the lock); one worker (ComponentTask kind 12) drains it while runState is
 * RUNNING. workerCount counts the workers started.
 */
class SequentialExecutor(private val delegate: Executor) : Executor {
    @JvmField
    val queue = ArrayDeque<Runnable>()

    @JvmField
    var runState = WorkerRunState.IDLE

    @JvmField
    var workerCount = 0L

    override fun execute(command: Runnable) {
        synchronized(queue) {
            queue.add(command)
            if (runState == WorkerRunState.RUNNING || runState == WorkerRunState.QUEUED) {
                return
            }
            runState = WorkerRunState.QUEUED
        }
        delegate.execute(ComponentTask(this, 12))
    }
}
