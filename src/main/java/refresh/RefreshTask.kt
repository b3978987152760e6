package refresh

/**
 * The queued refresh of a controller (TaskRunnable kind 1 runs it).
 */
class RefreshTask(@JvmField val controller: RefreshController)
