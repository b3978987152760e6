package records

/**
 * Whether a recording is going on.
 */
class RecordState {
    @JvmField
    @Volatile
    var active = false
}
