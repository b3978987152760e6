/*
 * Caches device data fetched through CameraApi in one lazily created instance: the connect bean,
 * device info, SD card status, AHD status and the settings menus. Results also go into static
 * flags: its own recording and channelCount, plus the inherited AppUtils retryCount, maxRetries
 * and initialized. AllWinnerCamera reports these flags and ConnectThread updates them from socket
 * events. loadMenu has to run before refreshDeviceInfo for the channel count to see the 3028 menu,
 * and getCmdStatus answers only from the last device info fetched.
 */
package allwinner.device;

import android.text.TextUtils;
import android.util.SparseArray;

import app.context.ActiveSdk;
import app.mode.AppUtils;
import static app.mode.AppUtils.retryCount;
import app.preset.CameraApi;

import com.garsavex.allwinner.R;
import com.garsavex.allwinner.data.AhdStatusBean;
import com.garsavex.allwinner.data.DeviceConnectBean;
import com.garsavex.allwinner.data.DeviceInfoBean;
import com.garsavex.allwinner.data.DeviceInfoBean.InfoBean;
import com.garsavex.allwinner.data.MenuItemBean;
import com.garsavex.allwinner.data.MenuItemBean.MenuBean;
import com.garsavex.allwinner.data.RecordStatusBean;
import com.garsavex.allwinner.data.SdcardStatusBean;

import java.util.ArrayList;

public final class DeviceState extends AppUtils {

    /**
     * Set by getInstance and set to null by AllWinnerCamera.close, so the next call starts from
     * empty fields.
     */
    public static DeviceState instance;
    public DeviceConnectBean connectBean;
    public DeviceInfoBean deviceInfo;
    public SdcardStatusBean sdcardStatus;
    public AhdStatusBean ahdStatus;
    public ArrayList menuList;
    public SparseArray menuMap;
    public static boolean recording = false;
    public static int channelCount = 1;

    public static DeviceState getInstance() {
        if (instance == null) {
            synchronized (DeviceState.class) {
                if (instance == null) {
                    instance = new DeviceState();
                }
            }
        }
        return instance;
    }

    public final MenuBean getMenu(int cmd) {
        // menuMap stays null until loadMenu gets a reply whose code is not -1; a command without a
        // menu also gives null.
        if (menuMap != null) {
            return (MenuBean) menuMap.get(cmd);
        } else {
            return null;
        }
    }

    public final void refreshSdcardStatus() {
        sdcardStatus = (SdcardStatusBean) CameraApi.getDeviceInfo(1013, SdcardStatusBean.class);
        // Falls back to command 2004 when 1013 answers -1. If both do, retryCount keeps its value
        // while sdcardStatus holds the failed reply.
        if (sdcardStatus.codeResult == -1) {
            sdcardStatus = (SdcardStatusBean) CameraApi.getDeviceInfo(2004, SdcardStatusBean.class);
        }
        if (sdcardStatus.codeResult == -1) {
            return;
        }
        // Maps disk_status to retryCount as 0 to 0, 1 to -1, 2 to 2, 3 to 1 and 4 to 3; other
        // values leave it unchanged. For example, disk_status 3 makes getMode return 1.
        switch (sdcardStatus.disk_status) {
            case 0:
                retryCount = 0;
                break;
            case 1:
                retryCount = -1;
                break;
            case 2:
                retryCount = 2;
                break;
            case 3:
                retryCount = 1;
                break;
            case 4:
                retryCount = 3;
                break;
            default:
                break;
        }
    }

    public final void refreshDeviceInfo() {
        // Any exception ends the refresh silently and leaves the later steps undone; a null
        // ahdStatus, for instance, stops it right after the channel count.
        try {
            deviceInfo = (DeviceInfoBean) CameraApi.getDeviceInfo(2002, DeviceInfoBean.class);
            RecordStatusBean recordStatus = (RecordStatusBean) CameraApi.getDeviceInfo(2005, RecordStatusBean.class);
            // recording changes only when the 2005 reply is not -1.
            if (recordStatus.codeResult != -1) {
                recording = recordStatus.RecodStatus != 0;
            }
            ahdStatus = (AhdStatusBean) CameraApi.getDeviceInfo(2006, AhdStatusBean.class);
            updateChannelCount();
            final int cmdStatus = DeviceState.getInstance().getCmdStatus(3028);
            // AHDStatus 1 takes the 3028 status as maxRetries when one is found; any other AHD
            // status sets maxRetries to 0.
            if (ahdStatus.AHDStatus == 1) {
                if (cmdStatus >= 0) {
                    AppUtils.maxRetries = cmdStatus;
                }
            } else {
                AppUtils.maxRetries = 0;
            }
            int cmdStatus1 = getCmdStatus(1009);
            // A missing 1009 entry reads as -1, so initialized becomes false.
            AppUtils.initialized = cmdStatus1 == 1;
        } catch (Exception ignored) { }
    }

    public final void loadMenu() {
        MenuItemBean bean = (MenuItemBean) CameraApi.getDeviceInfo(3031, MenuItemBean.class);
        // A -1 reply keeps the previous menus.
        if (bean.codeResult == -1) {
            return;
        }
        menuMap = new SparseArray();
        if (bean.Menu != null) {
            // menuList is replaced only when the reply has menus; otherwise menuMap is emptied and
            // menuList keeps its old contents.
            menuList = new ArrayList<>();
            for (MenuBean menu : bean.Menu) {
                // Menus without entries are left out of both collections, so an empty 3028 menu
                // leaves updateChannelCount on the AHD fallback.
                if (menu.MenuList == null || menu.MenuList.isEmpty()) {
                    continue;
                }
                // Only blank names are filled, from string resources, for the seven listed
                // commands.
                if (TextUtils.isEmpty(menu.Name)) {
                    switch (menu.Cmd.intValue()) {
                        case 1002:
                            menu.Name = ActiveSdk.application.getString(R.string.cyclic_record_time);
                            break;
                        case 1005:
                            menu.Name = ActiveSdk.application.getString(R.string.parking_monitor);
                            break;
                        case 1006:
                            menu.Name = ActiveSdk.application.getString(R.string.camset_gsensor_level);
                            break;
                        case 1007:
                            menu.Name = ActiveSdk.application.getString(R.string.screensavers);
                            break;
                        case 1008:
                            menu.Name = ActiveSdk.application.getString(R.string.camera_language);
                            break;
                        case 1009:
                            menu.Name = ActiveSdk.application.getString(R.string.sound_recording);
                            break;
                        case 1012:
                            menu.Name = ActiveSdk.application.getString(R.string.frequency);
                            break;
                    }
                }
                menuList.add(menu);
                menuMap.put(menu.Cmd.intValue(), menu);
            }
        }
    }

    public final int getCmdStatus(Integer cmd) {
        if (deviceInfo != null && deviceInfo.info != null) {
            for (InfoBean infoBean : deviceInfo.info) {
                // Long-valued entries compare as long and plain ones as int, and entries with a
                // null cmd are skipped; the first match wins. A result of -1 means no match or no
                // device info, and cannot be told apart from a stored status of -1.
                if (infoBean.isCmdLongValue()) { // long value
                    if (infoBean.cmd.longValue() == cmd.longValue()) {
                        return infoBean.status;
                    }
                    continue;
                }
                if (infoBean.cmd == null) {
                    continue;
                }
                if (infoBean.cmd.intValue() == cmd.intValue()) {
                    return infoBean.status;
                }
            }
        }
        return -1;
    }

    public final void updateChannelCount() {
        // With no 3028 menu, AHDStatus 1 gives 2 channels and anything else, or a null ahdStatus,
        // 1. Otherwise the count is the menu's entry count, which can drop to 0 after a
        // 5004 removal.
        if (getInstance().getMenu(3028) == null) {
            channelCount = ahdStatus != null && ahdStatus.AHDStatus == 1 ? 2 : 1;
        } else {
            channelCount = getInstance().getMenu(3028).MenuList.size();
        }

    }

}
