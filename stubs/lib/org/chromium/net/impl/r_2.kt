// Stand-in for Cronet's (org.chromium.net, not served) checked runnable, under the name the app's
// code uses: a step that may fail with an IOException.
package org.chromium.net.impl

import java.io.IOException

interface r_2 {
    @Throws(IOException::class)
    fun run()
}
