/*
 * Reacts to a fresh peer list by checking whether the peer named under the "p2p" key of the login
 * extInfo JSON is still connected. If it is, nothing changes. Otherwise the pending connect
 * timeout is cancelled, both connector flags are cleared, DISCONNECTED is dispatched and the group
 * is removed.
 */
package com.garsavex.navishare.wifi.p2p;

import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pManager;

import androidx.camera.core.impl.DispatchingCallback;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garsavex.log.util.ZyLog;
import com.garsavex.navishare.bean.LoginPageBean;
import com.garsavex.navishare.utils.AppSession;

import java.util.Collection;
import java.util.HashMap;

public final class PeerListHandler implements WifiP2pManager.PeerListListener {

    public final ChannelCallback holder;

    public PeerListHandler(ChannelCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void onPeersAvailable(WifiP2pDeviceList deviceList) {
        Collection<WifiP2pDevice> peers = deviceList.getDeviceList();
        try{
            LoginPageBean.DataBean dataBean = AppSession.loginData;
            HashMap hashMap = new Gson().fromJson(dataBean.extInfo,
                    new TypeToken<HashMap<String, String>>() {
                    }.getType());
            final String targetP2p = (String) hashMap.get("p2p");
            for (WifiP2pDevice dev : peers) {
                // The configured device is still connected, nothing to reset
                if (dev.deviceName.equalsIgnoreCase(targetP2p) && dev.status==WifiP2pDevice.CONNECTED){
                    return;
                }
            }
        }catch (Throwable e){
            e.printStackTrace();
        }
        WifiP2pConnector manager = (WifiP2pConnector) holder.owner;
        // Removing message 1 stops the delayed timeout that was armed when a connect request
        // succeeded.
        manager.connectTimeoutHandler.removeMessages(1);
        manager.connecting.set(false);
        ZyLog.d("处于非连接状态");
        if (manager.connected.get()) {
            manager.connected.set(false);
        }
        manager.stateDispatcher.onStateChanged(P2pState.DISCONNECTED);
        manager.disconnect(new DispatchingCallback(this, 27));

    }
}
