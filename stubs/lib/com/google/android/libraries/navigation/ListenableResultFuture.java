// Stand-in for the Google Navigation SDK's ListenableResultFuture (com.google.android.libraries.navigation, not served): a future whose result is also handed to one listener on the main thread.
package com.google.android.libraries.navigation;

import java.util.concurrent.Future;

public interface ListenableResultFuture<T> extends Future<T> {

    void setOnResultListener(OnResultListener<T> listener);

    interface OnResultListener<T> {
        void onResult(T result);
    }
}
