package solver

/**
 * A variable of the layout solver and its strengths, one per strength level (nine levels).
 */
class SolverVariable(@JvmField val name: String) {
    @JvmField
    val strengths = FloatArray(9)

    override fun toString(): String = name
}
