package solver

/**
 * The goal row of the layout solver: the variables it minimizes.
 */
class GoalRow {
    @JvmField
    val variables = ArrayList<SolverVariable>()
}
