package sync

/**
 * Checks the signed-in account when a TaskRunnable runs it.
 */
fun interface AccountCheckObserver {
    fun check()
}
