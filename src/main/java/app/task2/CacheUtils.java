/*
 * Time-limited in-memory cache keyed by an int hash; each entry stores its insertion time from the
 * monotonic elapsedRealtime clock together with the value. getOrLoad first asks getCached for a
 * fresh entry and lets the checker reject it. On a miss it runs the loader inline or on a shared
 * 16-thread pool with a time limit, stores the result with putCache and returns it. Any failure is
 * logged and becomes null, and a null loader result is cached like any other.
 */
package app.task2;

import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import report.Logger2;
import trace.LogContext;

public abstract class CacheUtils {
    public static ConcurrentHashMap cache;
    public static final ExecutorService executor = Executors.newFixedThreadPool(16);

    /**
     * Returns (TRUE, value) only for a stored entry no older than the timeout; a missing map, a
     * missing key or an expired entry gives (FALSE, null). For example, a 5-second timeout
     * converts to 5000 ms, so an entry stored 4999 ms ago is returned and one stored 5001 ms ago
     * is not.
     */
    public static Pair getCached(final int hash, final long timeout, final TimeUnit unit) {
        ConcurrentHashMap cache = CacheUtils.cache;
        if (cache == null) {
            return new Pair<>(Boolean.FALSE, null);
        }
        Pair entry = (Pair) cache.get(hash);
        if (entry == null) {
            return new Pair<>(Boolean.FALSE, null);
        }
        Long storedAt = (Long) entry.first;
        Object value = entry.second;
        // An entry is valid while its age does not exceed the given timeout
        if (storedAt != null && SystemClock.elapsedRealtime() - storedAt <= TimeUnit.MILLISECONDS.convert(timeout, unit)) {
            return new Pair<>(Boolean.TRUE, value);
        }
        return new Pair<>(Boolean.FALSE, null);
    }

    public static Object getOrLoad(final int hash, final long timeout, final TimeUnit unit, final CacheChecker checker, final Callable callable, final boolean useExecutor, final long loadTimeout, final TimeUnit loadUnit, final LogContext logContext, final boolean rejectMainThread) {
        try {
            Pair pair = getCached(hash, timeout, unit);
            if ((Boolean) pair.first && checker.check(pair.second)) {
                Objects.toString(pair.second);
                return pair.second;
            }
            Object result;
            // On the main thread with rejectMainThread set, the loader is skipped: the call is
            // logged and returns null without caching anything.
            if (rejectMainThread && Thread.currentThread() == Looper.getMainLooper().getThread()) {
                Logger2.logEvent(logContext, "biz", "ch_get_main", "" + hash);
                result = null;
            } else {
                if (useExecutor) {
                    // Waits at most loadTimeout; a TimeoutException lands in the catch below and
                    // yields null, while the submitted task keeps running on the pool.
                    result = executor.submit(callable).get(loadTimeout, loadUnit);
                } else {
                    result = callable.call();
                }
                putCache(hash, result);
            }
            Objects.toString(result);
            return result;
        } catch (Throwable e) {
            StringWriter writer = new StringWriter();
            e.printStackTrace(new PrintWriter(writer));
            writer.toString();
            Logger2.logError(logContext, "biz", "ch_get_e|" + hash, e);
            return null;
        }
    }

    /**
     * Synchronized so only one map is created when the first writers race; a later put for the
     * same key replaces the entry and restarts its age.
     */
    public static synchronized void putCache(final int key, final Object value) {
        if (cache == null) {
            cache = new ConcurrentHashMap<>();
        }
        cache.put(key, new Pair<>(SystemClock.elapsedRealtime(), value));
    }
}
