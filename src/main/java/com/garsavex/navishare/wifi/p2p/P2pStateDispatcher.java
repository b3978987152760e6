/*
 * Stores each new P2pState on the connector. When any listeners are registered, it posts a task
 * carrying that state to the main-looper handler, so listeners are reached on the main thread;
 * with no listeners the state is still recorded.
 */
package com.garsavex.navishare.wifi.p2p;

import app.task.TaskRunnable;

public final class P2pStateDispatcher implements P2pStateListener {

    public final WifiP2pConnector manager;

    public P2pStateDispatcher(WifiP2pConnector manager) {
        this.manager = manager;
    }

    @Override
    public final void onStateChanged(P2pState state) {
        WifiP2pConnector manager = this.manager;
        manager.state = state;
        if (manager.listeners.isEmpty()) {
            return;
        }
        synchronized (this.manager.listeners) {
            this.manager.handler.post(new TaskRunnable(20, this, state));
        }
    }
}
