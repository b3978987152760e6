package registry

import java.util.concurrent.ConcurrentHashMap

/**
 * Names of the classes a feature needs (package and simple name), recorded so it can later tell
 * whether they are all present.
 */
object ClassRegistry {
    private val names = ConcurrentHashMap.newKeySet<String>()

    @JvmStatic
    fun register(packageName: String, simpleName: String) {
        names.add("$packageName.$simpleName")
    }

    @JvmStatic
    fun isAvailable(qualifiedName: String): Boolean = try {
        Class.forName(qualifiedName)
        true
    } catch (e: Throwable) {
        false
    }

    @JvmStatic
    fun registered(): Set<String> = HashSet(names)
}
