// Stand-in for a Cronet (org.chromium.net, not served) closing step, under the name the app's code
// uses: kind 0 closes the request's body channel once the body has been read to its end.
package org.chromium.net.impl

class l_2(@JvmField val request: q_2, @JvmField val kind: Int) : Runnable {
    override fun run() {
        request.m?.close()
        request.m = null
    }
}
