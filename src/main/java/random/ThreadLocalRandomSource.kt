/*
 * Supplies RandomBase with ThreadLocalRandom, fetching the current thread's generator on each call
 * instead of holding one.
 */
package random

import randomcore.RandomBase
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

internal class ThreadLocalRandomSource : RandomBase() {
    override fun getImpl(): Random {
        return ThreadLocalRandom.current()
    }

    /**
     * Bounds follow ThreadLocalRandom: until is exclusive and must exceed from, or
     * IllegalArgumentException is thrown.
     */
    override fun nextInt(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun nextLong(until: Long): Long {
        return ThreadLocalRandom.current().nextLong(until)
    }

    override fun nextDouble(until: Double): Double {
        return ThreadLocalRandom.current().nextDouble(until)
    }

    override fun nextLong(from: Long, until: Long): Long {
        return ThreadLocalRandom.current().nextLong(from, until)
    }
}
