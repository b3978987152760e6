package pano

import java.util.concurrent.Future

/**
 * A unit of background work and its outcome: resultFuture completes with the result, which is
 * kept in result; onWorkFinished is called once the outcome is known (ComponentTask kind 24).
 */
abstract class PanoRenderer(@JvmField val spec: WorkSpec, @JvmField val resultFuture: Future<*>) {
    @JvmField
    var result: Any? = null

    abstract fun onWorkFinished()

    /** Names the work. */
    class WorkSpec(@JvmField val id: String)
}
