// Part of the Google Navigation SDK stand-in (not served): wrappers that carry the caller's span into work run later.
package com.google.android.libraries.navigation.internal.xw;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class ad_2 {
    private ad_2() {
    }

    public static <I, O> Function<I, O> b(Function<I, O> function) {
        y_2 span = an_2.e();
        return input -> {
            y_2 previous = an_2.enter(span);
            try {
                return function.apply(input);
            } finally {
                an_2.exit(previous);
            }
        };
    }

    public static <I, O> AsyncFunction<I, O> d(AsyncFunction<I, O> function) {
        y_2 span = an_2.e();
        return input -> {
            y_2 previous = an_2.enter(span);
            try {
                ListenableFuture<O> result = function.apply(input);
                return result;
            } finally {
                an_2.exit(previous);
            }
        };
    }

    public static Runnable e(Runnable runnable) {
        y_2 span = an_2.e();
        return () -> {
            y_2 previous = an_2.enter(span);
            try {
                runnable.run();
            } finally {
                an_2.exit(previous);
            }
        };
    }
}
