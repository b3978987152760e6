package records

/**
 * What was asked of a record source: a query and how many records at most.
 */
class RecordRequest(@JvmField val query: String, @JvmField val limit: Int)
