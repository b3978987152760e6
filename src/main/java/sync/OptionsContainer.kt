package sync

/**
 * Options collected off the main thread and applied when a TaskRunnable runs them.
 */
fun interface OptionsContainer {
    fun apply()
}
