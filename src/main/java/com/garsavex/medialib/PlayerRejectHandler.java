/*
 * Rejection handler that does nothing with a task the pool refuses, so the submitter sees no
 * exception and the task never runs.
 */
package com.garsavex.medialib;

import com.garsavex.widget.RtspPlayer;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class PlayerRejectHandler implements RejectedExecutionHandler {
    public final RtspPlayer player;

    public PlayerRejectHandler(RtspPlayer player) {
        this.player = player;
    }

    @Override
    public final void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
    }
}
