// Stand-in for Cronet's (org.chromium.net, not served) request callback, under the name the app's
// code uses: told once that the response has started.
package org.chromium.net.impl

abstract class x_2 {
    abstract fun onResponseStarted(request: q_2, listener: ((Any?) -> Unit)?)
}
