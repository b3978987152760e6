package refresh

/**
 * Something that refreshes on a queued pass. scheduled is true while a pass is queued, so a
 * second request before it runs does not queue another.
 */
abstract class RefreshController {
    @JvmField
    var scheduled = false

    abstract fun refresh()
}
