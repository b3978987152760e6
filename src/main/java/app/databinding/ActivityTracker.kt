/*
 * Lifecycle observer that acts only when an activity is created. It finds the activity's data
 * binding and posts a kind 0 ActivityRecreateTask on the binding's root view. That task reads
 * pendingRecreates, the class-keyed map held here.
 */
package app.databinding

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.ui.uicenter.base.BaseActivity
import com.ui.uicenter.base.BaseMotoActivity

object ActivityTracker : Application.ActivityLifecycleCallbacks {
    
    /**
     * Keyed by activity class; ActivityRecreateTask reads the list for the class of the activity
     * it was built with.
     */
    val pendingRecreates = mutableMapOf<Class<*>, MutableList<Any>>()
    
    @JvmField
    var cachedSdkLevel: Int? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        var binding: ViewDataBinding? = if (activity is BaseMotoActivity<*>) activity.binding else null
        // When an activity matches both base types, mBinding overrides the binding read on the
        // line above.
        if (activity is BaseActivity<*>) {
            binding = activity.mBinding
        }

        if (binding != null) {
            // View.post runs the task on the UI thread after the current work, once the view can
            // run posted actions.
            binding.root.post(ActivityRecreateTask(activity, binding))
        }

        if (binding == null) {
            activity.toString()
        }
    }

    /**
     * This callback and the ones below are empty; only creation is handled.
     */
    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
