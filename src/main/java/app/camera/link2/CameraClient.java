/*
 * Holds the camera socket endpoint in static fields and owns at most one SocketListener thread.
 * close2 starts a listener only when none is set. open stops and drops the current one, so a later
 * close2 starts a fresh thread.
 */
package app.camera.link2;

import app.camera2.CameraSocket;
import app.camera.api.ApiEndpoints;
import app.media2.ConnectionFactory;

public final class CameraClient extends CameraSocket {
    public static final String host;
    public static int port;
    public SocketListener listener;

    static {
        // reads the endpoint constants so that class is initialized first
        String baseUrl = ApiEndpoints.rtspBaseUrl;
        host = ConnectionFactory.host("192.168.169.1");
        port = 5000;
    }

    @Override
    public final void close2() {
        if (this.listener != null) {
            return;
        }
        SocketListener socketListener = new SocketListener(this);
        this.listener = socketListener;
        socketListener.start();
    }

    @Override
    public final void open() {
        SocketListener socketListener = this.listener;
        if (socketListener != null) {
            socketListener.running = false;
            // The interrupt makes the outer reconnect loop in run exit. Clearing running ends the
            // inner read loop on its next pass.
            socketListener.interrupt();
            this.listener = null;
        }
    }
}
