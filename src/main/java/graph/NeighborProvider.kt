package graph

/**
 * Gives the nodes next to a node, for a walk over a graph.
 */
interface NeighborProvider {
    fun neighborsOf(o: Any?): Iterable<*>
}
