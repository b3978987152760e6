package app.status

/**
 * Told that a new frame was drawn on the playback surface.
 */
interface StatusObserver {
    fun refreshSurface()
}
