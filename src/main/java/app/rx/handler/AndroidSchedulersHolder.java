package app.rx.handler;

import android.os.Handler;
import android.os.Looper;

/**
 * Holds one main-thread scheduler, created when this class loads.
 */
public abstract class AndroidSchedulersHolder {
    /**
     * A scheduler backed by the main thread Handler.
     */
    public static final HandlerScheduler MAIN_THREAD = new HandlerScheduler(new Handler(Looper.getMainLooper()));
}
