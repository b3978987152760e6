/*
 * Keeps the event socket alive by writing a 4016 message every 30 seconds while the owner's socket
 * is set and connected. Once that socket is gone and CameraConnector reports initialized, the
 * thread stops itself and calls close2 on the owner.
 */
package allwinner.device;

import app.camera2.CameraConnector;

public final class HeartbeatThread extends Thread {

    public boolean running = true;

    public final AllWinnerConnection owner;

    public HeartbeatThread(AllWinnerConnection connection) {
        super();
        this.owner = connection;
    }

    @Override
    public final void run() {
        AllWinnerConnection connection = owner;
        while (running) {
            try {
                // send heartbeat
                if (connection.socket != null && connection.socket.isConnected()) {
                    String HEARTBEAT = "{\"cmd_id\":\"4016\"}";
                    connection.socket.getOutputStream().write(HEARTBEAT.getBytes());
                } else if (CameraConnector.getInstance().isInitialized()) {
                    running = false;
                    // Interrupting itself makes the following sleep throw at once, so the loop
                    // ends without the 30-second wait.
                    interrupt();
                    connection.close2();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                sleep(30 * 1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
