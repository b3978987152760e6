/*
 * Logs each socket command with its content and its info object read as a GpsInfoBean, then passes
 * the same command on to the CameraLink given at construction.
 */
package app.camera.link;

import app.listener.SocketCmdHandler;

import com.blankj.utilcode.util.LogUtils;
import com.garsavex.camera.data.SocketCmd;
import com.garsavex.gps.GpsInfoBean;

public final class SocketCmdForwarder implements SocketCmdHandler {

    public final CameraLink commandHandler;

    public SocketCmdForwarder(CameraLink commandHandler) {
        this.commandHandler = commandHandler;
    }

    @Override
    public final void onCommand(SocketCmd socketCmd) {
        LogUtils.log(LogUtils.E, LogUtils.getConfig().getGlobalTag(), "onCmdReceive: " + socketCmd.getCmd() + "***" + socketCmd.getContent() + "***" + socketCmd.getInfoObject(GpsInfoBean.class));
        commandHandler.dispatch(socketCmd);
    }
}
