package tasks;

import android.net.ConnectivityManager;
import android.net.Network;

import connection.ScanResultsTask;
import connection.WifiConnector;

/**
 * Network callback bound to an owner, told apart by kind. Kind 13: once the dashcam's network is
 * up, the scan task's join timeout is dropped and the join is reported.
 */
public class CallbackAdapter extends ConnectivityManager.NetworkCallback {
    public final Object owner;
    public final int kind;

    public CallbackAdapter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAvailable(Network network) {
        if (kind == 13) {
            WifiConnector connector = ((ScanResultsTask) owner).connector;
            connector.handler.removeMessages(WifiConnector.MSG_TIMEOUT);
            connector.handler.sendEmptyMessage(WifiConnector.MSG_CONNECTED);
        }
    }
}
