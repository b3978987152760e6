package app.selection

/**
 * A choice among several: its key, its priority (the best priority is picked first) and its weight
 * in the random draw among equals.
 */
class WeightedCandidate(@JvmField val key: String?, @JvmField val priority: Int, @JvmField val weight: Int)
