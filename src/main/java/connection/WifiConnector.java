package connection;

import android.content.BroadcastReceiver;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Joins the dashcam's WiFi: scans, picks the stored network and waits for it. Message 3 on
 * {@link #handler} is the join timeout, message 4 a join that worked.
 */
public class WifiConnector {
    public interface Listener {
        void onConnected();

        void onNotFound();
    }

    public static final int MSG_TIMEOUT = 3;
    public static final int MSG_CONNECTED = 4;

    public final WifiManager wifiManager;
    public BroadcastReceiver scanReceiver;
    public Listener listener;
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == MSG_TIMEOUT) {
            onDeviceNotFound(this);
            return true;
        }
        if (msg.what == MSG_CONNECTED) {
            if (listener != null) {
                listener.onConnected();
            }
            return true;
        }
        return false;
    });

    public WifiConnector(WifiManager wifiManager) {
        this.wifiManager = wifiManager;
    }

    /** The dashcam's network was not seen, or not joined in time. */
    public static void onDeviceNotFound(WifiConnector connector) {
        connector.handler.removeMessages(MSG_TIMEOUT);
        if (connector.listener != null) {
            connector.listener.onNotFound();
        }
    }
}
