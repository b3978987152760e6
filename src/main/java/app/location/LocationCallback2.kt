package app.location

import java.io.IOException

/**
 * Reads the reference timestamp location times are measured from, once.
 */
interface LocationCallback2 {
    @Throws(IOException::class)
    fun initTimestamp()
}
