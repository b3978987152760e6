/*
 * Runs the socket side of the event channel in one of two roles fixed by the constructor. The
 * listener binds port 9002, registers the phone's Wi-Fi address with the camera so the camera
 * connects there, and starts one reader per accepted connection until the controller's stopped
 * flag or an interrupt ends it. Each reader takes a single read from its connection, decodes it as
 * GBK JSON into a StateMessage, hands it to the owning SocketController and closes the connection.
 */
package ralritor;

import android.net.wifi.WifiManager;
import android.os.SystemClock;

import com.google.gson.Gson;
import com.garsavex.hisi.data.StateMessage;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.text.SimpleDateFormat;

import cgi.CameraApi;
import app.context.ActiveSdk;
import app.thread.TaskExecutor;
import timber.log.Timber;
import app.media2.AppMediaUtils;
import app.media2.ConnectionFactory;

// Mode 0 listens for camera state connections; mode 1 reads one message from an accepted client.
public final class SocketWorker extends Thread {
    public final int mode;
    /**
     * Holds a ServerSocket in mode 0 and the accepted client Socket in mode 1, hence the casts
     * below.
     */
    public Closeable socket;
    public final SocketController owner;

    public SocketWorker(SocketController owner) {
        this.mode = 0;
        this.owner = owner;
        this.socket = null;
    }

    public SocketWorker(SocketController owner, Socket socket2) {
        this.mode = 1;
        this.owner = owner;
        SimpleDateFormat dateFormat = CameraApi.dateFormat;
        this.socket = socket2;
    }

    @Override
    public void finalize() throws Throwable {
        // Only readers close their socket here; the listener is closed through
        // SocketController.open.
        switch (this.mode) {
            case 1:
                Socket socket2 = (Socket) this.socket;
                if (socket2 != null) {
                    socket2.close();
                }
                this.socket = null;
                return;
            default:
                super.finalize();
                return;
        }
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        Exception exc;
        switch (this.mode) {
            case 0:
                SocketController socketController = this.owner;
                try {
                    Object obj = this.socket;
                    // A ServerSocket left open from an earlier run is closed before the port is
                    // bound again.
                    if (obj != null && !((ServerSocket) obj).isClosed()) {
                        ((ServerSocket) this.socket).close();
                    }
                    this.socket = new ServerSocket(9002);
                    ((ServerSocket) this.socket).setReuseAddress(true);
                    String formatIp = ConnectionFactory.formatIp(((WifiManager) ConnectionFactory.getConnector(ActiveSdk.application).context.getApplicationContext().getSystemService("wifi")).getDhcpInfo().ipAddress);
                    // Registration comes after binding, so the port is listening when the camera
                    // starts connecting.
                    CameraApi.registerClient("http://" + CameraApi.host + "/cgi-bin/hisnet/client.cgi?&-operation=register&-ip=" + formatIp);
                    // Both exit checks run only between accepts; while accept blocks, only an
                    // arriving connection or a closed ServerSocket gets past it.
                    while (!socketController.stopped) {
                        if (Thread.currentThread().isInterrupted()) {
                            Timber.Forest.d("Thread interrupted, stopping server...", new Object[0]);
                            return;
                        }
                        Socket accept = ((ServerSocket) this.socket).accept();
                        // A client silent for 5 s makes its read throw a SocketTimeoutException,
                        // which the reader catches.
                        accept.setSoTimeout(5000);
                        new SocketWorker(socketController, accept).start();
                        SystemClock.sleep(10);
                    }
                    return;
                } catch (Exception e) {
                    // Any failure, including the exception from closing the socket during
                    // shutdown, ends the listener after logging.
                    e.printStackTrace();
                    AppMediaUtils.logError(e.getClass().getSimpleName());
                    return;
                }
            default:
                super.run();
                try {
                    try {
                        Socket client = (Socket) this.socket;
                        if (client == null) {
                            return;
                        }
                        InputStream inputStream = client.getInputStream();
                        if (inputStream != null) {
                            TaskExecutor.getInstance().executeSync(new androidx.activity.d_2(this, 24));
                            DataInputStream dataInputStream = new DataInputStream(inputStream);
                            // Only one read of at most 1024 bytes is decoded, so a longer message
                            // or one split across packets reaches Gson in part.
                            byte[] bArr = new byte[1024];
                            int read = dataInputStream.read(bArr);
                            // End of stream (-1) or an empty read skips parsing.
                            if (read > 0) {
                                String str = new String(bArr, 0, read, "GBK");
                                Timber.Forest.d("msg1 = " + str, new Object[0]);
                                StateMessage stateMessage = new Gson().fromJson(str, StateMessage.class);
                                this.owner.receiveMessage(stateMessage);
                            }
                        }
                        if (this.socket == null) {
                            return;
                        }
                        try {
                            ((Socket) this.socket).close();
                        } catch (IOException e2) {
                            exc = e2;
                            exc.printStackTrace();
                        }
                    } catch (IOException | RuntimeException e3) {
                        e3.printStackTrace();
                        if (this.socket == null) {
                            return;
                        }
                        try {
                            ((Socket) this.socket).close();
                        } catch (IOException e4) {
                            exc = e4;
                            exc.printStackTrace();
                        }
                    }
                    // Clearing the field keeps finalize from closing the socket again.
                    this.socket = null;
                    return;
                } catch (Throwable th) {
                    // For any other Throwable the socket is still closed and cleared before
                    // rethrowing.
                    if (this.socket != null) {
                        try {
                            ((Socket) this.socket).close();
                        } catch (IOException e5) {
                            e5.printStackTrace();
                        }
                    }
                    this.socket = null;
                    throw th;
                }
        }
    }
}
