/*
 * Holds the single shared instance with its app status listeners, and a static stack of live
 * activities kept by ActivityLifecycleTracker.
 */
package app.lifecycle;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AppStatusManager {
    public static final AppStatusManager INSTANCE;
    public static final Stack activityStack;
    /**
     * Copy-on-write, so a notify pass iterates a snapshot and listeners added or removed during it
     * cause no ConcurrentModificationException.
     */
    public CopyOnWriteArrayList listeners;

    static {
        Stack stack = new Stack();
        activityStack = stack;
        AppStatusManager appStatusManager = new AppStatusManager();
        appStatusManager.listeners = new CopyOnWriteArrayList();
        INSTANCE = appStatusManager;
    }

    public static void finishAllActivities() {
        // Calls finish on each tracked activity; entries leave the stack only when their destroy
        // callback runs.
        Iterator it = activityStack.iterator();
        while (it.hasNext()) {
            ((Activity) it.next()).finish();
        }
    }

    public void registerOnAppStatusListener(NotifyTask notifyTask) {
        this.listeners.add(notifyTask);
    }

    public void unRegisterOnAppStatusListener(NotifyTask notifyTask) {
        this.listeners.remove(notifyTask);
    }
}
