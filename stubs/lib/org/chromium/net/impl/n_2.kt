// Stand-in for a Cronet (org.chromium.net, not served) listener call, under the name the app's
// code uses: kind 1 tells the listener the request succeeded (no value), kind 14 hands it the
// buffer that was read.
package org.chromium.net.impl

import java.nio.ByteBuffer

class n_2(
    @JvmField val poster: q_2.Poster,
    @JvmField val kind: Int,
    @JvmField val callback: ((Any?) -> Unit)?,
    @JvmField val buffer: ByteBuffer?
) : Runnable {

    constructor(poster: q_2.Poster, callback: ((Any?) -> Unit)?, kind: Int) : this(poster, kind, callback, null)

    override fun run() {
        callback?.invoke(if (kind == 14) buffer else null)
    }
}
