/*
 * Listens for GPS datagrams on a fixed UDP port on its own thread and forwards each one as a
 * CMD_GPS_INFO SocketCmd to the handler set by setOnEventListener. Each packet is decoded as
 * UTF-8, has its last character dropped, is read as JSON into GpsInfo, and has its gps string
 * parsed into a GpsInfoBean for the content object; the raw text goes in as content. Stopping is
 * done from outside by clearing running and closing the socket.
 */
package app.camera.link;

import com.google.gson.Gson;
import com.garsavex.camera.data.SocketCmd;
import com.garsavex.gps.GpsInfoBean;
import com.garsavex.mstar.data.GpsInfo;
import timber.log.Timber;
import app.listener.SocketCmdHandler;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class GpsUdpReceiver implements Runnable {
    public DatagramSocket socket;
    public Thread thread;
    public boolean running;
    public SocketCmdHandler socketCmdHandler;

    /**
     * If the port cannot be bound, running is reset and the thread ends at once.
     */
    @Override
    public final void run() {
        try {
            socket = new DatagramSocket(49142);
        } catch (SocketException e) {
            running = false;
            return;
        }
        // Any exception in the inner loop, such as a malformed packet or a closed socket, lands in
        // the catch, and the outer loop re-enters while running is still true. The handler must be
        // set before the thread starts, or onCommand throws and each packet is dropped.
        while (running) {
            try {
                byte[] buf = new byte[1024];
                DatagramPacket receivePacket = new DatagramPacket(buf, buf.length);
                while (true) {
                    socket.receive(receivePacket);
                    String data = new String(receivePacket.getData(), 0, receivePacket.getLength(), StandardCharsets.UTF_8);
                    SocketCmd event = new SocketCmd();
                    event.setCmd(SocketCmd.Cmd.CMD_GPS_INFO);
                    event.setContent(data);
                    // An empty packet makes substring throw, so that packet is skipped through the
                    // catch.
                    data = data.substring(0, data.length() - 1);
                    GpsInfo info = new Gson().fromJson(data, GpsInfo.class);
                    info.toString();
                    Timber.Forest logger = Timber.Forest;
                    logger.tag("UdpClient:Rec");
                    logger.d(""+info.toString());
                    // A record that parseGps rejects still reaches the handler, with a null
                    // content object.
                    event.setContentObject(parseGps(info.gps));
                    socketCmdHandler.onCommand(event);
                    // receive shrinks the packet length to the size of the last datagram, so it is
                    // reset here; without the reset, later datagrams would be truncated.
                    receivePacket.setLength(buf.length);
                    Thread.sleep(20);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }

    public void setOnEventListener(SocketCmdHandler eventListener) {
        socketCmdHandler = eventListener;
    }


    // Parses a space-separated GPS record; returns null when it is malformed.
    public static GpsInfoBean parseGps(String gps) {
        // Uses the same field layout as CameraLink.parseGps but sets no time1 and no x, y or z
        // values.
        GpsInfoBean gpsInfoBean = null;
        if (gps == null) {
            return gpsInfoBean;
        }
        try {
            gps = gps.replace("  ", " ");
            String[] code = gps.split(" ");
            // A record with fewer than ten fields is rejected outright; with exactly ten, high
            // stays unset because code[10] then throws inside its own try.
            if (code.length < 10)
                return null;

            String lat = "";
            String lng = "";
            double latitude = 0;
            double longitude = 0;
            if (code[2].startsWith("N:") || code[2].startsWith("S:")) {
                lat = code[2].substring(2);
            }
            if (code[3].startsWith("E:") || code[3].startsWith("W:")) {
                lng = code[3].substring(2);
            }
            try {
                latitude = Double.parseDouble(lat);
                // Any field containing "S:" is forced negative, so "S:-22.5" and "S:22.5" both
                // give -22.5.
                if (code[2].contains("S:")) {
                    latitude = -Math.abs(latitude);
                }
            } catch (Exception e) {

            }
            try {
                longitude = Double.parseDouble(lng);
                if (code[3].contains("W:")) {
                    longitude = -Math.abs(longitude);
                }
            } catch (Exception e) {

            }
            gpsInfoBean = new GpsInfoBean();
            gpsInfoBean.time = code[0] + " " + code[1];
            gpsInfoBean.setTempGps(gps);
            gpsInfoBean.latitude = latitude;
            gpsInfoBean.longitude = longitude;
            try {
                gpsInfoBean.speed = Double.parseDouble(code[4]);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            try {
                gpsInfoBean.speedUnit = code[5];
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            try {
                // "H:15" splits on the colon and gives 15.
                gpsInfoBean.high = Float.parseFloat(code[10].split(":")[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                gpsInfoBean.rotate = Float.parseFloat(code[9].split(":")[1]);
            } catch (Exception e) {

            }
            new SimpleDateFormat("MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            return null;
        }
        return gpsInfoBean;
    }
}
