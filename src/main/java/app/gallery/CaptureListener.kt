package app.gallery

/**
 * Told when the zoom of the capture preview changes (a factor, 1 for none).
 */
interface CaptureListener {
    fun onZoomChanged(f: Float)
}
