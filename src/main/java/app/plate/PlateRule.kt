package app.plate

/**
 * The characters allowed at one position of a plate.
 */
class PlateRule(val chars: String) {

    fun accepts(c: Char): Boolean = chars.indexOf(c) >= 0

    override fun toString(): String = "PlateRule($chars)"
}
