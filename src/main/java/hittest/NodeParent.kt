package hittest

/**
 * The root of a pointer hit path: the nodes under it, each with the pointers that hit it.
 */
class NodeParent(@JvmField val kind: Int) {
    @JvmField
    val children = ArrayList<Any?>()
}
