package app.callback

import java.io.Serializable

/**
 * Told an error reported by a service, with its code and payload.
 */
interface ServiceCarCallback {
    fun onError(code: Int, payload: Serializable?)
}
