package sync

/**
 * Told, on the thread a TaskRunnable runs on, that what it watches has changed.
 */
fun interface SyncObserver {
    fun notifyChanged()
}
