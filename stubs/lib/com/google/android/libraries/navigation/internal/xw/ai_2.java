// Part of the Google Navigation SDK stand-in (not served): a future callback run inside the span it was made in.
package com.google.android.libraries.navigation.internal.xw;

import com.google.common.util.concurrent.FutureCallback;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ai_2 implements FutureCallback<Object> {
    private final y_2 span;
    private final FutureCallback callback;

    public ai_2(y_2 span, FutureCallback<?> callback) {
        this.span = span;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        y_2 previous = an_2.enter(span);
        try {
            callback.onSuccess(result);
        } finally {
            an_2.exit(previous);
        }
    }

    @Override
    public void onFailure(Throwable t) {
        y_2 previous = an_2.enter(span);
        try {
            callback.onFailure(t);
        } finally {
            an_2.exit(previous);
        }
    }
}
