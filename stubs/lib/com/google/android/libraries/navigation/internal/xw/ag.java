// Part of the Google Navigation SDK stand-in (not served): a callable run inside the span it was made in.
package com.google.android.libraries.navigation.internal.xw;

import java.util.concurrent.Callable;

public final class ag implements Callable<Object> {
    private final y_2 span;
    private final Callable<?> callable;

    public ag(y_2 span, Callable<?> callable) {
        this.span = span;
        this.callable = callable;
    }

    @Override
    public Object call() throws Exception {
        y_2 previous = an_2.enter(span);
        try {
            return callable.call();
        } finally {
            an_2.exit(previous);
        }
    }
}
