/*
 * Acts only on a failed socket connection. It logs under the DvrFragment tag and, when
 * CameraConnector is initialized and holds a camera, calls open on that camera; it ignores every
 * other command.
 */
package app.camera.link;

import app.camera2.CameraConnector;
import app.listener.SocketCmdHandler;
import timber.log.Timber;

import com.garsavex.camera.data.SocketCmd;

public final class SocketFailureListener implements SocketCmdHandler {
    @Override
    public final void onCommand(SocketCmd socketCmd) {
        if (socketCmd.getCmd() == SocketCmd.Cmd.CMD_SOCKET_CONNECT_FAILED) {
            Timber.Forest log = Timber.Forest;
            log.tag("DvrFragment");
            log.d("maybe notsupport socket", new Object[0]);
            if (CameraConnector.getInstance().isInitialized()) {
                if (CameraConnector.getInstance().camera != null) {
                    CameraConnector.getInstance().camera.open();
                }
            }
        }
    }
}
