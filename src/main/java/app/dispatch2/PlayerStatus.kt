package app.dispatch2

import android.view.Surface

/**
 * The render state of a video player: the output surface, where rendered frames are reported,
 * whether a frame has been rendered since the surface was set, and the play mode (mode, reason).
 */
open class PlayerStatus(@JvmField val frameHolder: FrameHolder) {
    @JvmField
    var surface: Surface? = null

    @JvmField
    var frameReady = false

    @JvmField
    var mode = 0

    @JvmField
    var modeReason = 0

    // Mode 0 pauses, 1 plays
    open fun setMode(mode: Int, reason: Int) {
        this.mode = mode
        this.modeReason = reason
    }
}
