package session;

import connection.SocketClient;

/** One connection to a dashcam, through its command socket {@link #client}. */
public class SocketSession {
    public final SocketClient client;

    public SocketSession(SocketClient client) {
        this.client = client;
    }
}
