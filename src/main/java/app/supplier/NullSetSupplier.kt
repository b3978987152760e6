/*
 * A function with no arguments that always returns null instead of a set.
 */
package app.supplier

object NullSetSupplier : () -> Set<Any?>? {
    override fun invoke(): Set<Any?>? = null
}
