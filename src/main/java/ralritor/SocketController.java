/*
 * Owns the listener thread that receives camera event pushes and turns them into SocketCmd
 * commands. close2 starts a SocketWorker bound to this controller and open stops it; the stopped
 * flag and the listener field are the state both sides share. receiveMessage updates the camera
 * count before handing each message to the task executor, while handleStateMessage and
 * handleCameraChange translate events into shared flags and dispatchCommand calls.
 */
package ralritor;

import android.text.TextUtils;

import com.garsavex.camera.data.SocketCmd;
import com.garsavex.hisi.data.StateMessage;

import java.io.IOException;
import java.net.ServerSocket;

import app.camera2.CameraSocket;
import cgi.CameraApi;
import app.thread.TaskExecutor;
import app.context.ActiveSdk;
import app.media2.ConnectionFactory;
import app.mode.AppUtils;
import timber.log.Timber;
import app.task.TaskRunnable;

public final class SocketController extends CameraSocket {
    public SocketWorker listener;
    public boolean stopped;

    @Override
    public final void open() {
        // The worker's accept loop checks this flag between connections.
        this.stopped = true;
        try {
            TaskExecutor.getInstance().executeAsync(new com.blankj.utilcode.util.a_2(1));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            SocketWorker recv_thread = this.listener;
            if (recv_thread != null) {
                // An interrupt alone does not release a blocked accept; closing the ServerSocket
                // makes accept throw, which ends the worker's run.
                recv_thread.interrupt();
                SocketWorker recv_thread2 = this.listener;
                Object obj = recv_thread2.socket;
                if (obj != null && !((ServerSocket) obj).isClosed()) {
                    try {
                        ((ServerSocket) recv_thread2.socket).close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
                // Clearing the field lets a later close2 start a new listener; the catch clears it
                // too if shutdown throws.
                this.listener = null;
                Timber.Forest.d("msg1 = socket 断开", new Object[0]);
            }
        } catch (Exception ignored) {
            this.listener = null;
        }
    }

    @Override
    public final void close2() {
        // At most one listener exists; a call while one is set does nothing.
        if (this.listener != null) {
            return;
        }
        this.stopped = false;
        SocketWorker socketThread = new SocketWorker(this);
        this.listener = socketThread;
        socketThread.start();
    }

    /**
     * Asks the camera to stop sending its events to this phone's port 9002.
     */
    public static void unregisterClient() {
        android.net.wifi.WifiManager wifiManager = (android.net.wifi.WifiManager) ActiveSdk.application.getApplicationContext().getSystemService("wifi");
        // The phone's address comes from the Wi-Fi DHCP info, the same source the worker uses to
        // register.
        String ip = ConnectionFactory.formatIp(wifiManager.getDhcpInfo().ipAddress);
        CameraApi.registerClient("http://" + CameraApi.host + "/cgi-bin/hisnet/client.cgi?&-operation=unregister&-ip=" + ip);
    }

    public final void handleCameraChange(SocketCmd socketCmd) {
        int i = DeviceState.CAMERA_NUM;
        DeviceState.CAMERA_NUM = CameraApi.getCameraCount();
        // Only a rise counts as an insert: 1 to 2 gives CMD_CAMERA_INSERT, while 2 to 2 or 2 to 1
        // gives CMD_CAMERA_REMOVE.
        if (i < DeviceState.CAMERA_NUM) {
            socketCmd.setCmd(SocketCmd.Cmd.CMD_CAMERA_INSERT);
        } else {
            socketCmd.setCmd(SocketCmd.Cmd.CMD_CAMERA_REMOVE);
        }
        dispatchCommand(socketCmd);
    }

    public final void handleStateMessage(StateMessage stateMessage) {
        SocketCmd socketCmd = new SocketCmd();
        // retryCount values here follow the SD table in CameraSession.isReady, so 0 makes its
        // isRecording() true.
        switch (stateMessage.eventid) {
            case "STORAGEMNG_FS_CHECKING":
            case "STORAGEMNG_DEV_CONNECTING":
                AppUtils.retryCount = 0;
                socketCmd.setCmd(SocketCmd.Cmd.CMD_SDCARD_INSERT);
                break;
            case "STORAGEMNG_DEV_UNPLUGED":
                AppUtils.retryCount = -1;
                socketCmd.setCmd(SocketCmd.Cmd.CMD_SDCARD_REMOVE);
                break;
            case "STATEMNG_STOP":
                DeviceState.isRecording = false;
                socketCmd.setCmd(SocketCmd.Cmd.CMD_STOP_RECORD);
                break;
            case "STATEMNG_EMR_BEGIN":
                socketCmd.setCmd(SocketCmd.Cmd.CMD_START_EMERGENCY_RECORD);
                break;
            case "STATEMNG_START":
                DeviceState.isRecording = true;
                socketCmd.setCmd(SocketCmd.Cmd.CMD_START_RECORD);
                break;
            case "STATEMNG_EMR_END":
                socketCmd.setCmd(SocketCmd.Cmd.CMD_STOP_EMERGENCY_RECORD);
                break;
            case "PREVIEW_CHANGE":
                // Reads the count receiveMessage stored for this message; two or more cameras give
                // an insert.
                if (DeviceState.CAMERA_NUM > 1) {
                    socketCmd.setCmd(SocketCmd.Cmd.CMD_CAMERA_INSERT);
                } else {
                    socketCmd.setCmd(SocketCmd.Cmd.CMD_CAMERA_REMOVE);
                }
                break;
            case "STATEMNG_SD_AVAILABLE":
                AppUtils.retryCount = 0;
                socketCmd.setCmd(SocketCmd.Cmd.CMD_SDCARD_INSERT);
                break;
            case "PDT_PARAM_CHANGE":
                // The command goes to a background task and is not dispatched here.
                TaskExecutor.getInstance().executeAsync(new TaskRunnable(28, this, socketCmd));
                return;
            // Unlisted events still dispatch the new SocketCmd, with no setCmd call.
            default:
                break;
        }
        dispatchCommand(socketCmd);
    }

    public final void receiveMessage(StateMessage message) {
        if (message == null) {
            return;
        }
        // The count is set before the message is queued; an empty or non-numeric camSum falls back
        // to asking the camera.
        if (message.eventid.equals("PREVIEW_CHANGE")) {
            if (!TextUtils.isEmpty(message.camSum)) {
                try {
                    DeviceState.CAMERA_NUM = Integer.parseInt(message.camSum);
                } catch (Exception ignored) {
                    DeviceState.CAMERA_NUM = CameraApi.getCameraCount();
                }
            } else {
                DeviceState.CAMERA_NUM = CameraApi.getCameraCount();
            }
        }
        TaskExecutor.getInstance().executeSync(new TaskRunnable(27, this, message));
    }

}
