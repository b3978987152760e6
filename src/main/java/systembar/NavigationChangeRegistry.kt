package systembar

/**
 * The adapters to re-apply when the navigation bar changes.
 */
class NavigationChangeRegistry {
    @JvmField
    val adapters = ArrayList<ObserverAdapter>()

    companion object {
        @JvmField
        val instance = NavigationChangeRegistry()
    }
}
