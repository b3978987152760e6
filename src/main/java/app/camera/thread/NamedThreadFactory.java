/*
 * Creates threads whose names combine a per-factory number taken from a static counter starting at
 * 1 with a per-thread number taken from the factory's own AtomicLong value starting at 0. The
 * first factory gets 1, and its first thread ends in 0. Each thread gets the factory's daemon flag
 * and priority.
 */
package app.camera.thread;

import app.sort.FontUtils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Extending AtomicLong lets the factory use its own value as the thread counter.
 */
public final class NamedThreadFactory extends AtomicLong implements ThreadFactory {

    public static final AtomicInteger threadCounter = new AtomicInteger(1);
    private final String namePrefix;
    private static final long serialVersionUID = -9209200509960368598L;
    private final int priority;
    private final boolean isDaemon;

    public NamedThreadFactory(String name, int priority) {
        this(name, priority, false);
    }

    public NamedThreadFactory(String name, int priority,
                              boolean isDaemon) {
        super();
        this.namePrefix = FontUtils.builderOf(name, "-pool-").append(threadCounter.getAndIncrement()).append("-thread-").toString();
        this.priority = priority;
        this.isDaemon = isDaemon;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(r, namePrefix + getAndIncrement());
        t.setDaemon(isDaemon);
        // Uncaught exceptions are printed to standard output instead of reaching the default
        // handler.
        t.setUncaughtExceptionHandler((thread, e) -> System.out.println(e));
        t.setPriority(priority);
        return t;
    }

}
