/*
 * Callback that receives a SocketCmd through its single onCommand method.
 */
package app.listener;

import com.garsavex.camera.data.SocketCmd;

public interface SocketCmdHandler {
    void onCommand(SocketCmd cmd);
}
