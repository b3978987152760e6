package app.rx.handler;

import android.os.Handler;
import android.os.Message;

import hh.l_2;
import hh.m_2;
import jh.b_2;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends m_2 {
    public final Handler handler;
    
    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }
    
    /**
     * Each call creates a new worker on the same handler.
     */
    @Override public l_2 a() {
        return new HandlerWorker(handler);
    }
    
    @Override public b_2 c(Runnable run, TimeUnit unit) {
        if (unit == null) throw new NullPointerException("unit == null");
        
        HandlerRunnable runnable = new HandlerRunnable(handler, run);
        Message message = Message.obtain(handler, runnable);
        // Posted with zero delay and no obj tag, so worker disposal never removes it.
        handler.sendMessageDelayed(message, unit.toMillis(0L));
        return runnable;
    }
}
