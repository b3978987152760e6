package timeouts

import android.os.Handler
import executor.TimeoutTask

/**
 * A pending timeout: the task that fires it and the handler it is posted on.
 */
class MapEntry(@JvmField val timeoutTask: TimeoutTask, @JvmField val handler: Handler)
