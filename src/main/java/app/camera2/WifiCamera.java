/*
 * Abstract base for a Wi-Fi camera. It holds the camera's identity (platform, serial, version,
 * ssid, password) and its preview, file and settings view models, and it owns the CameraSocket and
 * HeartBeatTask used for commands. Handler registration and removal go to both the socket and the
 * heartbeat, skipping whichever is null, so one handler can hear commands from either. Subclasses
 * supply open, close and the state queries.
 */
package app.camera2;

import androidx.compose.runtime.x_2;

import com.garsavex.camera.base.BaseCamera;
import com.garsavex.camera.filemanage.BaseFileViewModel;

import app.listener.SocketCmdHandler;

import com.blankj.utilcode.util.Utils;

import camera.settings.SettingViewModel;

import solronia.PreviewViewModel;

public abstract class WifiCamera extends BaseCamera {
    public boolean connected;
    public x_2 firmwareInfo;
    public BaseFileViewModel fileManager;
    public CameraSocket cameraSocket;
    public String password;
    public PreviewViewModel previewViewModel;
    public HeartBeatTask heartBeatTask;
    public ChipPlatform platform;
    public String serial;
    public SettingViewModel settingViewModel;
    /**
     * The runtime subclass's simple name, fixed at construction.
     */
    public final String simpleName;
    /**
     * Always true here; isSupported is abstract and need not read this field.
     */
    public final boolean supported;
    public String version;
    public String ssid;
    /**
     * Whether the settings list shows each setting's icon, and whether an AllWinner camera lists
     * every menu it reports (not only the named ones). Off unless a camera turns them on.
     */
    public boolean iconsEnabled;
    public boolean allMenus;
    /**
     * Listeners a camera may register with blankj's app-status and activity callbacks; close()
     * unregisters them.
     */
    public Utils.OnAppStatusChangedListener onAppStatusChangedListener;
    public Utils.ActivityLifecycleCallbacks activityLifecycleCallbacks;

    public WifiCamera() {
        // REMOTE_4G until a subclass assigns another platform.
        this.platform = ChipPlatform.REMOTE_4G;
        this.supported = true;
        this.simpleName = getClass().getSimpleName();
    }

    /**
     * Only the socket and heartbeat present at call time receive the handler; one assigned later
     * does not get it, so register after both are set.
     */
    public void setOnSocketReceiveListener(SocketCmdHandler socketCmdHandler) {
        CameraSocket cameraSocket = this.cameraSocket;
        if (cameraSocket != null) {
            cameraSocket.setOnSocketReceiveListener(socketCmdHandler);
        }
        HeartBeatTask heartBeatTask = this.heartBeatTask;
        if (heartBeatTask != null) {
            heartBeatTask.setOnSocketReceiveListener(socketCmdHandler);
        }
    }

    /**
     * Mirrors registration and skips whichever of the two is null.
     */
    public void removeSocketReceiveListener(SocketCmdHandler socketCmdHandler) {
        CameraSocket cameraSocket = this.cameraSocket;
        if (cameraSocket != null) {
            cameraSocket.removeSocketReceiveListener(socketCmdHandler);
        }
        HeartBeatTask heartBeatTask = this.heartBeatTask;
        if (heartBeatTask != null) {
            heartBeatTask.removeOnSocketReceiveListener(socketCmdHandler);
        }
    }

    @Override
    public final String toString() {
        // Fields are concatenated as they are, so unset ones print as "null", and mGpsSky always
        // prints as null.
        return "WifiCamera{platform=" + this.platform + ", version='" + this.version + "', _8567='" + this.serial + "', solroNia=" + this.previewViewModel + ", fileManagerVM=" + this.fileManager + ", settingVM=" + this.settingViewModel + ", mGpsSky='" + ((String) null) + "', ssid='" + this.ssid + "', password='" + this.password + "', firmwareInfo=" + this.firmwareInfo + ", cameraSocket=" + this.cameraSocket + ", heartBeatTask=" + this.heartBeatTask + '}';
    }

    public abstract void close();

    public abstract int getMode();

    public abstract boolean isConnecting();

    public abstract boolean isReady();

    public abstract boolean isSupported();

    public abstract boolean isRecording();

    public abstract void open();
}
