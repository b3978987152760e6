package app.task3;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Turns the result of one future into the next future of a chain (see Futures.transform).
 */
public interface ResultCallback {
    ListenableFuture apply(Object input) throws Exception;
}
