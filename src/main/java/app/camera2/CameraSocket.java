package app.camera2;

import com.garsavex.camera.data.SocketCmd;

import app.dispatch2.SwitchRunnable;
import app.listener.SocketCmdHandler;
import app.thread.TaskExecutor;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base for camera sockets. Subclasses supply open and close2; this class keeps the receive
 * listeners and fans commands out to them.
 */
public abstract class CameraSocket {
    public final CopyOnWriteArrayList listeners;
    public final String tag;

    public abstract void close2();

    public abstract void open();

    public CameraSocket() {
        // Uses the runtime subclass name, so each socket type logs under its own tag.
        this.tag = getClass().getSimpleName();
        this.listeners = new CopyOnWriteArrayList();
    }

    /**
     * Queues one SwitchRunnable per listener on TaskExecutor, so handlers run later, not on the
     * caller's stack. Nothing is queued when no listener is registered.
     */
    public final void dispatch(SocketCmd socketCmd) {
        CopyOnWriteArrayList copyOnWriteArrayList = this.listeners;
        if (copyOnWriteArrayList.isEmpty()) {
            return;
        }
        // The list lock is held while posting, so add and remove calls wait until every post is
        // queued.
        synchronized (copyOnWriteArrayList) {
            Iterator it = copyOnWriteArrayList.iterator();
            while (it.hasNext()) {
                SocketCmdHandler socketCmdHandler = (SocketCmdHandler) it.next();
                // a command without a name stops the whole dispatch
                if (socketCmd.getCmd() == null) {
                    return;
                }
                TaskExecutor.getInstance().post(new SwitchRunnable(15, socketCmdHandler, socketCmd));
            }
        }
    }

    public void removeSocketReceiveListener(SocketCmdHandler socketCmdHandler) {
        CopyOnWriteArrayList copyOnWriteArrayList = this.listeners;
        if (copyOnWriteArrayList.isEmpty()) {
            return;
        }
        synchronized (copyOnWriteArrayList) {
            copyOnWriteArrayList.remove(socketCmdHandler);
        }
    }

    public void setOnSocketReceiveListener(SocketCmdHandler socketCmdHandler) {
        synchronized (this.listeners) {
            this.listeners.add(socketCmdHandler);
        }
    }

    /**
     * Starts the link; subclasses do it in close2.
     */
    public final void connect() {
        close2();
    }

    /**
     * Stops the link; subclasses do it in open.
     */
    public final void disconnect() {
        open();
    }

    /**
     * Same as connect and disconnect, under the names the preview screen uses.
     */
    public final void start() {
        close2();
    }

    public final void stop() {
        open();
    }

    /**
     * Hands a command to the listeners now that it is complete.
     */
    public final void dispatchCommand(SocketCmd socketCmd) {
        dispatch(socketCmd);
    }
}
