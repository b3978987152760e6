package app.player

import java.io.Serializable

/**
 * Told a player's errors (a code and its payload) and when it is reset.
 */
interface PlayerStatus {
    fun onError(i: Int, serializable: Serializable?)

    fun reset()
}
