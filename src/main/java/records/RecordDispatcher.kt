/*
 * Calls listeners in registration order over a copy, so a listener may register another during
 * dispatch.
 */
package records

/**
 * Passes records on to every registered listener.
 */
class RecordDispatcher {
    private val listeners = ArrayList<RecordListener>()

    fun register(listener: RecordListener) {
        listeners.add(listener)
    }

    fun dispatch(s: RecordSource, n: RecordRequest, list: ArrayList<*>) {
        for (listener in ArrayList(listeners)) {
            listener.onRecords(s, n, list)
        }
    }
}
