package app.dispatch2

/**
 * Told that playback should pause.
 */
interface StateListener {
    fun pausePlayback()
}
