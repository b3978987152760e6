/*
 * Starts and stops the camera's two incoming channels and parses the GPS records they carry.
 * close2 starts a TCP SocketReceiver and a UDP GpsUdpReceiver whose events go to a
 * SocketCmdForwarder built on this link. open stops both and clears the receiver field, which
 * close2 uses as its started guard. parseGps turns one space-separated GPS record into a
 * GpsInfoBean, and SocketReceiver calls it for records that arrive over TCP.
 */
package app.camera.link;

import com.garsavex.gps.GpsInfoBean;
import app.camera2.CameraSocket;

import java.net.DatagramSocket;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class CameraLink extends CameraSocket {

    /**
     * Non-null from close2 until open; close2 does nothing while it is set.
     */
    public SocketReceiver receiver;
    public GpsUdpReceiver udpReceiver;

    /**
     * Stops both channels. The TCP thread sees the cleared flag or the interrupt only when its
     * blocking read returns or times out.
     */
    @Override
    public final void open() {
        if (this.receiver != null) {
            SocketReceiver socketReceiver = this.receiver;
            socketReceiver.ing = false;
            socketReceiver.interrupt();
            this.receiver = null;
        }
        if (this.udpReceiver != null) {
            GpsUdpReceiver gpsReceiver = this.udpReceiver;
            gpsReceiver.running = false;
            // Closing the datagram socket makes a pending receive throw, which is how the UDP loop
            // wakes up to see that running is false.
            DatagramSocket socket = gpsReceiver.socket;
            if (socket != null) {
                socket.close();
                gpsReceiver.socket = null;
            }
            Thread thread = gpsReceiver.thread;
            if (thread != null) {
                thread.interrupt();
                gpsReceiver.thread = null;
            }
        }
    }

    /**
     * Starts the TCP thread first, then the UDP listener; the UDP socket itself is bound inside
     * the new thread's run, not here.
     */
    @Override
    public final void close2() {
        if (this.receiver != null) {
            return;
        }

        this.receiver = new SocketReceiver(this);
        this.receiver.start();
        udpReceiver = new GpsUdpReceiver();
        udpReceiver.running = false;
        udpReceiver.setOnEventListener(new SocketCmdForwarder(this));
        GpsUdpReceiver gpsReceiver = udpReceiver;
        // start the UDP listener thread only once
        synchronized (gpsReceiver) {
            if (!gpsReceiver.running) {
                gpsReceiver.running = true;
                (gpsReceiver.thread = new Thread(gpsReceiver)).start();
            }
        }

    }

    /**
     * Example: "D T S:22.5 W:113.9 60 km/h X:0.1 Y:0.2 Z:0.3 R:90 H:15" gives latitude -22.5,
     * longitude -113.9, speed 60, unit km/h, x/y/z 0.1/0.2/0.3, rotate 90 and high 15.
     */
    public static GpsInfoBean parseGps(CameraLink link, String gps) {
        GpsInfoBean gpsInfoBean = null;
        if (gps == null) {
            return gpsInfoBean;
        }
        try {
            // Only one level of doubled spaces is collapsed, so a run of three spaces still leaves
            // an empty field that shifts every later index.
            gps = gps.replace("  ", " ");
            String[] code = gps.split(" ");
            // With exactly 10 fields the height is absent. Reading code[10] then fails inside its
            // own try and only the height is skipped.
            if (code.length < 10)
                return null;

            String lat = "";
            String lng = "";
            double latitude = 0;
            double longitude = 0;
            // Only "N:"/"S:" and "E:"/"W:" prefixes are stripped. Any other prefix leaves the
            // string empty, parsing fails, and the coordinate stays 0.
            if (code[2].startsWith("N:") || code[2].startsWith("S:")) {
                lat = code[2].substring(2);
            }
            if (code[3].startsWith("E:") || code[3].startsWith("W:")) {
                lng = code[3].substring(2);
            }
            try {
                latitude = Double.parseDouble(lat);
                // Negating the absolute value makes a southern latitude negative whether or not
                // the number already carried a minus sign.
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
            // time1 is the text after the first "gps:" marker, so "gps:D T" gives "D T"; without
            // the marker it equals time.
            if (gpsInfoBean.time.contains("gps:")) {
                gpsInfoBean.time1 = gpsInfoBean.time.split("gps:")[1];
            } else {
                gpsInfoBean.time1 = gpsInfoBean.time;
            }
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
                gpsInfoBean.high = Float.parseFloat(code[10].split(":")[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                gpsInfoBean.rotate = Float.parseFloat(code[9].split(":")[1]);
            } catch (Exception e) {

            }
            try {
                // substring(2) drops any two-character prefix, so these fields are read by
                // position only, and one bad field skips the ones after it in this block.
                gpsInfoBean.x = Float.parseFloat(code[6].substring(2));
                gpsInfoBean.y = Float.parseFloat(code[7].substring(2));
                gpsInfoBean.z = Float.parseFloat(code[8].substring(2));
            } catch (Exception e) {
                e.printStackTrace();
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
