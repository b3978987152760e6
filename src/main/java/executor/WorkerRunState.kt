package executor

/**
 * Whether a sequential executor's worker is running its queue.
 */
enum class WorkerRunState {
    IDLE, QUEUING, QUEUED, RUNNING
}
