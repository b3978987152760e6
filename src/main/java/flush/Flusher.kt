package flush

/**
 * Writes out what it has buffered.
 */
fun interface Flusher {
    fun flush()
}
