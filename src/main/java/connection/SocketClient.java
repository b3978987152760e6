package connection;

import java.util.ArrayList;

import socket.SocketCmdListener;

/**
 * The dashcam's command socket as the app sees it: the listeners told of each command
 * (RequestSettings 17 delivers them under this list's lock).
 */
public class SocketClient {
    public final ArrayList<SocketCmdListener> listeners = new ArrayList<>();

    public void addListener(SocketCmdListener listener) {
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void removeListener(SocketCmdListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }
}
