/*
 * Rejection policy with an empty body, so a task the executor refuses is dropped silently and no
 * exception is thrown.
 */
package com.garsavex.media;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class DiscardingRejectionHandler implements RejectedExecutionHandler {

    @Override
    public final void rejectedExecution(Runnable ignore, ThreadPoolExecutor executor) {
    }
}
