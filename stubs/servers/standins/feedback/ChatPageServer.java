// Stand-in of the support chat page server (https://chat.example:8035/im/text/ss) that the question
// library's ChatActivity opens in its WebView (job J58).
package standins.feedback;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * GET /im/text/ss?packageName=..&mac=..&deviceBrandCode=..&tenantCode=.. answers a small HTML chat
 * page that shows the four values it was opened with and the conversation of that app and device;
 * the page's form sends a line back as the extra parameter text (GET, same page), which is stored
 * and answered by the support desk's automatic receipt. Without a packageName the page is a 400
 * error page. start() points the setting questionlib.chat.url here.
 */
public final class ChatPageServer {
    public static final String SETTING = "questionlib.chat.url";
    public static final String PATH = "/im/text/ss";

    private static HttpServer server;
    private static final Map<String, List<String[]>> conversations = new HashMap<>();
    private static final List<String> queries = new ArrayList<>();

    private ChatPageServer() {
    }

    public static synchronized void start() {
        if (server != null) {
            return;
        }
        try {
            // Port 0 lets the system pick a free loopback port, so the URL written to
            // questionlib.chat.url changes between runs instead of naming the fixed host and port
            // 8035 of the real chat page.
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            s.createContext("/", ChatPageServer::handle);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "chat-standin");
                t.setDaemon(true);
                return t;
            }));
            Thread starter = new Thread(s::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            server = s;
            System.setProperty(SETTING, "http://127.0.0.1:" + s.getAddress().getPort() + PATH);
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("chat stand-in did not start", e);
        }
    }

    /** The raw query strings of the pages served so far, oldest first. */
    public static synchronized List<String> queries() {
        return new ArrayList<>(queries);
    }

    /** The lines of the conversation of this app and device: {who, text} pairs, oldest first. */
    public static synchronized List<String[]> conversation(String packageName, String mac) {
        List<String[]> c = conversations.get(packageName + "/" + mac);
        return c == null ? new ArrayList<>() : new ArrayList<>(c);
    }

    private static void handle(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            while (in.read() >= 0) {
                // drain
            }
        }
        if (!PATH.equals(ex.getRequestURI().getPath())) {
            send(ex, 404, page("Not found", "<p>No page at " + esc(ex.getRequestURI().getPath()) + "</p>"));
            return;
        }
        if (!"GET".equals(ex.getRequestMethod())) {
            send(ex, 405, page("Method not allowed", "<p>" + esc(ex.getRequestMethod()) + "</p>"));
            return;
        }
        String raw = ex.getRequestURI().getRawQuery();
        Map<String, String> q = FeedbackServer.parseQuery(raw);
        String packageName = q.get("packageName");
        String mac = q.get("mac");
        String brand = q.get("deviceBrandCode");
        String tenant = q.get("tenantCode");
        if (packageName == null || packageName.trim().isEmpty() || "null".equals(packageName)) {
            send(ex, 400, page("Bad request", "<p id=\"error\">packageName is required</p>"));
            return;
        }
        List<String[]> lines;
        synchronized (ChatPageServer.class) {
            queries.add(raw == null ? "" : raw);
            String key = packageName + "/" + mac;
            List<String[]> c = conversations.computeIfAbsent(key, k -> new ArrayList<>());
            String text = q.get("text");
            if (text != null && !text.trim().isEmpty()) {
                c.add(new String[]{"me", text.trim()});
                c.add(new String[]{"support", "Received at "
                        + new SimpleDateFormat("HH:mm:ss").format(new Date()) + ": " + text.trim()});
            }
            lines = new ArrayList<>(c);
        }
        StringBuilder b = new StringBuilder();
        b.append("<h1>Support chat</h1>\n<dl id=\"query\">")
                .append("<dt>packageName</dt><dd id=\"packageName\">").append(esc(packageName)).append("</dd>")
                .append("<dt>mac</dt><dd id=\"mac\">").append(esc(mac)).append("</dd>")
                .append("<dt>deviceBrandCode</dt><dd id=\"deviceBrandCode\">").append(esc(brand)).append("</dd>")
                .append("<dt>tenantCode</dt><dd id=\"tenantCode\">").append(esc(tenant)).append("</dd>")
                .append("</dl>\n<p id=\"raw\">").append(esc(raw)).append("</p>\n<ul id=\"messages\">");
        for (String[] line : lines) {
            b.append("<li class=\"").append(esc(line[0])).append("\">").append(esc(line[1])).append("</li>");
        }
        b.append("</ul>\n<form method=\"get\" action=\"").append(PATH).append("\">");
        for (String name : new String[]{"packageName", "mac", "deviceBrandCode", "tenantCode"}) {
            b.append("<input type=\"hidden\" name=\"").append(name).append("\" value=\"").append(esc(q.get(name))).append("\">");
        }
        b.append("<input name=\"text\" placeholder=\"Message\"><button type=\"submit\">Send</button></form>");
        send(ex, 200, page("Support chat", b.toString()));
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>" + esc(title)
                + "</title></head><body>\n" + body + "\n</body></html>\n";
    }

    private static String esc(String s) {
        if (s == null) {
            return "";
        }
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void send(HttpExchange ex, int status, String html) throws IOException {
        byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
