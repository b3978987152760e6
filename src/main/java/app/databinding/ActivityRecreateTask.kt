/*
 * Runnable that does one of two jobs, picked by the kind that each public constructor passes to
 * the private one. The activity-and-binding constructor gives kind 0, which looks up
 * ActivityTracker.pendingRecreates for the activity's class. The activity-only constructor gives
 * kind 1, which recreates the activity. Recreation uses activity.recreate() directly unless the
 * API level and the fields of h_2 allow the longer path. That path registers lifecycle callbacks
 * and posts tasks on h_2.g around the call.
 */
package app.databinding

import android.app.Activity
import android.os.Build
import android.os.Handler
import app.task3.e_2
import c2.g_2
import c2.h_2
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.i_2

class ActivityRecreateTask private constructor(
    private val kind: Int,
    private val activity: Activity
) : Runnable {

    constructor(activity: Activity, binding: ViewDataBinding) : this(0, activity)
    constructor(activity: Activity) : this(1, activity)

    override fun run() {
        // Kind 0 does nothing when the class has no entry or its list is empty.
        if (kind == 0) {
            val clazz = activity.javaClass
            val list = ActivityTracker.pendingRecreates[clazz]
            if (list != null) {
                val iterator = list.iterator()
                if (iterator.hasNext()) {
                    throw i_2.h(iterator)
                }
            }
        } else {
            recreateActivity()
        }
    }

    private fun recreateActivity() {
        // A finishing activity is left alone, so a late post cannot bring it back.
        if (activity.isFinishing) return

        if (Build.VERSION.SDK_INT >= 28) {
            activity.recreate()
            return
        }

        val thresholdMatch = (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27)
        // On API 26 and 27 the longer path needs h_2.f, so without it only a plain recreate is
        // possible.
        if (thresholdMatch && h_2.f == null) {
            activity.recreate()
            return
        }

        val hasReflection = h_2.e != null || h_2.d != null
        if (!hasReflection) {
            activity.recreate()
            return
        }

        try {
            // A null token or instance throws here so that the catch below falls back to a plain
            // recreate.
            val token = h_2.c.get(activity) ?: throw RuntimeException()
            val instance = h_2.b.get(activity) ?: throw RuntimeException()
            val application = activity.application
            val callbacks = g_2(activity)
            application.registerActivityLifecycleCallbacks(callbacks)
            val handler: Handler = h_2.g
            handler.post(e_2(6, callbacks, token))
            val requiresPendingFlush = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27
            try {
                if (requiresPendingFlush) {
                    val f = h_2.f
                    f?.invoke(instance, token, null, null, 0, false, null, null, false, false)
                } else {
                    activity.recreate()
                }
            } finally {
                // Posted in finally so the second task is queued even when the invoke or recreate
                // throws.
                handler.post(e_2(7, application, callbacks))
            }
        } catch (_: Throwable) {
            // Any failure on the longer path, including the forced throws above, ends in an
            // ordinary recreate.
            activity.recreate()
        }
    }
}
