package state

/**
 * Holds the latest value an IntValueListener was told.
 */
class IntValueHolder {
    @JvmField
    var value = 0
}
