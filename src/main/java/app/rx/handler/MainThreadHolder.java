package app.rx.handler;

import ph.c_2;

public abstract class MainThreadHolder {
    public static final HandlerScheduler MAIN_THREAD;

    static {
        HandlerScheduler scheduler;
        // A null scheduler or other error aborts class initialization, throwing c_2.a's result.
        try {
            scheduler = AndroidSchedulersHolder.MAIN_THREAD;
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable e) {
            throw c_2.a(e);
        }
        MAIN_THREAD = scheduler;
    }
}
