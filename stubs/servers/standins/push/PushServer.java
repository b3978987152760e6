// Stand-in of the push server the app's com.garsavex.aborad client (LigoPush, LigoPushService,
// client/NettyTcpClient) keeps a TCP link to (job J27; the GPS cloud stand-in pushes its alerts here).
package standins.push;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The push server in memory. Frames both ways: 2-byte big-endian length (counting the 3 header
 * bytes), 1-byte cmd, JSON body (UTF-8). Commands: 1 heartbeat (no body; echoed), 2 register (the
 * client sends {deviceId, userId, platform, packageName, channel, channelToken}; the server answers
 * cmd 2 {token}), 3 notification and 4 message (server to client: {id, title, content, extra}),
 * and 3 from the client is the acknowledgement {id}.
 *
 * Messages are kept per user until acknowledged: push(user, ...) sends at once to every registered
 * link of the user and again on each later registration until an ack for the id arrives. A register
 * without a positive userId and a packageName is refused by closing the link, as is an ack before
 * registration.
 *
 * The app reads host and port from the manifest meta-data pushHost/pushPort only; start() also sets
 * the system properties push.host/push.port that the client is asked to read (see NOTES.md).
 */
public final class PushServer {
    public static final String HOST_SETTING = "push.host";
    public static final String PORT_SETTING = "push.port";

    public static final int CMD_HEART = 1;
    public static final int CMD_REGISTER = 2;
    public static final int CMD_NOTIFICATION = 3;
    public static final int CMD_MESSAGE = 4;

    private static ServerSocket serverSocket;
    private static final Gson GSON = new Gson();
    private static final Object LOCK = new Object();

    private static final List<Link> links = new ArrayList<>();
    private static final Map<Long, Pushed> pushed = new LinkedHashMap<>();
    private static final List<Registration> registrations = new ArrayList<>();
    private static final Map<String, String> tokens = new HashMap<>();
    private static long nextMessageId = 1;
    private static int heartbeats;

    private PushServer() {
    }

    /** One registration the server accepted. */
    public static final class Registration {
        public final int userId;
        public final String deviceId;
        public final String packageName;
        public final String platform;
        public final String channel;
        public final String channelToken;
        public final String token;

        Registration(int userId, String deviceId, String packageName, String platform, String channel,
                     String channelToken, String token) {
            this.userId = userId;
            this.deviceId = deviceId;
            this.packageName = packageName;
            this.platform = platform;
            this.channel = channel;
            this.channelToken = channelToken;
            this.token = token;
        }
    }

    private static final class Pushed {
        long id;
        int userId;
        int cmd;
        String title;
        String content;
        Map<String, Object> extra;
        int deliveries;
        boolean acked;
    }

    private static final class Link {
        final Socket socket;
        Registration registration;

        Link(Socket socket) {
            this.socket = socket;
        }
    }

    // ------------------------------------------------------------------ start and test hooks

    public static synchronized void start() {
        if (serverSocket != null) {
            return;
        }
        try {
            ServerSocket ss = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            serverSocket = ss;
            Thread acceptor = new Thread(() -> acceptLoop(ss), "push-standin-accept");
            acceptor.setDaemon(true);
            acceptor.start();
            System.setProperty(HOST_SETTING, "127.0.0.1");
            System.setProperty(PORT_SETTING, String.valueOf(ss.getLocalPort()));
        } catch (IOException e) {
            throw new IllegalStateException("push stand-in did not start", e);
        }
    }

    public static int port() {
        return serverSocket == null ? -1 : serverSocket.getLocalPort();
    }

    /** Pushes a notification (cmd 3) to the user; returns the message id. */
    public static long push(int userId, String title, String content, Map<String, Object> extra) {
        return push(userId, CMD_NOTIFICATION, title, content, extra);
    }

    public static long push(int userId, String title, String content) {
        return push(userId, CMD_NOTIFICATION, title, content, null);
    }

    /** Pushes with cmd 3 (notification) or 4 (message); returns the message id. */
    public static long push(int userId, int cmd, String title, String content, Map<String, Object> extra) {
        if (cmd != CMD_NOTIFICATION && cmd != CMD_MESSAGE) {
            throw new IllegalArgumentException("push cmd is 3 or 4");
        }
        Pushed p = new Pushed();
        p.userId = userId;
        p.cmd = cmd;
        p.title = title;
        p.content = content;
        p.extra = extra == null ? null : new LinkedHashMap<>(extra);
        List<Link> targets = new ArrayList<>();
        synchronized (LOCK) {
            p.id = nextMessageId++;
            pushed.put(p.id, p);
            for (Link l : links) {
                if (l.registration != null && l.registration.userId == userId) {
                    targets.add(l);
                }
            }
        }
        for (Link l : targets) {
            deliver(l, p);
        }
        return p.id;
    }

    /** Waits up to timeoutMs for the ack of the message. */
    public static boolean awaitAck(long messageId, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        synchronized (LOCK) {
            while (true) {
                Pushed p = pushed.get(messageId);
                if (p != null && p.acked) {
                    return true;
                }
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    return false;
                }
                LOCK.wait(left);
            }
        }
    }

    /** How many times the message went out on a link. */
    public static int deliveries(long messageId) {
        synchronized (LOCK) {
            Pushed p = pushed.get(messageId);
            return p == null ? 0 : p.deliveries;
        }
    }

    public static boolean isRegistered(int userId) {
        synchronized (LOCK) {
            for (Link l : links) {
                if (l.registration != null && l.registration.userId == userId) {
                    return true;
                }
            }
            return false;
        }
    }

    /** Waits up to timeoutMs until a link of the user is registered. */
    public static boolean awaitRegistered(int userId, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        synchronized (LOCK) {
            while (!isRegistered(userId)) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    return false;
                }
                LOCK.wait(left);
            }
            return true;
        }
    }

    /** Every registration accepted so far, oldest first. */
    public static List<Registration> registrations() {
        synchronized (LOCK) {
            return new ArrayList<>(registrations);
        }
    }

    public static int heartbeats() {
        synchronized (LOCK) {
            return heartbeats;
        }
    }

    // ------------------------------------------------------------------ links

    private static void acceptLoop(ServerSocket ss) {
        while (!ss.isClosed()) {
            try {
                Socket s = ss.accept();
                s.setTcpNoDelay(true);
                Link link = new Link(s);
                synchronized (LOCK) {
                    links.add(link);
                }
                Thread t = new Thread(() -> serve(link), "push-standin-link");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (ss.isClosed()) {
                    return;
                }
            }
        }
    }

    private static void serve(Link link) {
        try {
            DataInputStream in = new DataInputStream(link.socket.getInputStream());
            while (true) {
                int length = in.readUnsignedShort();
                int cmd = in.readUnsignedByte();
                if (length < 3) {
                    return;
                }
                byte[] body = new byte[length - 3];
                in.readFully(body);
                JsonObject json = null;
                if (body.length > 0) {
                    try {
                        JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                        json = e.isJsonObject() ? e.getAsJsonObject() : null;
                    } catch (RuntimeException e) {
                        return;
                    }
                }
                if (!onFrame(link, cmd, json)) {
                    return;
                }
            }
        } catch (EOFException | SocketException e) {
            // the client went away
        } catch (IOException e) {
            // broken link
        } finally {
            close(link);
        }
    }

    /** Handles one client frame; false closes the link. */
    private static boolean onFrame(Link link, int cmd, JsonObject body) {
        switch (cmd) {
            case CMD_HEART:
                synchronized (LOCK) {
                    heartbeats++;
                }
                return write(link, CMD_HEART, null);
            case CMD_REGISTER:
                return register(link, body);
            case CMD_NOTIFICATION:
            case CMD_MESSAGE: {
                // From the client these are acknowledgements of pushed messages.
                if (link.registration == null || body == null || !body.has("id") || body.get("id").isJsonNull()) {
                    return false;
                }
                long id = body.get("id").getAsLong();
                synchronized (LOCK) {
                    Pushed p = pushed.get(id);
                    if (p != null && p.userId == link.registration.userId) {
                        p.acked = true;
                        LOCK.notifyAll();
                    }
                }
                return true;
            }
            default:
                return link.registration != null;
        }
    }

    private static boolean register(Link link, JsonObject body) {
        if (body == null) {
            return false;
        }
        int userId = body.has("userId") && !body.get("userId").isJsonNull() ? body.get("userId").getAsInt() : 0;
        String deviceId = str(body, "deviceId");
        String packageName = str(body, "packageName");
        String platform = str(body, "platform");
        if (userId <= 0 || empty(packageName)) {
            return false;
        }
        if (deviceId == null) {
            // Robolectric's Settings.Secure has no ANDROID_ID unless a test puts one.
            deviceId = "";
        }
        String key = userId + "/" + packageName + "/" + deviceId;
        List<Pushed> pending = new ArrayList<>();
        Registration r;
        synchronized (LOCK) {
            String token = tokens.computeIfAbsent(key, k -> UUID.randomUUID().toString().replace("-", ""));
            r = new Registration(userId, deviceId, packageName, platform, str(body, "channel"),
                    str(body, "channelToken"), token);
            link.registration = r;
            registrations.add(r);
            for (Pushed p : pushed.values()) {
                if (p.userId == userId && !p.acked) {
                    pending.add(p);
                }
            }
            LOCK.notifyAll();
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("token", r.token);
        if (!write(link, CMD_REGISTER, answer)) {
            return false;
        }
        for (Pushed p : pending) {
            deliver(link, p);
        }
        return true;
    }

    private static void deliver(Link link, Pushed p) {
        JsonObject body = new JsonObject();
        body.addProperty("id", p.id);
        body.addProperty("title", p.title);
        body.addProperty("content", p.content);
        if (p.extra != null) {
            body.add("extra", GSON.toJsonTree(p.extra));
        }
        if (write(link, p.cmd, body)) {
            synchronized (LOCK) {
                p.deliveries++;
            }
        }
    }

    /** Writes one frame in a single write, so the client's decoder finds it whole. */
    private static boolean write(Link link, int cmd, JsonObject body) {
        byte[] json = body == null ? new byte[0] : body.toString().getBytes(StandardCharsets.UTF_8);
        int length = json.length + 3;
        if (length > 0xFFFF) {
            throw new IllegalArgumentException("push frame longer than 65535 bytes");
        }
        byte[] frame = new byte[length];
        frame[0] = (byte) (length >>> 8);
        frame[1] = (byte) length;
        frame[2] = (byte) cmd;
        System.arraycopy(json, 0, frame, 3, json.length);
        try {
            synchronized (link) {
                OutputStream out = link.socket.getOutputStream();
                out.write(frame);
                out.flush();
            }
            return true;
        } catch (IOException e) {
            close(link);
            return false;
        }
    }

    private static void close(Link link) {
        synchronized (LOCK) {
            links.remove(link);
            LOCK.notifyAll();
        }
        try {
            link.socket.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
