package app.dispatch2;

import app.camera.link.HeartbeatHandler;
import app.camera2.HeartBeatTask;
import app.listener.SocketCmdHandler;

import com.garsavex.camera.data.SocketCmd;

/**
 * Deferred delivery of a camera command, chosen by type: 13 hands a heartbeat event to the
 * handler's heartbeat task, 15 gives it to one listener, 17 gives it to every listener of a
 * heartbeat task.
 */
public final class SwitchRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object payload;

    public SwitchRunnable(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (type) {
            case 13:
                ((HeartbeatHandler) target).pHeartBeat.dispatch((SocketCmd) payload);
                return;
            case 15:
                ((SocketCmdHandler) target).onCommand((SocketCmd) payload);
                return;
            case 17: {
                HeartBeatTask task = (HeartBeatTask) target;
                Object[] listeners;
                synchronized (task.listeners) {
                    listeners = task.listeners.toArray();
                }
                for (Object listener : listeners) {
                    ((SocketCmdHandler) listener).onCommand((SocketCmd) payload);
                }
                return;
            }
            default:
                throw new IllegalStateException("SwitchRunnable type " + type);
        }
    }
}
