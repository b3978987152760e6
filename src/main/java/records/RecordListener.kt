package records

/**
 * Told the records a source returned for a request.
 */
interface RecordListener {
    fun onRecords(s: RecordSource, n: RecordRequest, list: ArrayList<*>)
}
