/*
 * Receives activity lifecycle callbacks and acts according to variant. Variant 0, the one
 * ActiveSdk registers, keeps ActiveSdk.activeCount by adding one on each resume and subtracting
 * one on each stop. A resume cancels the pending timer, and a stop that brings the count to zero
 * starts ActiveCheckTask on a new Timer. Any other variant passes the activity to
 * DispatchHolder.onActivityEvent on create, start and resume. Callbacks not named here do nothing.
 */
package app.context;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Timer;

import app.dialog2.DispatchHolder;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final int variant;

    public ActivityLifecycleTracker(int i) {
        this.variant = i;
    }

    private void handleCreate(Activity activity, Bundle bundle) {
    }

    private void handleDestroy(Activity activity) {
    }

    private void handlePause(Activity activity) {
    }

    private void handleResume(Activity activity) {
    }

    private void handleStart(Activity activity) {
    }

    private void handleSaveInstance(Activity activity, Bundle bundle) {
    }

    private void handleSaveState(Activity activity, Bundle bundle) {
    }

    private void handleStop(Activity activity) {
    }

    private void handleTrimMemory(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        switch (this.variant) {
            case 0:
                break;
            default:
                DispatchHolder.onActivityEvent(activity);
                break;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        switch (this.variant) {
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        switch (this.variant) {
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        switch (this.variant) {
            case 0:
                // timer is already null after an earlier resume with no stop in between, so this
                // check avoids calling cancel on null. cancel stops further ActiveCheckTask runs,
                // and purge drops cancelled tasks from the queue.
                if (ActiveSdk.timer != null) {
                    ActiveSdk.timer.cancel();
                    ActiveSdk.timer.purge();
                }
                ActiveSdk.timer = null;
                ActiveSdk.activeCount++;
                return;
            default:
                DispatchHolder.onActivityEvent(activity);
                return;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        switch (this.variant) {
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        switch (this.variant) {
            case 0:
                break;
            default:
                DispatchHolder.onActivityEvent(activity);
                break;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        switch (this.variant) {
            case 0:
                // Once no tracked activity is left, start the periodic check.
                if (--ActiveSdk.activeCount == 0) {
                    // A cancelled Timer accepts no new tasks, so a new one is created. Example:
                    // two resumes give a count of 2, the first stop leaves 1, and the second stop
                    // gives 0. ActiveCheckTask then first runs after 5000 ms and again every 100
                    // ms until the next resume.
                    ActiveSdk.timer = new Timer();
                    ActiveSdk.timer.schedule(new ActiveCheckTask(), 5000L, 100L);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
