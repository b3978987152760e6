package app.dispatch2

import android.view.Surface

/**
 * Tells a frame holder's listener that a frame was rendered on surface at renderTimeMs
 * (elapsedRealtime).
 */
class SurfaceFrameTask(
    @JvmField val holder: FrameHolder,
    @JvmField val surface: Surface?,
    @JvmField val renderTimeMs: Long
) : Runnable {
    override fun run() {
        holder.listener?.invoke(surface, renderTimeMs)
    }
}
