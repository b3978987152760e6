/*
 * Stand-in of the WiFi dashcam (standins.dashcam.DashcamStandIn), jobs J33, J48: the live stream's
 * address. An RTSP/1.0 responder that answers OPTIONS, DESCRIBE (an H.264 SDP), SETUP, PLAY, PAUSE,
 * GET_PARAMETER and TEARDOWN for the paths the chip streams (404 for others) and sends no media:
 * decoding and drawing are the player's job (the ijkplayer stand-in only needs the address to answer).
 */
package standins.dashcam;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

final class Rtsp implements Runnable {
    private final Socket socket;
    private final int port;
    private final DashcamStandIn owner;

    Rtsp(Socket socket, int port, DashcamStandIn owner) {
        this.socket = socket;
        this.port = port;
        this.owner = owner;
    }

    @Override
    public void run() {
        // One session id serves the whole connection, and the request's Session header is never
        // read, so PLAY, PAUSE and TEARDOWN succeed even with no SETUP first or with another id.
        // Under RTSP/1.0 a server creates the session at SETUP and answers 454 Session Not Found
        // for an unknown one.
        String session = Long.toHexString(System.nanoTime());
        try (Socket s = socket) {
            s.setSoTimeout(60_000);
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
            OutputStream out = s.getOutputStream();
            String requestLine;
            while ((requestLine = in.readLine()) != null) {
                if (requestLine.isEmpty()) {
                    continue;
                }
                String cseq = "0";
                String transport = null;
                int contentLength = 0;
                String line;
                while ((line = in.readLine()) != null && !line.isEmpty()) {
                    int colon = line.indexOf(':');
                    if (colon < 0) {
                        continue;
                    }
                    String name = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
                    String value = line.substring(colon + 1).trim();
                    if (name.equals("cseq")) {
                        cseq = value;
                    } else if (name.equals("transport")) {
                        transport = value;
                    } else if (name.equals("content-length")) {
                        contentLength = AllwinnerSide.parseInt(value, 0);
                    }
                }
                for (int i = 0; i < contentLength; i++) {
                    in.read();
                }
                String[] parts = requestLine.split(" ");
                String method = parts[0];
                String url = parts.length > 1 ? parts[1] : "*";
                owner.log("RTSP :" + port + " " + method + " " + url);
                String path = path(url);
                boolean known = "*".equals(url) || "OPTIONS".equals(method) || owner.rtspKnown(port, path);
                StringBuilder reply = new StringBuilder();
                byte[] body = new byte[0];
                if (!known) {
                    reply.append("RTSP/1.0 404 Not Found\r\nCSeq: ").append(cseq).append("\r\n\r\n");
                } else {
                    reply.append("RTSP/1.0 200 OK\r\nCSeq: ").append(cseq).append("\r\nServer: dashcam-standin\r\n");
                    switch (method) {
                        case "OPTIONS":
                            reply.append("Public: OPTIONS, DESCRIBE, SETUP, PLAY, PAUSE, GET_PARAMETER, TEARDOWN\r\n");
                            break;
                        case "DESCRIBE":
                            body = sdp(url).getBytes(StandardCharsets.US_ASCII);
                            reply.append("Content-Base: ").append(url.endsWith("/") ? url : url + "/").append("\r\n")
                                    .append("Content-Type: application/sdp\r\nContent-Length: ").append(body.length).append("\r\n");
                            break;
                        case "SETUP":
                            reply.append("Transport: ").append(transport != null ? transport : "RTP/AVP/TCP;unicast;interleaved=0-1").append("\r\n")
                                    .append("Session: ").append(session).append(";timeout=60\r\n");
                            break;
                        case "PLAY":
                            reply.append("Session: ").append(session).append("\r\nRange: npt=0.000-\r\nRTP-Info: url=").append(url).append("/track1;seq=1;rtptime=0\r\n");
                            break;
                        default:
                            reply.append("Session: ").append(session).append("\r\n");
                    }
                    reply.append("\r\n");
                }
                out.write(reply.toString().getBytes(StandardCharsets.ISO_8859_1));
                out.write(body);
                out.flush();
                if ("TEARDOWN".equals(method)) {
                    return;
                }
            }
        } catch (IOException ignored) {
            // player went away
        }
    }

    private static String path(String url) {
        try {
            String p = new URI(url).getPath();
            return p == null ? "/" : p;
        } catch (Exception e) {
            return url;
        }
    }

    private static String sdp(String url) {
        return "v=0\r\n"
                + "o=- 0 0 IN IP4 127.0.0.1\r\n"
                + "s=DVR live\r\n"
                + "c=IN IP4 0.0.0.0\r\n"
                + "t=0 0\r\n"
                + "a=control:*\r\n"
                + "m=video 0 RTP/AVP 96\r\n"
                + "a=rtpmap:96 H264/90000\r\n"
                + "a=fmtp:96 packetization-mode=1\r\n"
                + "a=framerate:25\r\n"
                + "a=control:track1\r\n";
    }
}
