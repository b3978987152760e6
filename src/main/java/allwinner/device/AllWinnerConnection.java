/*
 * Holds the socket and the two worker threads for the device's event channel. close2 starts a
 * ConnectThread, which creates the socket and then the HeartbeatThread. open sends a 4900 message
 * and stops both threads.
 */
package allwinner.device;

import app.camera2.CameraSocket;

import com.garsavex.camera.data.SocketCmd;

import java.net.Socket;

import timber.log.Timber;

public final class AllWinnerConnection extends CameraSocket {

    /**
     * Set by the ConnectThread constructor and cleared by that thread when it ends, if the field
     * still holds its own socket.
     */
    public Socket socket;
    public ConnectThread connectThread;
    public HeartbeatThread heartbeatThread;

    @Override
    public final void open() {
        String SOCKET_CLOSE = "{\"cmd_id\":\"4900\"}";
        // The 4900 message is written only while a heartbeat runs, and a heartbeat is started only
        // after a connect has succeeded.
        if (heartbeatThread != null && heartbeatThread.running) {
            try {
                if (socket != null && socket.isConnected()) {
                    socket.getOutputStream().write(SOCKET_CLOSE.getBytes());
                    Timber.Forest logger = Timber.Forest;
                    logger.tag("AllWinner_socket");
                    logger.d("send socket close 4900");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (connectThread != null) {
            // An interrupt does not unblock a socket read, so the reader stops at its next check,
            // within its five-second read timeout.
            connectThread.running = false;
            connectThread.interrupt();
            // Clearing the field is what lets close2 start a fresh thread.
            connectThread = null;
        }
        if (heartbeatThread != null) {
            heartbeatThread.running = false;
            heartbeatThread.interrupt();
            heartbeatThread = null;
        }
    }

    @Override
    public final void close2() {
        // close2 does nothing while connectThread is set, including after that thread has ended on
        // its own; only open clears the field.
        if (connectThread != null) {
            // thread exists
            return;
        }
        connectThread = new ConnectThread(this);
        connectThread.start();
    }

    /**
     * Passes a device event on to the preview listeners.
     */
    public final void notifyPreviewChanged(SocketCmd cmd) {
        dispatch(cmd);
    }
}
