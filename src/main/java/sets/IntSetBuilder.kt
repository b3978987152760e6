package sets

/**
 * Collects ints into a set, keeping the order they were added in.
 */
class IntSetBuilder {
    private val values = LinkedHashSet<Int>()

    fun add(value: Int) {
        values.add(value)
    }

    fun build(): Set<Int> = LinkedHashSet(values)
}
