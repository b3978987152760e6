package app.dispatch2

import android.os.Handler
import android.view.Surface

/**
 * Where a player reports rendered frames: the listener is called on handler's thread; with no
 * handler nothing is reported.
 */
class FrameHolder(@JvmField val handler: Handler?, @JvmField val listener: ((Surface?, Long) -> Unit)?)
