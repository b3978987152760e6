package fontscale

/** Converts text sizes between sp and dp for one font scale. */
interface Converter {
    fun toSp(dp: Float): Float

    fun toDp(sp: Float): Float
}
