package cgi;

import android.net.Uri;
import android.text.TextUtils;

import app.network.HttpClients;

import com.google.gson.Gson;
import com.garsavex.hisi.data.HttpResult;
import com.garsavex.hisi.net.Common;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import ralritor.DeviceState;
import timber.log.Timber;

/**
 * HTTP client of HiSilicon dashcams (/cgi-bin/hisnet/*.cgi). Arguments go as &amp;-name=value; a
 * reply is a list of JavaScript assignments such as var sdstatus="1"; and a command that fails
 * answers with a text containing "fail" or "error".
 */
public final class CameraApi {
    public static final String CGI = "/cgi-bin/hisnet";
    /**
     * Camera address; CameraSession sets it from ConnectionFactory when it probes.
     */
    public static String host = "";
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);

    private static final Pattern VAR = Pattern.compile("var\\s+(\\w+)\\s*=\\s*(?:\"([^\"]*)\"|([^;\\r\\n]*))\\s*;");

    private CameraApi() {
    }

    public static String url(String cgi, String args) {
        return "http://" + host + CGI + "/" + cgi + "?" + (args == null ? "" : args);
    }

    public static HttpResult httpGet(String url) {
        HttpResult result = new HttpResult();
        OkHttpClient client = HttpClients.newTimedClient(5, 5);
        try (Response response = client.newCall(new Request.Builder().url(url).get().build()).execute()) {
            result.statusCode = response.code();
            ResponseBody body = response.body();
            result.content = body == null ? "" : body.string();
        } catch (Exception e) {
            result.statusCode = HttpResult.HTTP_EXCEPTION;
            result.content = null;
        }
        Timber.Forest.tag("HisiCameraApi");
        Timber.Forest.d("%s -> %d %s", url, result.statusCode, result.content);
        return result;
    }

    private static boolean succeeded(HttpResult result) {
        if (result.statusCode != HttpResult.HTTP_OK || result.content == null) {
            return false;
        }
        String lower = result.content.toLowerCase(Locale.ROOT);
        return !lower.contains("fail") && !lower.contains("error");
    }

    /**
     * All var name="value" pairs of a reply.
     */
    public static HashMap<String, String> parseVars(String body) {
        HashMap<String, String> vars = new HashMap<>();
        if (body == null) {
            return vars;
        }
        Matcher m = VAR.matcher(body);
        while (m.find()) {
            vars.put(m.group(1), m.group(2) != null ? m.group(2) : m.group(3));
        }
        return vars;
    }

    public static boolean sendGet(String url) {
        return succeeded(httpGet(url));
    }

    public static boolean sendGetRequest(String url) {
        return sendGet(url);
    }

    public static boolean registerClient(String url) {
        return sendGet(url);
    }

    /**
     * A full URL is requested as it is; a bare word is a work-mode command (start, stop,
     * trigger) for workmodecmd.cgi.
     */
    public static boolean sendCommand(String command) {
        if (command.startsWith("http")) {
            return sendGet(command);
        }
        return sendGet(url("workmodecmd.cgi", "&-cmd=" + command));
    }

    /**
     * The value of one var in the reply of url, or null.
     */
    public static String fetchField(String url, String key) {
        HttpResult result = httpGet(url);
        if (result.statusCode != 200) {
            return null;
        }
        return parseVars(result.content).get(key);
    }

    public static String getValue(String url, String key) {
        return fetchField(url, key);
    }

    /**
     * The vars of the reply of url read into a new cls (fields named like the vars).
     */
    public static Object fetchObject(Class<?> cls, String url) {
        HttpResult result = httpGet(url);
        if (result.statusCode != 200) {
            return null;
        }
        try {
            Gson gson = new Gson();
            return gson.fromJson(gson.toJson(parseVars(result.content)), cls);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * True when the camera answers its attribute query; the attributes are kept in DeviceState.
     */
    public static boolean ping() {
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        Common.DeviceAttr attr = (Common.DeviceAttr) fetchObject(Common.DeviceAttr.class, url("getdeviceattr.cgi", ""));
        if (attr == null) {
            return false;
        }
        DeviceState.getInstance().deviceAttr = attr;
        return true;
    }

    /**
     * Re-reads the device attributes and Wi-Fi settings into DeviceState.
     */
    public static void refreshState() {
        Common.DeviceAttr attr = (Common.DeviceAttr) fetchObject(Common.DeviceAttr.class, url("getdeviceattr.cgi", ""));
        if (attr != null) {
            DeviceState.getInstance().deviceAttr = attr;
        }
        Common.WifiInfo wifi = (Common.WifiInfo) fetchObject(Common.WifiInfo.class, url("getwifi.cgi", ""));
        if (wifi != null) {
            DeviceState.getInstance().wifiInfo = wifi;
        }
    }

    public static int getCameraCount() {
        String text = fetchField(url("getcamnum.cgi", ""), "camnum");
        try {
            return Math.max(1, Integer.parseInt(text));
        } catch (Exception e) {
            return 1;
        }
    }

    public static boolean setWorkMode(String mode) {
        return sendGet(url("setworkmode.cgi", "&-workmode=" + mode));
    }

    public static String getCommonParam(String type) {
        return fetchField(url("getcommparam.cgi", "&-type=" + type), "value");
    }

    public static boolean setCommonParam(String type, String value) {
        boolean ok = sendGet(url("setcommparam.cgi", "&-type=" + type + "&-value=" + value));
        if (ok) {
            DeviceState.getInstance().cacheParam("COMMON:" + type, value);
        }
        return ok;
    }

    public static boolean setParameter(String type, String value) {
        return setCommonParam(type, value);
    }

    /**
     * Sets the camera's Wi-Fi name (ssid) or password (key); whichever is null is left out.
     */
    public static boolean verifyAccount(String ssid, String key) {
        StringBuilder args = new StringBuilder();
        if (ssid != null) {
            args.append("&-wifissid=").append(Uri.encode(ssid));
        }
        if (key != null) {
            args.append("&-wifikey=").append(Uri.encode(key));
        }
        boolean ok = sendGet(url("setwifi.cgi", args.toString()));
        if (ok) {
            Common.WifiInfo wifi = DeviceState.getInstance().wifiInfo;
            if (ssid != null) {
                wifi.wifissid = ssid;
            }
            if (key != null) {
                wifi.wifikey = key;
            }
        }
        return ok;
    }
}
