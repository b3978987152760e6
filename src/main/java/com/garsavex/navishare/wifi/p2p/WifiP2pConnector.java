/*
 * Drives a Wi-Fi Direct link to the one peer whose name matches the "p2p" key in the login extInfo
 * JSON, through a single lazily created instance. init obtains the system service, opens a channel
 * and registers a broadcast receiver. startScan reports SCANNING and requests the peer list.
 * connectToPeer either reads connection info for an already connected match or sends a push-button
 * connect, and disconnect removes the group. The atomic connecting and connected flags are shared
 * with the listener classes, which set and clear them as results arrive, and state changes go
 * through stateDispatcher.
 */
package com.garsavex.navishare.wifi.p2p;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.wifi.WpsInfo;
import android.net.wifi.p2p.WifiP2pConfig;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garsavex.log.util.ZyLog;
import com.garsavex.navicommon.p2p.DirectBroadcastReceiver;
import com.garsavex.navishare.bean.LoginPageBean;
import com.garsavex.navishare.utils.AppSession;

import app.cmd.ConnectionManager;
import app.util.DeviceRegionHelper;
import j7.ThemeUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class WifiP2pConnector {
    public DirectBroadcastReceiver receiver;
    /**
     * Google提供的Wifi-Direct接口
     */
    public WifiP2pManager p2pManager;
    public WifiP2pManager.Channel channel;

    public ContextWrapper context;

    public boolean scanning = false;

    /** Whether a peer discovery is under way. */
    public final boolean isScanning() {
        return scanning;
    }
    public final P2pStateDispatcher stateDispatcher = new P2pStateDispatcher(this);

    /**
     * The dispatcher checks this list and locks on it before posting; while it is empty, state
     * changes are stored but not posted.
     */
    public final ArrayList listeners = new ArrayList();

    /**
     * Latest state, overwritten by the dispatcher on every change.
     */
    public P2pState state = P2pState.DISCONNECTED;

    /**
     * Set when a connect request is sent, and cleared on connect failure, on group removal and by
     * the peer-list reset.
     */
    public final AtomicBoolean connecting = new AtomicBoolean(false);

    /**
     * Set once the matching peer is seen connected, and cleared by group removal, connect failure
     * and the peer-list reset.
     */
    public final AtomicBoolean connected = new AtomicBoolean(false);

    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Receives delayed message 1 after a connect request succeeds; the peer-list handler removes
     * that message.
     */
    public final androidx.mediarouter.app.d_2 connectTimeoutHandler = new androidx.mediarouter.app.d_2(this, 17);

    /**
     * The same callback is passed to channel setup and to the broadcast receiver, and it handles
     * connection info.
     */
    public final ChannelCallback peerListListener = new ChannelCallback(this, 0);

    public static volatile WifiP2pConnector instance = null;

    /**
     * Double-checked locking on the class; the volatile field makes the new instance visible to
     * other threads. After release clears it, the next call builds a fresh connector.
     */
    public static WifiP2pConnector getInstance() {
        if (instance == null) {
            synchronized (WifiP2pConnector.class) {
                if (instance == null) {
                    instance = new WifiP2pConnector();
                }
            }
        }

        return instance;
    }

    /**
     * Releases the device session, unregisters the receiver when init registered one, removes the
     * group and clears both flags. It then drops the singleton so later getInstance calls start
     * over.
     */
    public final void release() {
        ConnectionManager.getInstance().release();
        DirectBroadcastReceiver receiver = this.receiver;
        if (receiver != null) {
            Context context = this.context;
            if (context != null) {
                context.unregisterReceiver(receiver);
            }
        }
        disconnect(new DeviceRegionHelper(6));
        connected.set(false);
        connecting.set(false);

        WifiP2pConnector.instance = null;
    }

    /**
     * Cancels a pending connect first, then removes the group, and the listener clears both flags
     * and runs callback. Without a manager, callback runs at once and the flags are left as they
     * are.
     */
    public final void disconnect(ActionCallback callback) {
        if (this.p2pManager != null) {
            if (this.connecting.get()) {
                this.p2pManager.cancelConnect(this.channel, null);
            }
            this.p2pManager.removeGroup(this.channel, new CancelConnectListener(this, callback));
        } else {
            if (callback != null) {
                callback.call();
            }
        }
    }

    /**
     * Returns true at once when already set up, so repeated calls register no second receiver.
     * Returns false when the device offers no Wi-Fi Direct service.
     */
    public final boolean init(ContextWrapper context) {
        if (this.p2pManager != null) {
            return true;
        } else {
            this.context = context;
            WifiP2pManager systemService = (WifiP2pManager) context.getSystemService(Context.WIFI_P2P_SERVICE);
            if (systemService == null) {
                return false;
            } else {
                this.p2pManager = systemService;
                this.channel = systemService.initialize(this.context, this.context.getMainLooper(), this.peerListListener);

                this.receiver = new DirectBroadcastReceiver(this.p2pManager, this.channel, this.peerListListener);
                context.registerReceiver(this.receiver, DirectBroadcastReceiver.getIntentFilter());
                return true;
            }
        }
    }

    /**
     * Returns whether a device named like the configured p2p peer was in the list, comparing names
     * case-insensitively; an empty p2p name matches nothing. Null login data or empty extInfo
     * returns false with no state change.
     */
    public final boolean connectToPeer(Collection<WifiP2pDevice> deviceList) {
        boolean p2pIsExist = false;
        LoginPageBean.DataBean dataBeans = AppSession.loginData;
        if (dataBeans != null) {
            if (TextUtils.isEmpty(dataBeans.extInfo)) {
                return false;
            }
            Gson gson = new Gson();
            HashMap hashMap = gson.fromJson(dataBeans.extInfo,
                    new TypeToken<HashMap<String, String>>() {
                    }.getType());
            String p2p = (String) hashMap.get("p2p");
            String str = "p2pName= " + p2p + " deviceId=" + dataBeans.deviceId;
            ZyLog.d(str);

            Iterator<WifiP2pDevice> it = deviceList.iterator();
            while (it.hasNext()) {
                WifiP2pDevice device = it.next();
                String str1 = "deviceName= " + device.deviceName + " deviceMac=" + device.deviceAddress;
                ZyLog.d(str1);
                if (TextUtils.isEmpty(p2p) || !device.deviceName.equalsIgnoreCase(p2p)) {
                    continue;
                }
                p2pIsExist = true;
                // Already connected and the device session is up, keep checking the rest
                if (connected.get()){
                    if (ConnectionManager.getInstance().connected.get()) {
                        continue;
                    }
                }
                // A peer the framework already shows as connected is marked connected, and its
                // connection info is requested instead of connecting again.
                if (device.status == WifiP2pDevice.CONNECTED){
                    connected.set(true);
                    p2pManager.requestConnectionInfo(channel, new ConnectionInfoHandler(this));
                    return p2pIsExist;
                }
                // Only the caller that flips connecting from false to true sends the request;
                // overlapping calls return without connecting.
                if(!connecting.getAndSet(true)){
                    stateDispatcher.onStateChanged(P2pState.CONNECTING);
                    WifiP2pConfig wifiP2pConfig = new WifiP2pConfig();
                    wifiP2pConfig.deviceAddress = device.deviceAddress;
                    wifiP2pConfig.wps.setup = WpsInfo.PBC;
                    ZyLog.d("正在连接，deviceName: " + device.deviceName + " deviceAddress=" + device.deviceAddress);
                    p2pManager.connect(channel, wifiP2pConfig, new PeerActionListener(this, 1));
                }
                return p2pIsExist;
            }
            // NO_DEVICE is sent only when nothing matched and no connect is pending. If the only
            // match was skipped as already connected, p2pIsExist is true and no state is sent.
            if(!p2pIsExist && !connecting.get()) {
                stateDispatcher.onStateChanged(P2pState.NO_DEVICE);
            }
            return p2pIsExist;
        }

        return false;
    }

    /**
     * If no manager exists yet, this call only runs init with the app context and requests no
     * peers.
     */
    public final void startScan() {
        this.scanning = false;
        this.stateDispatcher.onStateChanged(P2pState.SCANNING);
        ZyLog.d("scanWifi");
        WifiP2pManager manager = this.p2pManager;
        if (manager == null) {
            this.init((ContextWrapper) ThemeUtils.appContext);
        } else {
            manager.requestPeers(this.channel, new PeerListCallback(this, 0));
        }
    }
}
