package systembar

/**
 * Listens for the navigation bar being shown or hidden; mode 0 watches the system setting.
 */
class NavigationBarWatcher {
    private val listeners = ArrayList<Any?>()

    fun addOnNavigationBarListener(listener: Any?) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    // A null listener removes nothing
    fun removeOnNavigationBarListener(listener: Any?) {
        if (listener != null) {
            listeners.remove(listener)
        }
    }

    companion object {
        @JvmField
        var mode = 0
    }
}
