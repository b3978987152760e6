package app.rx.handler;

import android.os.Handler;

import jh.b_2;
import sk.d_2;

public final class HandlerRunnable implements Runnable, b_2 {
    public final Handler handler;
    public final Runnable runnable;
    
    public HandlerRunnable(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }
    
    @Override public void dispose() {
        handler.removeCallbacks(this);
    }
    
    @Override public void run() {
        // Errors from the task go to d_2.F instead of propagating into the looper.
        try {
            runnable.run();
        } catch (Throwable t) {
            d_2.F(t);
        }
    }
}
