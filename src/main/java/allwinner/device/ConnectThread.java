/*
 * Turns device socket messages into SocketCmd events. run reads raw bytes and decodes them as GBK
 * JSON into a DeviceEventBean. handleEvent maps the event and status codes to a command, updates
 * shared static flags in AppUtils and DeviceState, and passes the command to the owner's dispatch.
 * State is shared with other threads through owner.socket, owner.heartbeatThread, the running flag
 * that AllWinnerConnection.open clears, and the DeviceState singleton.
 */
package allwinner.device;

import com.google.gson.Gson;
import com.garsavex.allwinner.data.AhdStatusBean;
import com.garsavex.allwinner.data.DeviceEventBean;
import com.garsavex.allwinner.data.MenuItemBean.MenuBean;
import com.garsavex.allwinner.data.MenuItemBean.MenuBean.MenuListBean;
import com.garsavex.camera.data.SocketCmd;
import com.garsavex.questionlibrary.PlatformEnum;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.media2.AppMediaUtils;
import app.mode.AppUtils;
import app.preset.CameraApi;
import app.task.ListenerTask;
import app.thread.TaskExecutor;

import timber.log.Timber;

/**
 * Owns one TCP connection to the device on port 9999. It connects, starts the heartbeat and a
 * listener task, then reads events until stopped or closed. Its socket is closed on exit and
 * cleared from the owner while it is still the owner's.
 */
public final class ConnectThread extends Thread {

    public final AllWinnerConnection owner;
    public String address = "192.168.10.1";
    /**
     * Volatile because AllWinnerConnection.open clears it from another thread.
     */
    public volatile boolean running = true;
    /**
     * This thread's own socket, kept apart from owner.socket. Cleanup closes only this socket and
     * clears the owner's field only when no newer thread has replaced it.
     */
    private final Socket socket;

    public ConnectThread(AllWinnerConnection connection) {
        super();
        owner = connection;
        // The owner's field is set here, before start, so run finds it non-null.
        connection.socket = socket = new Socket();
        try {
            // The five-second read timeout keeps the loop from blocking forever and lets it notice
            // running going false. If setting it fails, run still connects and starts the
            // heartbeat, and the loop stops at its first check.
            connection.socket.setSoTimeout(5 * 1000);
        } catch (SocketException e) {
            running = false;
            e.printStackTrace();
        }
    }

    @Override
    public final void finalize() throws IOException {
        running = false;
        // Uses the same guard as the finally block in run, leaving alone a socket that a newer
        // thread installed.
        if (owner.socket == socket) {
            owner.socket.close();
            owner.socket = null;
        }
    }

    @Override
    public final void run() {
        // The thread was built without a Runnable, so Thread.run does nothing here.
        super.run();
        try {
            // An owner socket that is already cleared leaves nothing to connect; finally still
            // closes this thread's socket.
            if (owner.socket == null) {
                return;
            }
            address = CameraApi.getHost();
            // Connect waits at most five seconds, and a failure lands in the IOException handler.
            owner.socket.connect(new InetSocketAddress(address, 9999), 5 * 1000);
            if (owner.socket.getInputStream() == null) {
                running = false;
                return;
            }
            // send heartbeat
            owner.heartbeatThread = new HeartbeatThread(owner);
            owner.heartbeatThread.start();

            TaskExecutor.getInstance().execute(new ListenerTask(this, 1));
            do {
                if (!running || owner.socket.isClosed()) {
                    break;
                }
                // DataInputStream adds no buffering, so wrapping the same stream anew on each pass
                // loses no bytes.
                DataInputStream dis = new DataInputStream(owner.socket.getInputStream());
                // Blocks for the first byte, then takes whatever else is already buffered. A read
                // timeout only sends the loop back to its checks; end of stream ends it.
                int first;
                try {
                    first = dis.read();
                } catch (SocketTimeoutException e) {
                    continue;
                }
                if (first < 0) {
                    running = false;
                    break;
                }
                // available only estimates what can be read without blocking. With the first byte
                // plus 17 buffered bytes, the buffer is 18 long and readFully fills indices 1 to
                // 17. Each such read becomes one string that is parsed on its own.
                byte[] buffer = new byte[1 + dis.available()];
                buffer[0] = (byte) first;
                dis.readFully(buffer, 1, buffer.length - 1);
                String msg = new String(buffer, "GBK").trim();
                Timber.Forest logger = Timber.Forest;
                logger.tag("socket");
                logger.e("msg = " + msg);
                DeviceEventBean bean = null;
                try {
                    // Gson returns null for empty input, so a message that trims to nothing is
                    // treated like an unparsable one.
                    bean = new Gson().fromJson(msg, DeviceEventBean.class);
                } catch (Exception e) {
                    AppMediaUtils.logCommandException(PlatformEnum.ALLWINNER.name(), "socket", e);
                }
                if (null != bean) {
                    handleEvent(bean);
                } else {
                    try {
                        // Pauses briefly after a message gives no bean. An interrupt only cuts the
                        // pause short, because the loop's checks decide when to stop.
                        Thread.sleep(300);
                    } catch (InterruptedException ignored) {
                    }
                }
            } while (true);
        } catch (IOException e) {
            // Also reached when readFully hits end of stream.
            running = false;
            e.printStackTrace();
        } finally {
            try {
                socket.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            if (owner.socket == socket) {
                owner.socket = null;
            }
        }
    }

    public final void handleEvent(DeviceEventBean deviceStatus) {
        SocketCmd cmd = new SocketCmd();
        // Each case picks a command and may update shared state. An event with no case still
        // reaches dispatch, with no command set.
        switch (deviceStatus.event) {
            case 1009:
                // Status 0 gives CMD_MIC_ON and sets AppUtils.initialized true; any other status
                // gives CMD_MIC_OFF and false.
                if (deviceStatus.status == 0) {
                    cmd.setCmd(SocketCmd.Cmd.CMD_MIC_ON);
                } else {
                    cmd.setCmd(SocketCmd.Cmd.CMD_MIC_OFF);
                }
                AppUtils.initialized = cmd.getCmd() == SocketCmd.Cmd.CMD_MIC_ON;
                break;
            case 5001: // recording status;
                // DeviceState.recording follows this event and is what isConnecting reports:
                // status 0 clears it and any other value sets it.
                if (deviceStatus.status == 0) {
                    cmd.setCmd(SocketCmd.Cmd.CMD_STOP_RECORD);
                } else {
                    cmd.setCmd(SocketCmd.Cmd.CMD_START_RECORD);
                }
                DeviceState.recording = cmd.getCmd() == SocketCmd.Cmd.CMD_START_RECORD;
                break;
            case 5002: // sdcard status
                if (deviceStatus.status == 0) {
                    cmd.setCmd(SocketCmd.Cmd.CMD_SDCARD_REMOVE);
                } else {
                    cmd.setCmd(SocketCmd.Cmd.CMD_SDCARD_INSERT);
                }
                // Removal sets retryCount to -1 and insertion sets it to 0, the same values
                // refreshSdcardStatus uses for disk_status 1 and 0, so getMode and isRecording
                // follow the card.
                AppUtils.retryCount = cmd.getCmd() == SocketCmd.Cmd.CMD_SDCARD_REMOVE ? -1 : 0;
                break;
            case 5003:
                // The event status is stored only into an existing ahdStatus. Channels are then
                // recounted before maxRetries is derived.
                if (DeviceState.getInstance().ahdStatus != null) {
                    DeviceState.getInstance().ahdStatus.AHDStatus = deviceStatus.status;
                }
                DeviceState.getInstance().updateChannelCount();
                DeviceState instance = DeviceState.getInstance();
                // Reads the 3028 status from the deviceInfo of the last refreshDeviceInfo, since
                // nothing is re-fetched here. With AHDStatus 1 and a 3028 status of 2, maxRetries
                // becomes 2; with AHDStatus 0 it becomes 0.
                final int cmdStatus = instance.getCmdStatus(3028);
                // A null ahdStatus counts as not 1. maxRetries takes the 3028 status only when it
                // is non-negative, since -1 means not found.
                if (instance.ahdStatus != null && instance.ahdStatus.AHDStatus == 1) {
                    if (cmdStatus >= 0) {
                        AppUtils.maxRetries = cmdStatus;
                    }
                } else {
                    AppUtils.maxRetries = 0;
                }
                if (deviceStatus.status == 0) {
                    cmd.setCmd(SocketCmd.Cmd.CMD_CAMERA_REMOVE);
                } else {
                    cmd.setCmd(SocketCmd.Cmd.CMD_CAMERA_INSERT);
                }
                break;
            case 5004:
                // The new 2006 status is compared and stored only when both it and the stored
                // ahdStatus exist. A change to 0 or 1 sets a back-camera command, which an insert
                // below may overwrite.
                AhdStatusBean statusBean = (AhdStatusBean) CameraApi.getDeviceInfo(2006, AhdStatusBean.class);
                if (statusBean != null) {
                    if (DeviceState.getInstance().ahdStatus != null) {
                        if (statusBean.AHDStatus != DeviceState.getInstance().ahdStatus.AHDStatus) {
                            if (statusBean.AHDStatus == 0) {
                                cmd.setCmd(SocketCmd.Cmd.CMD_BACK_REMOVE);
                            }
                            if (statusBean.AHDStatus == 1) {
                                cmd.setCmd(SocketCmd.Cmd.CMD_BACK_INSERT);
                            }
                        }
                        DeviceState.getInstance().ahdStatus = statusBean;
                    }
                }

                MenuBean menu = DeviceState.getInstance().getMenu(3028);
                if (deviceStatus.status == 0) { // remove
                    if (menu != null &&
                            menu.MenuList != null &&
                            menu.MenuList.size() > 0) {
                        Iterator<MenuListBean> iterator = menu.MenuList.iterator();
                        while (iterator.hasNext()) {
                            // Removes only the first entry whose Index matches the event ID, and
                            // sets no command on this path.
                            if (iterator.next().Index == deviceStatus.ID) {
                                iterator.remove();
                                break;
                            }
                        }
                    }
                } else { // insert
                    if (menu != null && menu.MenuList != null) {
                        if (menu.MenuList.size() > 0) {
                            List<MenuListBean> menuList = menu.MenuList;
                            boolean success = false;
                            for (MenuListBean bean : menuList) {
                                if (bean.Index == deviceStatus.ID) {
                                    success = true;
                                    break;
                                }
                            }
                            // Appends only when no entry has the ID yet. With entries [0, 1] and
                            // ID 2 the list becomes [0, 1, 2], and the recount in
                            // refreshDeviceInfo then gives 3 channels.
                            if (!success) {
                                MenuListBean bean = new MenuListBean();
                                bean.Index = deviceStatus.ID;
                                menu.MenuList.add(bean);
                                cmd.setCmd(SocketCmd.Cmd.CMD_CAMERA_INSERT);
                            }
                        } else {
                            MenuListBean bean = new MenuListBean();
                            bean.Index = deviceStatus.ID;
                            menu.MenuList.add(bean);
                            cmd.setCmd(SocketCmd.Cmd.CMD_CAMERA_INSERT);
                        }
                    } else if (menu != null) {
                        // A menu with a null list gets a new list holding this ID, without a
                        // command being set.
                        ArrayList<MenuListBean> beanList = new ArrayList<>();
                        MenuListBean bean = new MenuListBean();
                        bean.Index = deviceStatus.ID;
                        beanList.add(bean);
                        menu.MenuList = beanList;
                    }

                }
                DeviceState.getInstance().refreshDeviceInfo();
                break;
            case 5005:
                cmd.setCmd(SocketCmd.Cmd.CMD_LIGHT);
                // The status travels as decimal text, so status 2 becomes "2".
                cmd.setContent("" + deviceStatus.status);
                break;
            case 5006:
                cmd.setCmd(SocketCmd.Cmd.CMD_LOCK);
                cmd.setContent("" + deviceStatus.status);
                break;
        }
        owner.notifyPreviewChanged(cmd);
    }
}
