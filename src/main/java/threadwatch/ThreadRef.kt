package threadwatch

/**
 * A request to the death watcher: watch thread and run task once it has ended (adding), or stop
 * watching it (not adding).
 */
class ThreadRef(@JvmField val thread: Thread, @JvmField val task: Runnable, @JvmField val adding: Boolean) {
    override fun equals(other: Any?): Boolean =
        other is ThreadRef && other.thread === thread && other.task === task

    override fun hashCode(): Int = System.identityHashCode(thread) xor task.hashCode()
}
