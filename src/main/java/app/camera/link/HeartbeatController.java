/*
 * Steers HeartbeatHandler's poll loop: send restarts it with one immediate message, onTimeout
 * pauses it, and onStart enables the SD and recording checks.
 */
package app.camera.link;

import app.camera2.HeartBeatTask;

/**
 * 心跳
 */
public final class HeartbeatController extends HeartBeatTask {
    public boolean enabled;
    public HeartbeatHandler handler;

    @Override
    public final void onTimeout() {
        this.handler.pHeartBeat.running = true;
        this.handler.removeMessages(1);
    }

    @Override
    public final void onStart() {
        this.enabled = true;
    }

    @Override
    public final void send() {
        this.handler.pHeartBeat.running = false;
        // Dropping queued polls first keeps a single poll chain.
        this.handler.removeMessages(1);
        this.handler.sendEmptyMessage(1);
    }
}
