package app.cgi;

import android.text.TextUtils;

import app.context.ActiveSdk;
import app.media2.ConnectionFactory;
import app.network.HttpClients;

import com.garsavex.mstar.data.Menu;
import com.garsavex.mstar.data.MenuItem;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import timber.log.Timber;

/**
 * HTTP client of MStar dashcams: everything goes through /cgi-bin/Config.cgi as
 * action=get|set|del with &amp;property=NAME[&amp;value=VALUE]. A reply starts with a status line
 * ("0" and "OK" on success) followed by NAME=VALUE lines for get.
 */
public final class CgiClient {
    public static final String CONFIG_CGI = "/cgi-bin/Config.cgi";

    private CgiClient() {
    }

    /**
     * The camera's address (the Wi-Fi gateway, or the dvr.host setting).
     */
    public static String host() {
        return ConnectionFactory.getInstance(ActiveSdk.application).getHost();
    }

    /**
     * "http://HOST" + path + "?action=" + action + params; null action and params are left out.
     */
    public static String buildUrl(String path, String action, String params) {
        StringBuilder sb = new StringBuilder("http://").append(host()).append(path);
        if (!TextUtils.isEmpty(action)) {
            sb.append("?action=").append(action);
        }
        if (!TextUtils.isEmpty(params)) {
            sb.append(params);
        }
        return sb.toString();
    }

    public static String joinParams(String[] params) {
        StringBuilder sb = new StringBuilder();
        for (String p : params) {
            if (p != null) {
                sb.append(p);
            }
        }
        return sb.toString();
    }

    public static String param(String property, String value) {
        String encoded;
        try {
            encoded = URLEncoder.encode(String.valueOf(value), "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            encoded = value;
        }
        return "&property=" + property + "&value=" + encoded;
    }

    /**
     * GET of url; the body, or null when the camera cannot be reached or answers an error code.
     */
    public static String request(String url) {
        OkHttpClient client = HttpClients.newTimedClient(5, 5);
        try {
            Request request = new Request.Builder().url(url).get().header("Connection", "close").build();
            try (Response response = client.newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    return null;
                }
                String text = body.string();
                Timber.Forest.tag("CgiClient");
                Timber.Forest.d("%s -> %s", url, text);
                return text;
            }
        } catch (Exception e) {
            Timber.Forest.tag("CgiClient");
            Timber.Forest.d("%s failed: %s", url, e.toString());
            return null;
        }
    }

    public static String httpGet(String url) {
        return request(url);
    }

    /**
     * True when the reply's status line is 0 / OK.
     */
    public static boolean isOk(String reply) {
        if (reply == null) {
            return false;
        }
        String[] lines = reply.trim().split("\\r?\\n");
        return lines.length > 0 && ("0".equals(lines[0].trim()) || lines[0].trim().startsWith("OK")
                || (lines.length > 1 && "OK".equals(lines[1].trim())));
    }

    /**
     * action=set of property to value.
     */
    public static boolean sendCommand(String property, String value) {
        return isOk(request(buildUrl(CONFIG_CGI, "set", param(property, value))));
    }

    public static boolean setValue(String property, String value) {
        return sendCommand(property, value);
    }

    /**
     * action=get of a property (may end in ".*"); the whole reply.
     */
    public static String getRawValue(String property) {
        return request(buildUrl(CONFIG_CGI, "get", "&property=" + property));
    }

    /**
     * action=get; every NAME=VALUE line of the reply, or null when the camera did not answer OK.
     */
    public static HashMap<String, String> getValues(String property) {
        String reply = getRawValue(property);
        if (!isOk(reply)) {
            return null;
        }
        HashMap<String, String> values = new HashMap<>();
        for (String line : reply.split("\\r?\\n")) {
            int eq = line.indexOf('=');
            if (eq > 0) {
                values.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
            }
        }
        return values;
    }

    /**
     * action=get of one property; its value, or "" when the camera did not report it.
     */
    public static String getValue(String property) {
        HashMap<String, String> values = getValues(property);
        if (values == null) {
            return "";
        }
        String value = values.get(property);
        return value == null ? "" : value;
    }

    /**
     * Reads the camera's cammenu.xml, positioned on its root tag:
     * &lt;menu id=".." title=".."&gt;&lt;item id=".."&gt;text&lt;/item&gt;...&lt;/menu&gt; per setting.
     */
    public static ArrayList<Menu> parseMenu(XmlPullParser parser) throws XmlPullParserException, IOException {
        ArrayList<Menu> menus = new ArrayList<>();
        Menu current = null;
        int depth = parser.getDepth();
        int event = parser.next();
        while (event != XmlPullParser.END_DOCUMENT && !(event == XmlPullParser.END_TAG && parser.getDepth() == depth)) {
            if (event == XmlPullParser.START_TAG) {
                if ("menu".equalsIgnoreCase(parser.getName())) {
                    current = new Menu(parser.getAttributeValue(null, "title"), parser.getAttributeValue(null, "id"));
                } else if ("item".equalsIgnoreCase(parser.getName()) && current != null) {
                    String id = parser.getAttributeValue(null, "id");
                    String title = parser.nextText();
                    current.AddItme(new MenuItem(id, title == null ? "" : title.trim()));
                }
            } else if (event == XmlPullParser.END_TAG && "menu".equalsIgnoreCase(parser.getName()) && current != null) {
                menus.add(current);
                current = null;
            }
            event = parser.next();
        }
        return menus;
    }
}
