package app.dialog2

/**
 * The key annotations of a class member are stored under: its name and JVM descriptor ("foo()V"),
 * with "@" and the index appended for a parameter ("foo()V@0").
 */
data class MemberSignatureKey(@JvmField val a: String)
