// Part of the Google Navigation SDK stand-in (not served): the tracer. Tracing is on for a flag only once enable(flag) ran; the current span is kept per thread.
package com.google.android.libraries.navigation.internal.xw;

import java.util.EnumSet;

public final class an_2 {
    private static final EnumSet<at> ENABLED = EnumSet.noneOf(at.class);
    private static final ThreadLocal<y_2> CURRENT = new ThreadLocal<>();

    private an_2() {
    }

    public static synchronized void enable(at flag) {
        ENABLED.add(flag);
    }

    /** Whether tracing runs for the flag. */
    public static synchronized boolean i(at flag) {
        return ENABLED.contains(flag);
    }

    /** The span of this thread, or null. */
    public static y_2 e() {
        return CURRENT.get();
    }

    /** Starts a span under parent (or under this thread's span) and makes it current. */
    public static y_2 a(y_2 parent, at flag) {
        y_2 span = new y_2(flag.name(), parent != null ? parent : CURRENT.get());
        CURRENT.set(span);
        return span;
    }

    /** Makes span this thread's current span (null: none). */
    public static void set(y_2 span) {
        if (span == null) {
            CURRENT.remove();
        } else {
            CURRENT.set(span);
        }
    }

    /** Makes span current for the running block and returns the span it replaced. */
    static y_2 enter(y_2 span) {
        y_2 previous = CURRENT.get();
        CURRENT.set(span);
        return previous;
    }

    static void exit(y_2 previous) {
        if (previous == null) {
            CURRENT.remove();
        } else {
            CURRENT.set(previous);
        }
    }
}
