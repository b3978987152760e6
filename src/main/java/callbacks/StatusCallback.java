package callbacks;

/**
 * A camera's session state: holds the SessionConfigHolder its capture sessions are opened through.
 */
public class StatusCallback {
    public Object sessionHolder;

    public StatusCallback(Object sessionHolder) {
        this.sessionHolder = sessionHolder;
    }
}
