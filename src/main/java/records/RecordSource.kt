package records

/**
 * Where records come from (a name, e.g. a device or file).
 */
class RecordSource(@JvmField val name: String)
