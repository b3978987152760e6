/*
 * Stand-in of the WiFi dashcam (standins.dashcam.DashcamStandIn), jobs J32-J36: the camera's event
 * channel, a TCP port the app connects to (AllWinner 9999, YIZHI 5000, MStar 2020). Every
 * connected app gets each message; messages are written one at a time, spaced when the chip's
 * client reads "whatever is available" as one message; what the app writes is handed to the chip.
 */
package standins.dashcam;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

final class EventLink {
    final int port;
    private final CopyOnWriteArrayList<Conn> conns = new CopyOnWriteArrayList<>();

    EventLink(int port) {
        this.port = port;
    }

    final class Conn {
        final Socket socket;
        private final LinkedBlockingQueue<byte[]> queue = new LinkedBlockingQueue<>();
        private volatile boolean open = true;

        Conn(Socket socket) {
            this.socket = socket;
        }

        void send(byte[] message) {
            if (open) {
                queue.offer(message);
            }
        }

        void close() {
            open = false;
            conns.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }

        boolean isOpen() {
            return open;
        }
    }

    /** Serves a new connection of the app for chip side. */
    void accept(Socket socket, ChipSide side) {
        Conn conn = new Conn(socket);
        conns.add(conn);
        long spacing = side.eventSpacingMillis();
        Thread writer = new Thread(() -> {
            try {
                OutputStream out = socket.getOutputStream();
                while (conn.isOpen()) {
                    byte[] m = conn.queue.poll(500, TimeUnit.MILLISECONDS);
                    if (m == null) {
                        continue;
                    }
                    out.write(m);
                    out.flush();
                    if (spacing > 0) {
                        Thread.sleep(spacing);
                    }
                }
            } catch (IOException | InterruptedException e) {
                // the app went away
            } finally {
                conn.close();
            }
        }, "dashcam-event-writer-" + port);
        writer.setDaemon(true);
        writer.start();
        Thread reader = new Thread(() -> {
            try {
                InputStream in = socket.getInputStream();
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) > 0) {
                    side.fromApp(conn, new String(buf, 0, n, StandardCharsets.UTF_8));
                }
            } catch (IOException ignored) {
                // closed
            } finally {
                conn.close();
            }
        }, "dashcam-event-reader-" + port);
        reader.setDaemon(true);
        reader.start();
    }

    void send(byte[] message) {
        for (Conn c : conns) {
            c.send(message);
        }
    }

    int count() {
        return conns.size();
    }

    void closeAll() {
        for (Conn c : conns) {
            c.close();
        }
    }
}
