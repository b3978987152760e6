package app.capture

/**
 * The stages of a press-to-record capture: started, progressing (elapsed ms), finished (length in
 * ms), stopped too early, or cancelled.
 */
interface RecordCallback {
    fun onRecordStart(l: Long)

    fun onRecordProgress(l: Long)

    fun onRecordFinish(l: Long)

    fun onRecordStop()

    fun onRecordCancel()
}
