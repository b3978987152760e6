package app.dialog2

/**
 * The annotations read from a class file, by member signature ("name" + descriptor, with "@" and
 * the index for a parameter), and the loader that builds the argument visitors.
 */
class MemberAnnotationStore(@JvmField val loader: Any?) {
    @JvmField
    val memberAnnotations = HashMap<Any?, Any?>()
}
