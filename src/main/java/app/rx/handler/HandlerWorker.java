/*
 * RxJava Worker posting tasks to one Handler; each message carries the worker as its tag so
 * dispose cancels all pending tasks together. The volatile disposed flag is read before and after
 * posting, so a schedule racing with dispose either skips the post or withdraws it.
 */
package app.rx.handler;

import android.os.Handler;
import android.os.Message;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.concurrent.TimeUnit;

public final class HandlerWorker extends Scheduler.Worker {
    public final Handler handler;
    public volatile boolean disposed;
    
    public HandlerWorker(Handler handler) {
        this.handler = handler;
    }

    @Override public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        if (unit == null) throw new NullPointerException("unit == null");
        if (disposed) {
            return Disposables.disposed();
        }

        HandlerRunnable runnable = new HandlerRunnable(handler, run);
        Message message = Message.obtain(handler, runnable);
        // This tag is what removeCallbacksAndMessages(this) in dispose matches on.
        message.obj = this;

        // The message is delivered after the requested delay on the handler's looper.
        handler.sendMessageDelayed(message, unit.toMillis(delay));

        // 发送后再次检查，若 Worker 已被 dispose，则立即撤销消息并返回空实例
        if (disposed) {
            handler.removeCallbacks(runnable);
            return Disposables.disposed();
        }

        return runnable;
    }
    
    @Override public void dispose() {
        disposed = true;
        // The flag is set first so a schedule posting after this removal catches it on its
        // recheck.
        handler.removeCallbacksAndMessages(this);
    }

    @Override public boolean isDisposed() {
        return disposed;
    }
}
