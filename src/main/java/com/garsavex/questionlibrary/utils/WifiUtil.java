package com.garsavex.questionlibrary.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.garsavex.questionlibrary.api.Api;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;

/**
 * While the phone is joined to a dashcam's Wi-Fi (no internet), the feedback server is reached
 * over the other network: these helpers check the server can be reached and pick the network.
 */
public class WifiUtil {

    /**
     * True when a connection to the feedback server opens within 3 s. Blocks: call it off the
     * main thread.
     */
    public static boolean pingNet() {
        try {
            URL url = new URL(Api.getServer());
            int port = url.getPort() != -1 ? url.getPort() : url.getDefaultPort();
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(url.getHost(), port), 3000);
                return true;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Binds the process to a network with internet: a Wi-Fi one when wifi is true, another (mobile)
     * one when false. With no such network the binding is cleared and the system default is used.
     */
    public static void setDefaultNetwork(Context context, boolean wifi) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return;
        }
        Network target = null;
        try {
            for (Network network : cm.getAllNetworks()) {
                NetworkCapabilities caps = cm.getNetworkCapabilities(network);
                if (caps == null || !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    continue;
                }
                if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == wifi) {
                    target = network;
                    break;
                }
            }
            cm.bindProcessToNetwork(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
