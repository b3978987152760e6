/*
 * Adapts a java.util.Random to kotlin.random.Random by forwarding each draw to getImpl(), called
 * anew every time.
 */
package randomcore

import kotlin.random.Random

/**
 * A Kotlin Random that draws from a java.util.Random given by [getImpl].
 */
abstract class RandomBase : Random() {
    abstract fun getImpl(): java.util.Random

    /**
     * Keeps the top bitCount bits. The mask is all ones for 1 to 32 and zero for 0, because ushr
     * 32 shifts by nothing.
     */
    override fun nextBits(bitCount: Int): Int =
        (getImpl().nextInt() ushr (32 - bitCount)) and (-bitCount shr 31)

    override fun nextInt(): Int = getImpl().nextInt()

    override fun nextInt(until: Int): Int = getImpl().nextInt(until)

    override fun nextLong(): Long = getImpl().nextLong()

    override fun nextBoolean(): Boolean = getImpl().nextBoolean()

    override fun nextDouble(): Double = getImpl().nextDouble()

    override fun nextFloat(): Float = getImpl().nextFloat()

    override fun nextBytes(array: ByteArray): ByteArray {
        getImpl().nextBytes(array)
        return array
    }
}
