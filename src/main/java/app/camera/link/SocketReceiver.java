/*
 * Reads pushed messages from the camera over TCP on its own thread and dispatches them as
 * SocketCmds through the CameraLink it was built with. run connects to the CGI host on a fixed
 * port and posts a ListenerTask once connected. It then loops, reading whatever bytes have arrived
 * and decoding them as GBK text. Text containing "gps" is parsed as GPS JSON; other text is split
 * as key=value, and ADAS gets a parsed bean. The loop ends on the stop flag, an interrupt, end of
 * stream or an I/O error, and the socket is closed and cleared on the way out.
 */
package app.camera.link;

import app.cgi.CgiClient;

import com.blankj.utilcode.util.GsonUtils;
import com.garsavex.camera.data.CommonAdasInfoBean;
import com.garsavex.camera.data.SocketCmd;
import com.garsavex.gps.GpsInfoBean;
import app.thread.TaskExecutor;
import app.task.ListenerTask;
import timber.log.Timber;
import com.garsavex.mstar.data.GpsInfo;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;

/**
 * CMD 监听 (TCP)
 */
public final class SocketReceiver extends Thread {
    public Socket socket;
    /**
     * Cleared to stop the loop; it is volatile because another thread clears it.
     */
    public volatile boolean ing = true;
    public final String mServerHost = CgiClient.host();
    private static final int mServerPort = 2020;

    public final CameraLink socketClient;

    /**
     * The 5 s read timeout lets run notice the stop flag while the camera is quiet.
     */
    public SocketReceiver(CameraLink link) {
        socketClient = link;
        socket = new Socket();

        try {
            this.socket.setSoTimeout(5000);
        } catch (SocketException e) {
            this.ing = false;
            e.printStackTrace();
            link.dispatch(new SocketCmd(SocketCmd.Cmd.CMD_SOCKET_CONNECT_FAILED));
        }

    }

    /**
     * Runs only if the thread object is garbage-collected; it clears the flag and closes the
     * socket.
     */
    @Override
    public final void finalize() throws IOException {
        this.ing = false;

        if (this.socket != null) {
            this.socket.close();
        }

        this.socket = null;
    }

    @Override
    public final void run() {
        super.run();

        try {
            if (this.socket != null) {
                // Connect waits at most 5 s; a failure goes to the IOException handler, which
                // dispatches CMD_SOCKET_CONNECT_FAILED.
                this.socket.connect(new InetSocketAddress(this.mServerHost, mServerPort), 5000);
                InputStream is = this.socket.getInputStream();
                if (is == null) {
                    this.ing = false;
                    return;
                }
                TaskExecutor.getInstance().execute(new ListenerTask(this, 3));
                while (this.ing && !Thread.interrupted()) {
                    if(this.socket.isClosed())
                        break;
                    DataInputStream dis = new DataInputStream(is);
                    // Blocks for the first byte, then takes whatever else is already buffered. A
                    // read timeout only sends the loop back to check the stop flag.
                    int first;
                    try {
                        first = dis.read();
                    } catch (SocketTimeoutException e) {
                        continue;
                    }
                    // -1 means the camera closed the connection.
                    if (first < 0) {
                        this.ing = false;
                        break;
                    }
                    // Whatever arrived in one read is handled as a single message, so a chunk
                    // holding "ADAS={...}" becomes one ADAS command.
                    byte[] bytes = new byte[1 + dis.available()];
                    bytes[0] = (byte) first;
                    if (bytes.length != 0) {
                        dis.readFully(bytes, 1, bytes.length - 1);
                        String content = new String(bytes, "GBK");
                        Timber.Forest logger = Timber.Forest;
                        logger.tag("socketInfo");
                        logger.d(content + "");
                        if (content.contains("gps")) {
                            try {
                                GpsInfo git = (GpsInfo) GsonUtils.fromJson(content, GpsInfo.class);
                                // If parseGps returns null, the toString call throws and the catch
                                // logs it, so no GPS command is sent.
                                GpsInfoBean info = CameraLink.parseGps(this.socketClient, git.getGps());
                                info.toString();
                                logger.tag("UdpClient:Rec");
                                logger.d(info.toString() + "");
                                SocketCmd cmd = new SocketCmd(SocketCmd.Cmd.CMD_GPS_INFO);
                                cmd.setContentObject(info);
                                this.socketClient.dispatch(cmd);
                            } catch (Exception e) {
                                Timber.Forest.e(e);
                            }
                        } else {
                            String[] msg = content.split("=");
                            // Text with no '=' or with more than one, such as JSON containing '=',
                            // is skipped without dispatch.
                            if (msg.length != 2)
                                continue;
                            try {
                                SocketCmd cmd_op = new SocketCmd();
                                // Only ADAS gets a command type and a bean; any other key is
                                // dispatched with just the raw content.
                                switch (msg[0]) {
                                    case "ADAS":
                                        cmd_op.setCmd(SocketCmd.Cmd.CMD_ADAS);
                                        cmd_op.setContentObject(GsonUtils.fromJson(msg[1], CommonAdasInfoBean.class));
                                        break;
                                }
                                cmd_op.setContent(content);
                                this.socketClient.dispatch(cmd_op);
                            } catch (Exception e) {
                                Timber.Forest.e(e);
                            }
                            String msg_content = "msg1 = " + content;
                            Timber.Forest.e(msg_content, new Object[0]);
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.getMessage();
            this.ing = false;
            e.printStackTrace();
            this.socketClient.dispatch(new SocketCmd(SocketCmd.Cmd.CMD_SOCKET_CONNECT_FAILED));
        } finally {
            if (this.socket != null) {
                try {
                    this.socket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                this.socket = null;
            }

        }

    }
}
