package textrange

/**
 * Text ranges packed in a long (start in the high half, end in the low half). e gives the lower
 * end, d the higher end (a range may run backwards), c the length, of packs a range.
 */
object TextRanges {
    @JvmStatic
    fun of(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun e(range: Long): Int = Math.min((range shr 32).toInt(), (range and 0xFFFFFFFFL).toInt())

    @JvmStatic
    fun d(range: Long): Int = Math.max((range shr 32).toInt(), (range and 0xFFFFFFFFL).toInt())

    @JvmStatic
    fun c(range: Long): Int = d(range) - e(range)
}
