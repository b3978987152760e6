// Stand-in of the phone's Wi-Fi joining a device's access point (ConnectivityManager.requestNetwork
// with a WifiNetworkSpecifier, which Robolectric records but never answers): jobs J20, J28.
package standins.wifi;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.NetworkSpecifier;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;

/**
 * Tests run with {@code @Config(shadows = PhoneWifi.ConnectivityShadow.class)} and put access
 * points in range with {@link #inRange(String, String)} (e.g. the dashcam stand-in's wifiName and
 * wifiPassword). A request for a Wi-Fi network named by a specifier is answered shortly after on
 * the main looper: onAvailable when an access point of that name is in range and the passphrase
 * matches (or it is open), onUnavailable otherwise. Other requests behave as Robolectric's.
 */
public final class PhoneWifi {
    private static final Map<String, String> accessPoints = new HashMap<>();
    private static int nextNetId = 100;

    private PhoneWifi() {
    }

    /** An access point the phone can see from now on (password null or empty: open). */
    public static synchronized void inRange(String ssid, String password) {
        accessPoints.put(ssid, password == null ? "" : password);
    }

    /** No access point in range. */
    public static synchronized void reset() {
        accessPoints.clear();
    }

    /** Whether the phone joins ssid with this passphrase. */
    static synchronized boolean joins(String ssid, String passphrase) {
        String expected = accessPoints.get(ssid);
        return expected != null && (expected.isEmpty() || expected.equals(passphrase));
    }

    private static String unquote(String s) {
        return s != null && s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }

    /** The phone's connectivity: Robolectric's, answering requests for a named Wi-Fi network. */
    @Implements(ConnectivityManager.class)
    public static class ConnectivityShadow extends ShadowConnectivityManager {
        @Implementation
        @Override
        protected void requestNetwork(NetworkRequest request, ConnectivityManager.NetworkCallback callback) {
            super.requestNetwork(request, callback);
            NetworkSpecifier spec = request.getNetworkSpecifier();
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
                    callback.onAvailable(network);
                } else {
                    callback.onUnavailable();
                }
            }, 300);
        }
    }
}
