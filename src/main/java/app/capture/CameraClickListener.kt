package app.capture

/**
 * Told that a camera screen's button was tapped.
 */
interface CameraClickListener {
    fun onClick()
}
