// Stand-in of the web server the GPS-update screen downloads the speed-camera data from (job J29:
// GpsUpdateActivity's update worker, ComponentTask kind 18, setting gps.update.url, default
// http://www.firmware.example/UserFiles/File/update.txt).
package standins.edog;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * GET /UserFiles/File/update.txt answers two lines, the data version and the address of the data
 * archive; GET /UserFiles/File/update.zip answers the archive, a zip holding the data file
 * update.dwm. Anything else is 404. start() listens on 127.0.0.1 and sets gps.update.url.
 */
public final class EdogDataServer {
    public static final String SETTING = "gps.update.url";
    private static final String DIR = "/UserFiles/File/";

    private static HttpServer server;
    private static int version = 2;
    private static byte[] dwm = sample(24000);
    private static int archiveDownloads;

    private EdogDataServer() {
    }

    public static synchronized void start() {
        if (server == null) {
            try {
                // Port 0 lets the system pick a free loopback port on each start, so the address
                // written to gps.update.url changes between runs, unlike the fixed remote host in
                // the setting's default.
                HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                s.createContext(DIR, EdogDataServer::handle);
                s.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "edog-data-standin");
                    t.setDaemon(true);
                    return t;
                }));
                Thread starter = new Thread(s::start, "edog-data-standin-start");
                starter.setDaemon(true);
                starter.start();
                starter.join();
                server = s;
            } catch (IOException e) {
                throw new IllegalStateException("edog data stand-in: cannot listen on 127.0.0.1", e);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
        System.setProperty(SETTING, base() + "update.txt");
    }

    private static String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + DIR;
    }

    // ------------------------------------------------------------------ test hooks

    /** Publishes data of this version (the contents of update.dwm). */
    public static synchronized void publish(int newVersion, byte[] data) {
        version = newVersion;
        dwm = data.clone();
    }

    /** The data file published now. */
    public static synchronized byte[] data() {
        return dwm.clone();
    }

    public static synchronized int version() {
        return version;
    }

    public static synchronized int archiveDownloads() {
        return archiveDownloads;
    }

    /** Deterministic bytes that look like data (every byte value occurs, 0x7E and 0x7D included). */
    public static byte[] sample(int size) {
        byte[] b = new byte[size];
        new Random(size).nextBytes(b);
        return b;
    }

    // ------------------------------------------------------------------ HTTP

    private static void handle(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring(DIR.length());
        byte[] body;
        String type;
        synchronized (EdogDataServer.class) {
            if (!"GET".equals(ex.getRequestMethod())) {
                body = null;
                type = null;
            } else if (name.equals("update.txt")) {
                body = (version + "\r\n" + base() + "update.zip\r\n").getBytes(StandardCharsets.US_ASCII);
                type = "text/plain";
            } else if (name.equals("update.zip")) {
                body = zip(dwm);
                type = "application/zip";
                archiveDownloads++;
            } else {
                body = null;
                type = null;
            }
        }
        if (body == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] zip(byte[] data) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("readme.txt"));
            zip.write("speed camera data".getBytes(StandardCharsets.US_ASCII));
            zip.closeEntry();
            zip.putNextEntry(new ZipEntry("update.dwm"));
            zip.write(data);
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }
}
