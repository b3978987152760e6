package callbacks

import app.handler.TaskRunnable
import com.ui.uicenter.view.RecordTimeTextView
import timeformat.DurationFormatter

/**
 * Work handed to a background thread by a TaskRunnable. Kind 0 is the recording clock of a
 * RecordTimeTextView: one more second is counted, and on the view's thread the text shows the
 * elapsed time and the ticker is posted again a second later.
 */
class InfoCallback(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            else -> {
                val ticker = target as TaskRunnable
                val view = ticker.payload as RecordTimeTextView
                view.elapsedSeconds += 1
                val text = DurationFormatter.format(view.elapsedSeconds * 1000L)
                view.handler.post {
                    if (view.timerRunning && view.recordTimeEnabled) {
                        view.text = text
                    }
                    view.handler.postDelayed(ticker, 1000L)
                }
            }
        }
    }
}
