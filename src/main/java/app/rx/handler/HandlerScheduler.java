/*
 * RxJava Scheduler running work on one Handler's looper: workers from createWorker share that
 * handler, while scheduleDirect posts one delayed HandlerRunnable and returns it as its
 * Disposable.
 */
package app.rx.handler;

import android.os.Handler;
import android.os.Message;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler {
    public final Handler handler;
    
    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }
    
    @Override public Scheduler.Worker createWorker() {
        return new HandlerWorker(handler);
    }
    
    @Override public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        // The unit is checked before anything is queued, so a null unit throws with no message
        // posted.
        if (unit == null) throw new NullPointerException("unit == null");
        
        HandlerRunnable runnable = new HandlerRunnable(handler, run);
        Message message = Message.obtain(handler, runnable);
        // Posted with no obj tag, so worker disposal never removes it.
        handler.sendMessageDelayed(message, unit.toMillis(delay));
        return runnable;
    }
}
