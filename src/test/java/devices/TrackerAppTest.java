package devices;

import com.garsavex.navishare.utils.AppSession;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import standins.gpscloud.GpsCloudStandIn;

/**
 * Start of the GPS tracker tests: the account's current device (insured today, so no reminder)
 * has a tracker by IMEI that has reported (online); the home screen logs in to the GPS cloud,
 * binds the tracker there and finds its cloud id.
 */
public abstract class TrackerAppTest extends DeviceAppTest {
    /** A tracker's IMEI (15 digits, Luhn check digit): each test run gets its own. */
    protected String imei;

    static String newImei() {
        String body = String.format(Locale.US, "35%012d", System.nanoTime() % 1_000_000_000_000L);
        int sum = 0;
        for (int i = 0; i < 14; i++) {
            int d = body.charAt(i) - '0';
            if (i % 2 == 1) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
        }
        return body + (10 - sum % 10) % 10;
    }

    protected static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /** The current device's extInfo, with the tracker's IMEI when gps is true. */
    protected String extInfo(boolean gps) {
        return "{\"brandName\":\"Honda\",\"modelName\":\"CB500X\",\"insuranceDate\":\"" + today() + "\""
                + (gps ? ",\"gps\":\"" + imei + "\"" : "") + "}";
    }

    @Override
    protected boolean beforeStart() {
        imei = newImei();
        GpsCloudStandIn.registerTracker(imei, "89860000000000000001", "GT-06", "Honda tracker");
        if (trackerOnline()) {
            GpsCloudStandIn.reportStatus(imei, 80, 20);
        }
        bindDevice("A1B2C3D4E5F6", extInfo(trackerAtStart()));
        return true;
    }

    /** Whether the current device has its tracker when the app starts. */
    protected boolean trackerAtStart() {
        return true;
    }

    /** Whether the tracker has reported lately when the app starts. */
    protected boolean trackerOnline() {
        return true;
    }

    /** A request to the GPS cloud from another phone of the rider (JSON body or query; the answer's text). */
    protected static String gpsCloud(String method, String pathAndQuery, String json) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection)
                    new java.net.URL(System.getProperty(GpsCloudStandIn.SETTING) + pathAndQuery).openConnection();
            c.setRequestMethod(method);
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the home screen has bound the tracker in the GPS cloud and knows its id. */
    protected void waitTrackerBound() {
        waitFor(() -> GpsCloudStandIn.ownerOf(imei) != null
                && AppSession.gpsDeviceId != null && AppSession.gpsDeviceId == GpsCloudStandIn.deviceIdOf(imei), 10000);
    }
}
