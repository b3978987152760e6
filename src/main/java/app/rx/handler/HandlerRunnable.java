/*
 * Wraps a task posted to an Android Handler, serving as both the queued Runnable and the
 * Disposable handed back to RxJava; disposal dequeues it.
 */
package app.rx.handler;

import android.os.Handler;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

public final class HandlerRunnable implements Runnable, Disposable {
    public final Handler handler;
    public final Runnable runnable;
    
    public HandlerRunnable(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }
    
    public volatile boolean disposed;

    /**
     * Removes a still-pending post keyed on this wrapper; a run already under way continues.
     */
    @Override public void dispose() {
        handler.removeCallbacks(this);
        disposed = true;
    }

    @Override public boolean isDisposed() {
        return disposed;
    }
    
    @Override public void run() {
        // Errors from the task go to RxJavaPlugins.onError instead of propagating into the looper.
        try {
            runnable.run();
        } catch (Throwable t) {
            RxJavaPlugins.onError(t);
        }
    }
}
