package c2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches one activity while the app recreates it: remembers the activity's token (set by the
 * posted step, app.task3.e_2 kind 6) and whether the old instance has been started, stopped or
 * destroyed, so the recreation can tell when the old instance is gone.
 */
public final class g_2 implements Application.ActivityLifecycleCallbacks {
    public Object token;
    public Activity activity;
    public final int hash;
    public boolean started;
    public boolean destroyed;
    public boolean stopQueued;

    public g_2(Activity activity) {
        this.activity = activity;
        this.hash = activity.hashCode();
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
        if (a == activity) started = true;
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        if (a == activity) {
            activity = null;
            destroyed = true;
        }
    }
}
