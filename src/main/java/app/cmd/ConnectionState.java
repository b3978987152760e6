package app.cmd;

/**
 * State of the command link to the bike unit. The order is read by ordinal: CONNECTED first, the
 * two waiting states next, DISCONNECTED last.
 */
public enum ConnectionState {
    CONNECTED,
    CONNECTING,
    WAIT_CONNECT,
    DISCONNECTED
}
