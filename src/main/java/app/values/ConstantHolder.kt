package app.values

/**
 * Holds the constant that packFloats reads before packing; reading it loads this holder.
 */
object ConstantHolder {
    @JvmField
    val value: Long = 0L
}
