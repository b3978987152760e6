// Stand-in of the other phone of a Wi-Fi Direct share (job J31: navishare/wifi DkWifiP2PMotoActivity,
// DkWifiP2PSenderMotoActivity, DkWifiP2PReceiverMotoActivity, navicommon/p2p/DirectBroadcastReceiver).
// It sits behind Robolectric's WifiP2pManager shadow, which has no peer discovery of its own.
package standins.p2p;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Handler;
import android.os.Looper;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiP2pManager;

/**
 * The other phone, near the phone under test with Wi-Fi Direct on. What it does is what the phone's
 * Wi-Fi Direct framework reports about it: while the app discovers peers it shows up in the peer
 * list (WIFI_P2P_PEERS_CHANGED, then requestPeers); a connect request to it is accepted (push
 * button) and a group forms with the other phone as group owner at 192.168.49.1
 * (WIFI_P2P_CONNECTION_CHANGED connected, requestConnectionInfo); cancelConnect or removeGroup ends
 * the group (WIFI_P2P_CONNECTION_CHANGED disconnected). It can also connect to the phone under test
 * itself (joinPhone()), which then is the group owner. The phone's Wi-Fi Direct is reported enabled
 * (WIFI_P2P_STATE_CHANGED) when an app initialises a channel.
 *
 * Tests run with {@code @Config(shadows = PeerPhone.Framework.class)} and call {@link #nearby()}
 * (a fresh phone for each test; without it no peer is found).
 */
public final class PeerPhone {
    public static final String NAME = "Pixel 8 (小王)";
    public static final String ADDRESS = "ae:12:34:56:78:9a";
    public static final String GROUP_OWNER_IP = "192.168.49.1";

    private static PeerPhone current;

    private final WifiP2pDevice device = new WifiP2pDevice();
    private boolean busy;
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private volatile boolean connected;

    private PeerPhone() {
        device.deviceName = NAME;
        device.deviceAddress = ADDRESS;
        device.primaryDeviceType = "10-0050F204-5";
        device.status = WifiP2pDevice.AVAILABLE;
    }

    /** A fresh other phone near the phone of the running test. */
    public static synchronized PeerPhone nearby() {
        current = new PeerPhone();
        return current;
    }

    /** No other phone is near (discovery finds nobody). */
    public static synchronized void gone() {
        current = null;
    }

    private static synchronized PeerPhone current() {
        return current;
    }

    // ------------------------------------------------------------------ test hooks

    /** The phone's Wi-Fi Direct framework answers the next requests BUSY. */
    public void setBusy(boolean b) {
        busy = b;
    }

    public boolean isConnected() {
        return connected;
    }

    /** What the other phone saw: "discovered", "invited", "connected", "disconnected". */
    public List<String> log() {
        return new ArrayList<>(log);
    }

    /** The other phone connects to the phone under test; the phone under test owns the group. */
    public void joinPhone() {
        Framework f = Framework.last;
        if (f != null) {
            f.formGroup(this, true);
        }
    }

    // ------------------------------------------------------------------ the phone's framework

    /** Robolectric's WifiP2pManager shadow with peer discovery, peer list and group teardown. */
    @Implements(WifiP2pManager.class)
    public static class Framework extends ShadowWifiP2pManager {
        static volatile Framework last;
        private Handler handler;
        private WifiP2pManager.Channel channel;

        @Override
        @Implementation
        protected WifiP2pManager.Channel initialize(Context context, Looper looper, WifiP2pManager.ChannelListener listener) {
            handler = new Handler(looper);
            channel = super.initialize(context, looper, listener);
            last = this;
            // The framework tells a new client whether Wi-Fi Direct is on.
            handler.post(() -> {
                Intent state = new Intent(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION);
                state.putExtra(WifiP2pManager.EXTRA_WIFI_STATE, WifiP2pManager.WIFI_P2P_STATE_ENABLED);
                RuntimeEnvironment.getApplication().sendStickyBroadcast(state);
            });
            return channel;
        }

        @Implementation
        protected void discoverPeers(WifiP2pManager.Channel c, WifiP2pManager.ActionListener al) {
            PeerPhone peer = current();
            if (answer(peer, al)) {
                return;
            }
            if (peer != null) {
                peer.log.add("discovered");
                handler.postDelayed(() -> RuntimeEnvironment.getApplication().sendBroadcast(
                        new Intent(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION)), 500);
            }
        }

        @Implementation
        protected void requestPeers(WifiP2pManager.Channel c, WifiP2pManager.PeerListListener l) {
            PeerPhone peer = current();
            ArrayList<WifiP2pDevice> list = new ArrayList<>();
            if (peer != null) {
                list.add(new WifiP2pDevice(peer.device));
            }
            WifiP2pDeviceList peers = new WifiP2pDeviceList(list);
            handler.post(() -> l.onPeersAvailable(peers));
        }

        @Override
        @Implementation
        protected void connect(WifiP2pManager.Channel c, android.net.wifi.p2p.WifiP2pConfig config, WifiP2pManager.ActionListener al) {
            PeerPhone peer = current();
            if (answer(peer, al)) {
                return;
            }
            if (peer == null || !ADDRESS.equalsIgnoreCase(config.deviceAddress)) {
                return;
            }
            peer.log.add("invited");
            peer.device.status = WifiP2pDevice.INVITED;
            handler.postDelayed(() -> formGroup(peer, false), 800);
        }

        @Implementation
        protected void cancelConnect(WifiP2pManager.Channel c, WifiP2pManager.ActionListener al) {
            PeerPhone peer = current();
            if (answer(peer, al)) {
                return;
            }
            endGroup(peer);
        }

        @Override
        @Implementation
        protected void removeGroup(WifiP2pManager.Channel c, WifiP2pManager.ActionListener al) {
            PeerPhone peer = current();
            if (answer(peer, al)) {
                return;
            }
            endGroup(peer);
        }

        /** Posts the listener's answer (BUSY while the framework is busy); true when busy. */
        private boolean answer(PeerPhone peer, WifiP2pManager.ActionListener al) {
            boolean isBusy = peer != null && peer.busy;
            if (al != null) {
                handler.post(() -> {
                    if (isBusy) {
                        al.onFailure(WifiP2pManager.BUSY);
                    } else {
                        al.onSuccess();
                    }
                });
            }
            return isBusy;
        }

        void formGroup(PeerPhone peer, boolean phoneOwnsGroup) {
            WifiP2pInfo info = new WifiP2pInfo();
            info.groupFormed = true;
            info.isGroupOwner = phoneOwnsGroup;
            try {
                info.groupOwnerAddress = InetAddress.getByName(GROUP_OWNER_IP);
            } catch (UnknownHostException e) {
                throw new IllegalStateException(e);
            }
            setConnectionInfo(channel, info);
            peer.device.status = WifiP2pDevice.CONNECTED;
            peer.connected = true;
            peer.log.add("connected");
            handler.post(() -> broadcastConnection(info, NetworkInfo.DetailedState.CONNECTED));
        }

        private void endGroup(PeerPhone peer) {
            if (peer == null || !peer.connected && peer.device.status != WifiP2pDevice.INVITED) {
                return;
            }
            boolean wasConnected = peer.connected;
            peer.connected = false;
            peer.device.status = WifiP2pDevice.AVAILABLE;
            if (!wasConnected) {
                return;
            }
            peer.log.add("disconnected");
            WifiP2pInfo info = new WifiP2pInfo();
            setConnectionInfo(channel, info);
            handler.post(() -> broadcastConnection(info, NetworkInfo.DetailedState.DISCONNECTED));
        }

        private static void broadcastConnection(WifiP2pInfo info, NetworkInfo.DetailedState state) {
            NetworkInfo net = ShadowNetworkInfo.newInstance(state, ConnectivityManager.TYPE_WIFI_P2P, 0, true,
                    state == NetworkInfo.DetailedState.CONNECTED ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
            Intent intent = new Intent(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION);
            intent.putExtra(WifiP2pManager.EXTRA_NETWORK_INFO, net);
            intent.putExtra(WifiP2pManager.EXTRA_WIFI_P2P_INFO, info);
            RuntimeEnvironment.getApplication().sendBroadcast(intent);
        }
    }
}
