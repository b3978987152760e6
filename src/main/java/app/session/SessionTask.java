package app.session;

/**
 * Work on a stopped session, by kind. 1: frees what it holds (run off the main thread).
 */
public final class SessionTask implements Runnable {
    public final Session session;
    public final int kind;

    public SessionTask(Session session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1 && session != null) {
            session.release();
        }
    }
}
