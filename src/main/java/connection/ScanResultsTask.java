package connection;

/** Handles one batch of WiFi scan results for {@link #connector} (RequestSettings 16). */
public class ScanResultsTask {
    public final WifiConnector connector;

    public ScanResultsTask(WifiConnector connector) {
        this.connector = connector;
    }
}
