package app.media2;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.context.ActiveSdk;

import javax.net.SocketFactory;

/**
 * The phone's link to the dashcam's Wi-Fi hotspot: which network the camera is on, its address,
 * hotspot name and BSSID, and the socket factory that keeps camera traffic on that network while
 * the phone also has mobile data. One instance per process; the getInstance family of static
 * methods all return it.
 *
 * The camera host is a setting: the system property "dvr.host" replaces both the gateway address
 * read from the Wi-Fi DHCP lease and every fixed camera address named in the code (see host).
 */
public final class ConnectionFactory {
    public static final String HOST_PROPERTY = "dvr.host";
    public static final int REQUEST_LOCATION = 101;
    public static final String UNKNOWN_BSSID = "02:00:00:00:00:00";

    private static volatile ConnectionFactory instance;

    public Context context;
    /**
     * While true, camera traffic is bound to the Wi-Fi network whenever one is available.
     */
    public boolean enabled;
    public boolean autoConnect = true;
    public boolean polling;
    public boolean connected;
    public Network boundNetwork;

    private ConnectionFactory(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public static ConnectionFactory getInstance(Context context) {
        if (instance == null) {
            synchronized (ConnectionFactory.class) {
                if (instance == null) {
                    instance = new ConnectionFactory(context != null ? context : ActiveSdk.application);
                }
            }
        }
        if (instance.context == null && context != null) {
            instance.context = context.getApplicationContext();
        }
        return instance;
    }

    public static ConnectionFactory from(Context context) {
        return getInstance(context);
    }

    public static ConnectionFactory getConnector(Context context) {
        return getInstance(context);
    }

    public static ConnectionFactory getConnection(Context context) {
        return getInstance(context);
    }

    public static ConnectionFactory getConnectionFactory(Context context) {
        return getInstance(context);
    }

    public static ConnectionFactory create(Context context) {
        return getInstance(context);
    }

    public static ConnectionFactory with(Context context) {
        return getInstance(context);
    }

    /**
     * The camera address to use where the code names a fixed one: the "dvr.host" setting when set,
     * otherwise the code's own address.
     */
    public static String host(String codeDefault) {
        String configured = System.getProperty(HOST_PROPERTY);
        return TextUtils.isEmpty(configured) ? codeDefault : configured;
    }

    /**
     * Little-endian IPv4 int, as WifiManager reports it, to dotted text.
     */
    public static String formatIp(int ip) {
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 24) & 0xFF);
    }

    /**
     * True when the phone has a connected network that reaches the internet (not only the camera
     * hotspot).
     */
    public static boolean isNetworkAvailable() {
        Context ctx = ActiveSdk.application;
        if (ctx == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        for (Network network : cm.getAllNetworks()) {
            NetworkCapabilities caps = cm.getNetworkCapabilities(network);
            if (caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the system Wi-Fi list so the user can join the camera hotspot.
     */
    public static void openWifiSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void start(Activity activity) {
        openWifiSettings(activity);
    }

    public static void bind(Activity activity) {
        openWifiSettings(activity);
    }

    public static void connectWithCountDown(Activity activity) {
        openWifiSettings(activity);
    }

    public void switchToAp(Activity activity) {
        openWifiSettings(activity);
    }

    /**
     * Asks for the location permission Android needs before it reports Wi-Fi names; with it
     * granted, opens the Wi-Fi list so the user can join the camera.
     */
    public void scanWifi(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
            return;
        }
        WifiManager wifiManager = wifiManager();
        if (wifiManager != null) {
            wifiManager.startScan();
        }
        openWifiSettings(activity);
    }

    public WifiManager wifiManager() {
        return context == null ? null : (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    private WifiInfo wifiInfo() {
        WifiManager wifiManager = wifiManager();
        return wifiManager == null ? null : wifiManager.getConnectionInfo();
    }

    /**
     * The camera's address: the "dvr.host" setting, else the gateway of the Wi-Fi network the
     * phone is on (the camera runs the hotspot), else "".
     */
    public String getHost() {
        String configured = System.getProperty(HOST_PROPERTY);
        if (!TextUtils.isEmpty(configured)) {
            return configured;
        }
        WifiManager wifiManager = wifiManager();
        if (wifiManager == null) {
            return "";
        }
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        if (dhcpInfo == null || dhcpInfo.gateway == 0) {
            return "";
        }
        return formatIp(dhcpInfo.gateway);
    }

    /**
     * Name of the joined hotspot without the quotes Android puts around it; "" when unknown.
     */
    public String getWifiName() {
        WifiInfo info = wifiInfo();
        if (info == null || info.getSSID() == null || WifiManager.UNKNOWN_SSID.equals(info.getSSID())) {
            return "";
        }
        String ssid = info.getSSID();
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    public String getSsid() {
        return getWifiName();
    }

    public String getName() {
        return getWifiName();
    }

    /**
     * BSSID of the joined hotspot, which identifies the camera; when the phone reports none (not
     * on Wi-Fi), Android's value for an unknown BSSID, "02:00:00:00:00:00", which the callers
     * check for.
     */
    public String getBssid(Context context) {
        WifiInfo info = wifiInfo();
        return info == null || info.getBSSID() == null ? UNKNOWN_BSSID : info.getBSSID();
    }

    public String getMacAddress(Context context) {
        return getBssid(context);
    }

    public String getDeviceId(Context context) {
        return getBssid(context);
    }

    public String getDeviceAddress(Context context) {
        return getBssid(context);
    }

    /**
     * Binds camera traffic to the Wi-Fi network and returns the camera's BSSID.
     */
    public String bind(Context context) {
        bindNetwork(true);
        return getBssid(context);
    }

    /**
     * The Wi-Fi network, when the phone is on one. With the "dvr.host" setting given, the camera
     * is wherever that address routes, so no network is singled out.
     */
    public Network findWifiNetwork() {
        if (context == null || !TextUtils.isEmpty(System.getProperty(HOST_PROPERTY))) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return null;
        }
        for (Network network : cm.getAllNetworks()) {
            NetworkCapabilities caps = cm.getNetworkCapabilities(network);
            if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return network;
            }
        }
        return null;
    }

    /**
     * With bind true, the process's traffic goes over the camera's Wi-Fi even though it has no
     * internet; with false, Android picks the network again.
     */
    public void bindNetwork(boolean bind) {
        if (context == null) {
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return;
        }
        Network network = bind ? findWifiNetwork() : null;
        if (bind && network == null) {
            return;
        }
        cm.bindProcessToNetwork(network);
        boundNetwork = network;
    }

    public void unbindNetwork() {
        bindNetwork(false);
    }

    /**
     * Drops the process binding and, with rebind, binds to the camera's Wi-Fi again (after
     * Android switched networks under the app).
     */
    public void reset(boolean rebind) {
        unbindNetwork();
        if (rebind) {
            bindNetwork(true);
        }
    }

    /**
     * Called before pages that need the internet: camera traffic is released from the Wi-Fi.
     */
    public void prepare() {
        unbindNetwork();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        bindNetwork(enabled);
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
        if (connected) {
            bindNetwork(true);
        }
    }

    public void setAutoConnect(boolean autoConnect) {
        this.autoConnect = autoConnect;
    }

    public void setPolling(boolean polling) {
        this.polling = polling;
    }

    public void start() {
        setEnabled(true);
    }

    public void onPlayStart() {
        bindNetwork(true);
    }

    /**
     * Sockets made here go over the Wi-Fi network when the phone is on one.
     */
    public SocketFactory getSocketFactory() {
        Network network = boundNetwork != null ? boundNetwork : findWifiNetwork();
        return network != null ? network.getSocketFactory() : SocketFactory.getDefault();
    }

    public SocketFactory createFactory() {
        return getSocketFactory();
    }
}
