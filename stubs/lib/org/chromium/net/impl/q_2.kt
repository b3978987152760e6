// Stand-in for a Cronet (org.chromium.net, not served) request record, under the name the app's
// code uses: the poster results are delivered through (a), the listener (n) and its value (o),
// the body channel (m), the request state (f) and the network executor (b).
package org.chromium.net.impl

import android.os.Handler
import java.nio.channels.ReadableByteChannel
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger

class q_2(@JvmField val a: Poster, @JvmField val n: ((Any?) -> Unit)?, @JvmField val o: Any?) {
    @JvmField
    var m: ReadableByteChannel? = null

    @JvmField
    val f = AtomicInteger(0)

    @JvmField
    var b: Executor = Executor { it.run() }

    /** Posts to the listener's thread; executor runs work that must not wait for that thread. */
    class Poster(@JvmField val handler: Handler, @JvmField val executor: Executor) {
        fun post(task: Runnable) {
            handler.post(task)
        }
    }
}
