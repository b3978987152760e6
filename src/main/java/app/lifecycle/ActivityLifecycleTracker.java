/*
 * Lifecycle callbacks that keep the shared activity stack in AppStatusManager and tell its
 * listeners when the app goes to the foreground or background. Created activities are pushed and
 * destroyed ones removed; started and stopped calls move a counter, and only the steps from zero
 * to one and from one to zero notify listeners. Created, resumed and started events are logged.
 */
package app.lifecycle;

import app.sort.FontUtils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.garsavex.log.util.ZyLog;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Stack;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final AppStatusManager appStatus;
    /**
     * Number of activities started but not yet stopped; listeners fire on the steps 0 to 1 and 1
     * to 0 only.
     */
    public int startedCount;

    public ActivityLifecycleTracker(AppStatusManager appStatus) {
        this.appStatus = appStatus;
        this.startedCount = 0;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Reference reference = new WeakReference<>(activity);
        Stack stack = AppStatusManager.activityStack;
        Activity activity2 = (Activity) reference.get();
        // Every created activity is added to the static stack that finishAllActivities walks.
        AppStatusManager.activityStack.add(activity);
        if (activity2 != null) {
            ZyLog.e("onActivityCreated " + activity2.toString());
        } else {
            ZyLog.e("onActivityCreated null");
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (activity != null) {
            // Removal on destroy keeps finished activities out of the stack; a null activity is
            // ignored.
            AppStatusManager.activityStack.remove(activity);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Reference reference = new WeakReference<>(activity);
        Stack stack = AppStatusManager.activityStack;
        Activity activity2 = (Activity) reference.get();
        if (activity2 != null) {
            ZyLog.e("onActivityStarted " + activity2.toString());
        } else {
            ZyLog.e("onActivityStarted null");
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        int i = this.startedCount + 1;
        this.startedCount = i;
        // Only the first started activity fires onFront; for example A starts (1, onFront), then B
        // starts (2, no call).
        if (i == 1) {
            Iterator it = this.appStatus.listeners.iterator();
            while (it.hasNext()) {
                ((NotifyTask) it.next()).onFront();
            }
        }
        Reference reference = new WeakReference<>(activity);
        Stack stack = AppStatusManager.activityStack;
        Activity activity2 = (Activity) reference.get();
        if (activity2 != null) {
            ZyLog.e("onActivityStarted " + activity2.toString());
        } else {
            ZyLog.e("onActivityStarted null");
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        int i = this.startedCount - 1;
        this.startedCount = i;
        // Only the last stop fires onBack; with A and B started, stopping A leaves 1 and stopping
        // B reaches 0 and fires.
        if (i == 0) {
            Iterator it = this.appStatus.listeners.iterator();
            while (it.hasNext()) {
                ((NotifyTask) it.next()).onBack();
            }
        }
    }
}
