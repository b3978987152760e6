package app.function

/**
 * Maps one value to another.
 */
fun interface ObjectFactory {
    fun apply(param: Any?): Any?
}
