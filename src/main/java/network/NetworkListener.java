package network;

/**
 * Subclasses get onNetworkChanged with no details about the change.
 */
public abstract class NetworkListener {
    public abstract void onNetworkChanged();

    /** The connect callbacks' name for the same notice. */
    public final void notifyConnected() {
        onNetworkChanged();
    }
}
