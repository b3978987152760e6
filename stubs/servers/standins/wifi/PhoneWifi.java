// Stand-in of the phone's Wi-Fi joining a device's access point (ConnectivityManager.requestNetwork
// with a WifiNetworkSpecifier, which Robolectric records but never answers) and of its mobile data
// (the app's request for a cellular network, likewise unanswered): jobs J9, J20, J28.
package standins.wifi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.NetworkInfo;
import android.net.NetworkSpecifier;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * Tests run with {@code @Config(shadows = PhoneWifi.ConnectivityShadow.class)} and put access
 * points in range with {@link #inRange(String, String, String)} (e.g. the dashcam stand-in's wifiName,
 * wifiPassword and wifiMac), which the phone's Wi-Fi scan then finds. A request for a Wi-Fi network named by a specifier is answered shortly after on
 * the main looper: onAvailable when an access point of that name is in range and the passphrase
 * matches (or it is open), onUnavailable otherwise; once joined, the phone's Wi-Fi reports the
 * access point's name and BSSID, and the device is its gateway (127.0.0.1 here). A request
 * for a cellular network is answered with the phone's mobile data network (Robolectric's
 * connected mobile network) while it has one. Other requests behave as Robolectric's.
 */
public final class PhoneWifi {
    private static final Map<String, String> accessPoints = new HashMap<>();
    private static final Map<String, String> bssids = new HashMap<>();
    private static int nextNetId = 100;

    private PhoneWifi() {
    }

    /** An access point (its device's MAC: bssid) the phone can see from now on (password null or empty: open). */
    public static synchronized void inRange(String ssid, String password, String bssid) {
        accessPoints.put(ssid, password == null ? "" : password);
        bssids.put(ssid, bssid);
        scanned();
    }

    /** No access point in range. */
    public static synchronized void reset() {
        accessPoints.clear();
        bssids.clear();
        scanned();
    }

    /** The phone's Wi-Fi scan finds the access points in range. */
    private static void scanned() {
        List<ScanResult> found = new ArrayList<>();
        for (Map.Entry<String, String> ap : accessPoints.entrySet()) {
            found.add(ShadowScanResult.newInstance(ap.getKey(), bssids.get(ap.getKey()),
                    ap.getValue().isEmpty() ? "[ESS]" : "[WPA2-PSK-CCMP][ESS]", -50, 2437));
        }
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        Shadows.shadowOf(wifi).setScanResults(found);
    }

    /** Whether the phone joins ssid with this passphrase. */
    static synchronized boolean joins(String ssid, String passphrase) {
        String expected = accessPoints.get(ssid);
        return expected != null && (expected.isEmpty() || expected.equals(passphrase));
    }

    /** The phone has joined ssid, an access point in range (as in the phone's Wi-Fi settings). */
    public static void join(String ssid) {
        int netId;
        synchronized (PhoneWifi.class) {
            netId = nextNetId++;
        }
        onAccessPoint(ssid, netId);
    }

    /** The phone is on ssid's access point: its Wi-Fi reports that network, its device is the gateway. */
    private static void onAccessPoint(String ssid, int netId) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        ShadowWifiInfo shadow = Shadows.shadowOf(info);
        shadow.setSSID(ssid);
        synchronized (PhoneWifi.class) {
            shadow.setBSSID(bssids.get(ssid));
        }
        shadow.setNetworkId(netId);
        shadow.setSupplicantState(SupplicantState.COMPLETED);
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        Shadows.shadowOf(wifi).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = 0x0100007f;
        dhcp.gateway = 0x0100007f;
        Shadows.shadowOf(wifi).setDhcpInfo(dhcp);
    }

    private static String unquote(String s) {
        return s != null && s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }

    /** The phone's connectivity: Robolectric's, answering requests for a named Wi-Fi network and for mobile data. */
    @Implements(ConnectivityManager.class)
    public static class ConnectivityShadow extends ShadowConnectivityManager {
        @Implementation
        @Override
        protected void requestNetwork(NetworkRequest request, ConnectivityManager.NetworkCallback callback) {
            super.requestNetwork(request, callback);
            NetworkSpecifier spec = request.getNetworkSpecifier();
            if (spec == null && request.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                Network mobile = mobileData();
                if (mobile != null) {
                    new Handler(Looper.getMainLooper()).post(() -> callback.onAvailable(mobile));
                }
                return;
            }
            if (!(spec instanceof WifiNetworkSpecifier) || !request.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return;
            }
            WifiNetworkSpecifier wifi = (WifiNetworkSpecifier) spec;
            String ssid = wifi.ssidPatternMatcher == null ? null : wifi.ssidPatternMatcher.getPath();
            WifiConfiguration config = wifi.wifiConfiguration;
            String passphrase = config == null ? null : unquote(config.preSharedKey);
            boolean joined = ssid != null && joins(ssid, passphrase);
            Network network;
            synchronized (PhoneWifi.class) {
                network = ShadowNetwork.newInstance(nextNetId++);
            }
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (joined) {
                    onAccessPoint(ssid, network.getNetId());
                    callback.onAvailable(network);
                } else {
                    callback.onUnavailable();
                }
            }, 300);
        }

        /** The connected network with cellular transport, if the phone has one. */
        private Network mobileData() {
            for (Network n : getAllNetworks()) {
                NetworkCapabilities caps = getNetworkCapabilities(n);
                NetworkInfo info = getNetworkInfo(n);
                if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) && info != null && info.isConnected()) {
                    return n;
                }
            }
            return null;
        }
    }
}
