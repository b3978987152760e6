package threadwatch

import app.mode.ComponentTask
import org.slf4j.LoggerFactory
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs a task when a thread ends. Requests queue here; one watcher thread (ComponentTask kind 16)
 * takes them, checks its threads once a second, and stops when nothing is left to watch.
 */
object DeathWatcher {
    @JvmField
    val queue = ConcurrentLinkedQueue<ThreadRef>()

    @JvmField
    val running = AtomicBoolean(false)

    @JvmField
    val logger = LoggerFactory.getLogger(DeathWatcher::class.java)

    @JvmStatic
    fun watch(thread: Thread, task: Runnable) {
        schedule(ThreadRef(thread, task, true))
    }

    @JvmStatic
    fun unwatch(thread: Thread, task: Runnable) {
        schedule(ThreadRef(thread, task, false))
    }

    private fun schedule(ref: ThreadRef) {
        queue.add(ref)
        if (running.compareAndSet(false, true)) {
            val watcher = Thread(ComponentTask(), "threadDeathWatcher")
            watcher.isDaemon = true
            watcher.start()
        }
    }
}
