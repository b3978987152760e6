package pool

/**
 * A job handed to a pool thread; TaskRunnable runs it for any kind it does not list.
 */
fun interface PooledJob {
    fun runJob()
}
