package observers

/**
 * How the system-bar observers react to changes: 0 follows every change.
 */
object ObserverFlags {
    @JvmField
    var mode = 0
}
