package events

/**
 * Told how an asynchronous step ended: with a result or with a failure.
 */
interface EventCallback {
    fun onSuccess(o: Any?)

    fun onFailure(e: Throwable)
}
