package audio;

import java.util.concurrent.ExecutorService;

/**
 * The executor that releases audio tracks off the playback thread, shared by all players. Whoever
 * queues a release counts it in refCount under lock; the last release to finish shuts the
 * executor down and clears it, so the next one starts a fresh executor.
 */
public final class SharedThreadPool {
    public static final Object lock = new Object();
    public static int refCount;
    public static ExecutorService executor;

    private SharedThreadPool() {
    }
}
