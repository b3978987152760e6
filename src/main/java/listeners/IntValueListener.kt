package listeners

/**
 * Told each new value of an int setting.
 */
interface IntValueListener {
    fun onValueChanged(c1: Int)
}
