package app.rx.handler;

import io.reactivex.exceptions.Exceptions;

public abstract class MainThreadHolder {
    public static final HandlerScheduler MAIN_THREAD;

    static {
        HandlerScheduler scheduler;
        // A null scheduler or other error aborts class initialization, throwing Exceptions.propagate's result.
        try {
            scheduler = AndroidSchedulersHolder.MAIN_THREAD;
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable e) {
            throw Exceptions.propagate(e);
        }
        MAIN_THREAD = scheduler;
    }
}
