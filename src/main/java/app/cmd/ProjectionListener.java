package app.cmd;

/**
 * Told by ConnectionManager when the command link to the bike unit comes up or goes down.
 * Callbacks arrive on the main thread.
 */
public interface ProjectionListener {
    void connectSuccess();

    void connectError();
}
