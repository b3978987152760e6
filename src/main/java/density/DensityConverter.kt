package density

/**
 * Screen density and font scale, with text sizes packed as (unit type | float bits) longs.
 */
interface DensityConverter {
    val density: Float
    val fontScale: Float

    fun dpToSp(dp: Float): Long

    fun spToPx(sp: Long): Float
}
