/*
 * Joins a Wi-Fi network by SSID and optional WPA2 passphrase through a ConnectivityManager network
 * request, then routes the whole app's traffic through it. The single shared instance takes its
 * context and WifiManager from the first non-null context given to getInstance, and connect relies
 * on both. connect arms a timeout on a main-looper handler, replaces any earlier network callback
 * and files a new request. Whichever of onAvailable, onUnavailable or the timeout reaches the
 * callback first gives the result; answer clears resultCallback, so later results go nowhere.
 */
package com.garsavex.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Handler;
import android.os.Looper;

import app.handler.TaskRunnable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The phone's Wi-Fi: its manager, and joining a device's network by name and password.
 */
public final class WifiUtils {
    /**
     * 15000 ms gives a join 15 seconds before the timeout task runs.
     */
    private static final long JOIN_TIMEOUT_MS = 15000L;
    public static final WifiUtils instance = new WifiUtils();

    private Context context;
    public WifiManager wifiManager;
    private ConnectivityManager.NetworkCallback networkCallback;
    /**
     * The callback of the join in progress; cleared once it has its answer. If none came within
     * the join time, TaskRunnable kind 20 answers -4 (timed out).
     */
    public Function1 resultCallback;
    /**
     * Work from the network callbacks is posted here, so answers and the timeout check run on the
     * main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TaskRunnable timeoutTask;

    public static WifiUtils getInstance(Context context) {
        instance.init(context);
        return instance;
    }

    /**
     * Only the first call with a non-null context sets anything; later contexts are ignored. The
     * application context is preferred so the instance keeps no activity alive.
     */
    private synchronized void init(Context context) {
        if (this.context == null && context != null) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
        }
    }

    /**
     * Joins the network ssid. The callback hears 1 when Wi-Fi is off, 0 once the network is
     * joined (the app's traffic then goes through it), -1 when it cannot be joined and -2 when it
     * is lost later.
     */
    public void connect(String ssid, String password, Function1<Integer, Unit> callback) {
        // Wi-Fi off, or no context ever given, answers 1 at once on the calling thread without
        // touching resultCallback.
        if (wifiManager == null || !wifiManager.isWifiEnabled()) {
            callback.invoke(1);
            return;
        }
        resultCallback = callback;
        // The previous join's timeout is cancelled so it cannot fire during this one.
        if (timeoutTask != null) {
            handler.removeCallbacks(timeoutTask);
        }
        timeoutTask = new TaskRunnable(this, 20);
        handler.postDelayed(timeoutTask, JOIN_TIMEOUT_MS);
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        WifiNetworkSpecifier.Builder specifier = new WifiNetworkSpecifier.Builder().setSsid(ssid);
        // A null or empty password asks for an open network with no passphrase.
        if (password != null && !password.isEmpty()) {
            specifier.setWpa2Passphrase(password);
        }
        // Dropping the INTERNET capability lets a network without internet access match the
        // request.
        NetworkRequest request = new NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .setNetworkSpecifier(specifier.build())
                .build();
        // Only one request stays registered; an unregister that throws is printed and ignored.
        if (networkCallback != null) {
            try {
                connectivity.unregisterNetworkCallback(networkCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        networkCallback = new ConnectivityManager.NetworkCallback() {
            // Per request, so a later onAvailable for the same callback skips the timeout check.
            private boolean joined;

            @Override
            public void onAvailable(Network network) {
                handler.post(() -> {
                    // A network that appears after the timeout has run, e.g. at 16 s, is released
                    // instead of bound, since no timeout task is pending any more.
                    if (!joined && !handler.hasCallbacks(timeoutTask)) {
                        try {
                            connectivity.unregisterNetworkCallback(this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                    joined = true;
                    handler.removeCallbacks(timeoutTask);
                    connectivity.bindProcessToNetwork(network);
                    answer(0);
                });
            }

            @Override
            public void onUnavailable() {
                answer(-1);
            }

            @Override
            public void onLost(Network network) {
                // The callback captured by connect is called directly, not through answer, so -2
                // arrives even after resultCallback was cleared.
                connectivity.bindProcessToNetwork(null);
                callback.invoke(-2);
            }
        };
        connectivity.requestNetwork(request, networkCallback);
    }

    /**
     * Hands the first answer of a join to its callback.
     */
    private void answer(int code) {
        // Reading and clearing resultCallback on the main thread makes only the first of
        // answer(0), answer(-1) or the timeout reach the caller.
        handler.post(() -> {
            Function1 callback = resultCallback;
            resultCallback = null;
            if (timeoutTask != null) {
                handler.removeCallbacks(timeoutTask);
            }
            if (callback != null) {
                callback.invoke(code);
            }
        });
    }

    public void connectWifi(String ssid, String password, Function1<Integer, Unit> callback) {
        connect(ssid, password, callback);
    }
}
