/*
 * Abstract base for a repeating task that also keeps its own list of socket-command handlers.
 * Subclasses implement send and onTimeout, which start and stop simply call. dispatch does not
 * loop over the handlers itself: it posts one SwitchRunnable carrying this task and the command,
 * and skips even that when the list is empty.
 */
package app.camera2;

import com.garsavex.camera.data.SocketCmd;

import app.dispatch2.SwitchRunnable;
import app.listener.SocketCmdHandler;
import app.thread.TaskExecutor;

import java.util.ArrayList;

public abstract class HeartBeatTask {

    /**
     * Changes lock on the list itself; dispatch only checks isEmpty, outside that lock.
     */
    public final ArrayList listeners;
    /**
     * Starts false, and nothing in this base class sets it.
     */
    public boolean running;

    public final void dispatch(SocketCmd socketCmd) {
        ArrayList arrayList = this.listeners;
        if (arrayList.isEmpty()) {
            return;
        }
        TaskExecutor.getInstance().post(new SwitchRunnable(17, this, socketCmd));
    }

    public abstract void onTimeout();

    public abstract void send();

    public void onStart() {
    }

    public HeartBeatTask() {
        this.listeners = new ArrayList();
        this.running = false;
    }

    public void removeOnSocketReceiveListener(SocketCmdHandler socketCmdHandler) {
        ArrayList arrayList = this.listeners;
        synchronized (arrayList) {
            arrayList.remove(socketCmdHandler);
        }
    }

    public void setOnSocketReceiveListener(SocketCmdHandler socketCmdHandler) {
        ArrayList arrayList = this.listeners;
        synchronized (arrayList) {
            arrayList.add(socketCmdHandler);
        }
    }

    /**
     * Resumes polling (send restarts the poll chain).
     */
    public final void start() {
        send();
    }

    /**
     * Pauses polling (onTimeout marks the task stopped).
     */
    public final void stop() {
        onTimeout();
    }
}
