package app.task3;

import android.app.Application;

import c2.g_2;

/**
 * Merged runnable of the activity recreation; the kind says what it does.
 * Kind 6 (a: the watcher, b: the activity token): gives the watcher the token of the activity.
 * Kind 7 (a: the application, b: the watcher): unregisters the watcher once recreation is done.
 */
public final class e_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public e_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                ((g_2) a).token = b;
                return;
            case 7:
                ((Application) a).unregisterActivityLifecycleCallbacks((g_2) b);
                return;
            default:
                throw new IllegalArgumentException("unknown kind " + kind);
        }
    }
}
