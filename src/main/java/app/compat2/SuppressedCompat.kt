/*
 * Finds Throwable's public addSuppressed(Throwable) method once, during companion initialisation,
 * and stores it in addSuppressedMethod, which stays null if no such method is found. A second pass
 * then moves an index to the getSuppressed method without keeping the result.
 */
package app.compat2

import java.lang.reflect.Method

/**
 * Looks up the suppressed-exception methods of [Throwable] by reflection.
 */
abstract class SuppressedCompat {
    companion object {
        @JvmField
        val addSuppressedMethod: Method?

        init {
            val methods = Throwable::class.java.methods
            var method: Method? = null
            val count = methods.size
            var index = 0

            while (index < count) {
                val candidate = methods[index]
                if (candidate.name == "addSuppressed") {
                    val parameterTypes = candidate.parameterTypes
                    // Overloads with any other number of parameters yield null here and so never
                    // match.
                    val parameterType: Class<*>? = if (parameterTypes.size == 1) parameterTypes[0] else null
                    if (parameterType == Throwable::class.java) {
                        method = candidate
                        break
                    }
                }
                ++index
            }

            addSuppressedMethod = method

            index = 0
            while (index < methods.size && methods[index].name != "getSuppressed") {
                ++index
            }
        }
    }
}
