/*
 * Rejection handler for PanoLiveView's executor. Its empty body means a rejected task is neither
 * run nor reported.
 */
package com.garsavex.shapelib.views;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class PanoLiveRejectHandler implements RejectedExecutionHandler {
    public final PanoLiveView view;

    public PanoLiveRejectHandler(PanoLiveView view) {
        this.view = view;
    }

    @Override
    public final void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
    }
}
