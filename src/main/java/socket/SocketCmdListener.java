package socket;

import com.garsavex.camera.data.SocketCmd;

/** Told of each command the dashcam sends over its socket. */
public interface SocketCmdListener {
    void onCmd(SocketCmd cmd);
}
