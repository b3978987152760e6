package androidx.mediarouter.app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.garsavex.dvr.util.ConnectDvrUtil;
import com.garsavex.navishare.ui.OtaFunctionActivity;
import com.garsavex.navishare.wifi.p2p.P2pState;
import com.garsavex.navishare.wifi.p2p.WifiP2pConnector;

import ble.BleStatus;
import ble.GattClient;
import ralritor.HeartbeatTask;

/**
 * The app's merged Handler: b is the object it works for, a the kind that picks the role.
 * Built without a looper it runs on the main looper. Kinds: 16 KjmHomeActivity.pendingTask (only
 * held), 18 the HiSilicon heartbeat poll (ralritor.HeartbeatTask), 21 CameraConnector.handler (only
 * Runnables are posted to it), 12 OtaFunctionActivity.eventHandler, 17 the Wi-Fi Direct connect
 * timeout, 25 the BLE scan and connect timeouts. Each owner adds its kind's case to handleMessage.
 */
public final class d_2 extends Handler {
    public final int a;
    public final Object b;

    public d_2(Object target, int kind) {
        this(target, Looper.getMainLooper(), kind);
    }

    public d_2(Object target, Looper looper, int kind) {
        super(looper);
        this.b = target;
        this.a = kind;
    }

    @Override
    public void handleMessage(Message message) {
        switch (this.a) {
            case 12: {
                // OtaFunctionActivity.eventHandler: the phone has joined the device's Wi-Fi.
                OtaFunctionActivity activity = (OtaFunctionActivity) b;
                if (message.what == activity.getConnectFlag()) {
                    ConnectDvrUtil.startConnectDevice(activity.getConnectType());
                }
                return;
            }
            case 17: {
                // WifiP2pConnector.connectTimeoutHandler: no group formed within the time.
                WifiP2pConnector connector = (WifiP2pConnector) b;
                if (message.what == 1 && !connector.connected.get()) {
                    connector.connecting.set(false);
                    connector.disconnect(null);
                    connector.stateDispatcher.onStateChanged(P2pState.DISCONNECTED);
                }
                return;
            }
            case 25: {
                // GattClient.handler: 1 = the scan found no unit in time, 2 = the found unit did
                // not connect in time.
                GattClient client = (GattClient) b;
                if (message.what == 1) {
                    client.adapter.stopLeScan(client);
                    if (!client.scanFound) {
                        client.controller.notifyState(BleStatus.CONNECT_TIMEOUT);
                    }
                } else if (message.what == 2) {
                    if (client.gatt == null) {
                        client.controller.reportConnectError();
                    }
                }
                return;
            }
            case 18:
                HeartbeatTask.onHeartbeat(this, message);
                return;
            default:
                super.handleMessage(message);
        }
    }
}
