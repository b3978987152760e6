// Stand-in of the bike unit (the motorcycle's display) that the phone projects navigation to over
// Wi-Fi Direct; app.cmd.ConnectionManager connects to it (job J14).
package standins.bikeunit;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * A TCP peer on 127.0.0.1 speaking the app's frame: "HBXX", 4-byte big-endian length, 4-byte
 * version (1), JSON payload with an "ACT" name. The phone's writer counts the length in UTF-16
 * characters of the text while it sends UTF-8 bytes, so the unit reads characters, not bytes; what
 * the unit sends is ASCII (non-ASCII escaped as \\uXXXX), where both counts agree.
 *
 * The unit records every message. It answers "hello" with its "deviceInfo" {ip, port, version} and
 * "startProjection" with "status" 1 (showing the projection); "frame" messages must carry a JPEG
 * (Base64) while projecting and are counted; "stopProjection" and "exitNavi" end the projection. A
 * frame that is not "HBXX"/version 1 closes the link. One phone at a time: a new link replaces the
 * old. Tests act as the rider with touch(), leaveProjection() (status 0) and exitNavi().
 * start() sets motonavi.bike.host and motonavi.bike.port.
 */
public final class BikeUnit {
    public static final String HOST_SETTING = "motonavi.bike.host";
    public static final String PORT_SETTING = "motonavi.bike.port";
    public static final String VERSION = "BU-1.0.3";

    private static ServerSocket serverSocket;
    private static final Object LOCK = new Object();
    private static Socket current;
    private static final List<JsonObject> received = new ArrayList<>();
    private static boolean projecting;
    private static int frames;
    private static int badFrames;
    private static byte[] lastJpeg;
    private static int links;

    private BikeUnit() {
    }

    public static synchronized void start() {
        if (serverSocket != null) {
            return;
        }
        try {
            ServerSocket ss = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
            serverSocket = ss;
            Thread acceptor = new Thread(() -> acceptLoop(ss), "bike-unit-accept");
            acceptor.setDaemon(true);
            acceptor.start();
            System.setProperty(HOST_SETTING, "127.0.0.1");
            System.setProperty(PORT_SETTING, String.valueOf(ss.getLocalPort()));
        } catch (IOException e) {
            throw new IllegalStateException("bike unit stand-in did not start", e);
        }
    }

    // ------------------------------------------------------------------ test hooks

    public static boolean isConnected() {
        synchronized (LOCK) {
            return current != null && !current.isClosed();
        }
    }

    /** How many links the phone opened so far. */
    public static int links() {
        synchronized (LOCK) {
            return links;
        }
    }

    /** The ACT names received so far, oldest first. */
    public static List<String> receivedActs() {
        synchronized (LOCK) {
            List<String> out = new ArrayList<>();
            for (JsonObject o : received) {
                out.add(o.has("ACT") && !o.get("ACT").isJsonNull() ? o.get("ACT").getAsString() : "");
            }
            return out;
        }
    }

    /** The messages received so far (frames with their JPEG left out), oldest first. */
    public static List<JsonObject> received() {
        synchronized (LOCK) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : received) {
                out.add(o.deepCopy());
            }
            return out;
        }
    }

    /** Waits up to timeoutMs for a message with this ACT; returns it or null. */
    public static JsonObject awaitAct(String act, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        synchronized (LOCK) {
            while (true) {
                for (JsonObject o : received) {
                    if (o.has("ACT") && act.equals(o.get("ACT").getAsString())) {
                        return o.deepCopy();
                    }
                }
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    return null;
                }
                LOCK.wait(left);
            }
        }
    }

    public static boolean isProjecting() {
        synchronized (LOCK) {
            return projecting;
        }
    }

    public static int frames() {
        synchronized (LOCK) {
            return frames;
        }
    }

    /** Frames refused (not a JPEG, or sent while not projecting). */
    public static int badFrames() {
        synchronized (LOCK) {
            return badFrames;
        }
    }

    public static byte[] lastJpeg() {
        synchronized (LOCK) {
            return lastJpeg == null ? null : lastJpeg.clone();
        }
    }

    /** The rider touches the projected map (action as MotionEvent: 0 down, 1 up, 2 move). */
    public static boolean touch(float x, float y, int action, int pointerCount) {
        JsonObject o = new JsonObject();
        o.addProperty("ACT", "touch");
        o.addProperty("x", x);
        o.addProperty("y", y);
        o.addProperty("action", action);
        o.addProperty("pointerCount", pointerCount);
        return send(o);
    }

    /** The rider leaves the projected navigation on the unit: status 0. */
    public static boolean leaveProjection() {
        synchronized (LOCK) {
            projecting = false;
        }
        JsonObject o = new JsonObject();
        o.addProperty("ACT", "status");
        o.addProperty("status", 0);
        return send(o);
    }

    /** The rider ends navigation on the unit. */
    public static boolean exitNavi() {
        JsonObject o = new JsonObject();
        o.addProperty("ACT", "exitNavi");
        return send(o);
    }

    /** The unit drops the link (switched off, out of range). */
    public static void disconnect() {
        Socket s;
        synchronized (LOCK) {
            s = current;
            current = null;
            projecting = false;
            LOCK.notifyAll();
        }
        closeQuietly(s);
    }

    public static void reset() {
        disconnect();
        synchronized (LOCK) {
            received.clear();
            frames = 0;
            badFrames = 0;
            lastJpeg = null;
        }
    }

    // ------------------------------------------------------------------ link

    private static void acceptLoop(ServerSocket ss) {
        while (!ss.isClosed()) {
            try {
                Socket s = ss.accept();
                s.setTcpNoDelay(true);
                Socket old;
                synchronized (LOCK) {
                    old = current;
                    current = s;
                    projecting = false;
                    links++;
                    LOCK.notifyAll();
                }
                closeQuietly(old);
                Thread t = new Thread(() -> serve(s), "bike-unit-link");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (ss.isClosed()) {
                    return;
                }
            }
        }
    }

    private static void serve(Socket s) {
        try {
            DataInputStream in = new DataInputStream(s.getInputStream());
            byte[] magic = new byte[4];
            while (true) {
                in.readFully(magic);
                int length = in.readInt();
                int version = in.readInt();
                if (magic[0] != 'H' || magic[1] != 'B' || magic[2] != 'X' || magic[3] != 'X'
                        || version != 1 || length < 0 || length > (32 << 20)) {
                    return;
                }
                String text = readChars(in, length);
                JsonObject msg;
                try {
                    JsonElement e = JsonParser.parseString(text);
                    if (!e.isJsonObject()) {
                        continue;
                    }
                    msg = e.getAsJsonObject();
                } catch (RuntimeException e) {
                    continue;
                }
                onMessage(s, msg);
            }
        } catch (IOException e) {
            // the phone went away
        } finally {
            synchronized (LOCK) {
                if (current == s) {
                    current = null;
                    projecting = false;
                }
                LOCK.notifyAll();
            }
            closeQuietly(s);
        }
    }

    /** Reads UTF-8 until it holds count UTF-16 characters (the phone's length). */
    private static String readChars(DataInputStream in, int count) throws IOException {
        ByteBuffer bytes = ByteBuffer.allocate(Math.max(16, count * 4));
        int units = 0;
        while (units < count) {
            int lead = in.readUnsignedByte();
            int more = lead < 0x80 ? 0 : lead >= 0xF0 ? 3 : lead >= 0xE0 ? 2 : lead >= 0xC0 ? 1 : 0;
            bytes.put((byte) lead);
            for (int i = 0; i < more; i++) {
                bytes.put((byte) in.readUnsignedByte());
            }
            units += more == 3 ? 2 : 1;
        }
        return new String(bytes.array(), 0, bytes.position(), StandardCharsets.UTF_8);
    }

    private static void onMessage(Socket s, JsonObject msg) {
        String act = msg.has("ACT") && !msg.get("ACT").isJsonNull() ? msg.get("ACT").getAsString() : "";
        JsonObject record = msg.deepCopy();
        JsonObject reply = null;
        synchronized (LOCK) {
            switch (act) {
                case "hello":
                    reply = new JsonObject();
                    reply.addProperty("ACT", "deviceInfo");
                    reply.addProperty("ip", "127.0.0.1");
                    reply.addProperty("port", serverSocket.getLocalPort());
                    reply.addProperty("version", VERSION);
                    break;
                case "startProjection":
                    projecting = true;
                    reply = new JsonObject();
                    reply.addProperty("ACT", "status");
                    reply.addProperty("status", 1);
                    break;
                case "frame": {
                    record.remove("jpeg");
                    byte[] jpeg = null;
                    try {
                        jpeg = Base64.getDecoder().decode(msg.get("jpeg").getAsString());
                    } catch (RuntimeException e) {
                        // not Base64
                    }
                    boolean isJpeg = jpeg != null && jpeg.length > 3 && (jpeg[0] & 0xff) == 0xFF && (jpeg[1] & 0xff) == 0xD8;
                    if (projecting && isJpeg) {
                        frames++;
                        lastJpeg = jpeg;
                        record.addProperty("accepted", true);
                    } else {
                        badFrames++;
                        record.addProperty("accepted", false);
                    }
                    break;
                }
                case "stopProjection":
                case "exitNavi":
                    projecting = false;
                    break;
                default:
                    break;
            }
            received.add(record);
            LOCK.notifyAll();
        }
        if (reply != null) {
            write(s, reply);
        }
    }

    private static boolean send(JsonObject msg) {
        Socket s;
        synchronized (LOCK) {
            s = current;
        }
        return s != null && write(s, msg);
    }

    private static boolean write(Socket s, JsonObject msg) {
        byte[] payload = ascii(msg.toString()).getBytes(StandardCharsets.US_ASCII);
        ByteBuffer frame = ByteBuffer.allocate(12 + payload.length);
        frame.put(new byte[]{'H', 'B', 'X', 'X'});
        frame.putInt(payload.length);
        frame.putInt(1);
        frame.put(payload);
        try {
            synchronized (s) {
                OutputStream out = s.getOutputStream();
                out.write(frame.array());
                out.flush();
            }
            return true;
        } catch (IOException e) {
            closeQuietly(s);
            return false;
        }
    }

    private static String ascii(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            if (c < 0x80) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    private static void closeQuietly(Socket s) {
        if (s == null) {
            return;
        }
        try {
            s.close();
        } catch (IOException ignored) {
            // already closed
        }
    }
}
