// Stand-in for Cronet's (org.chromium.net, not served) serial executor, under the name the app's
// code uses: tasks queue in K0 and run one at a time on executor b; U0 is true while a task is
// taken, and k0 is the drainer (app.handler.TaskRunnable kind 10).
package org.chromium.net.impl

import app.handler.TaskRunnable
import java.util.ArrayDeque
import java.util.concurrent.Executor

class p_2(@JvmField val b: Executor) : Executor {
    @JvmField
    val K0 = ArrayDeque<Runnable>()

    @JvmField
    var U0 = false

    @JvmField
    val k0: Runnable = TaskRunnable(this, 10)

    override fun execute(command: Runnable) {
        synchronized(K0) {
            K0.addLast(command)
        }
        b.execute(k0)
    }
}
