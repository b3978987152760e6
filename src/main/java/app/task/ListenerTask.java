package app.task;

import allwinner.device.ConnectThread;

import app.camera.link.CameraProps;
import app.camera.link.HeartbeatHandler;
import app.camera.link.SocketReceiver;
import app.camera.link2.SocketListener;

import com.garsavex.camera.data.SocketCmd;

/**
 * Work a camera link hands to the executor, chosen by type. 1, 3 and 18: the event socket of an
 * AllWinner, MStar or YIZHI camera has just connected, so its listeners get CMD_CONNECT. 4: the
 * MStar heartbeat saw the recording state change, so listeners get start or stop record.
 */
public final class ListenerTask implements Runnable {
    public final Object target;
    public final int type;

    public ListenerTask(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void run() {
        switch (type) {
            case 1:
                ((ConnectThread) target).owner.dispatch(new SocketCmd(SocketCmd.Cmd.CMD_CONNECT));
                return;
            case 3:
                ((SocketReceiver) target).socketClient.dispatch(new SocketCmd(SocketCmd.Cmd.CMD_CONNECT));
                return;
            case 4:
                ((HeartbeatHandler) target).pHeartBeat.dispatch(new SocketCmd(CameraProps.recording
                        ? SocketCmd.Cmd.CMD_START_RECORD : SocketCmd.Cmd.CMD_STOP_RECORD));
                return;
            case 18:
                ((SocketListener) target).owner.dispatch(new SocketCmd(SocketCmd.Cmd.CMD_CONNECT));
                return;
            default:
                throw new IllegalStateException("ListenerTask type " + type);
        }
    }
}
