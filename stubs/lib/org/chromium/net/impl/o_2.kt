// Stand-in for a Cronet (org.chromium.net, not served) read step, under the name the app's code
// uses: d reads the next part of the body of this request into e.
package org.chromium.net.impl

class o_2(@JvmField val d: Reader, @JvmField val e: Any?) {
    fun interface Reader {
        fun read(request: o_2, target: Any?)
    }
}
