package systembar

/**
 * The process's one navigation-bar watcher.
 */
object NavigationBarWatchers {
    @JvmField
    val watcher = NavigationBarWatcher()
}
