/*
 * Turns a JSON device-event message into a SocketCmd and, along the way, updates shared device
 * state. onCmdRecive parses the text with Gson into a DeviceEventBean and hands it to parseDatas,
 * which picks a command from the event code and its status. A message that fails to parse, parses
 * to null or carries an unknown event code yields a fresh SocketCmd on which setCmd was never
 * called.
 */
package com.garsavex.dvr.util;

import app.mode.AppUtils;

import com.google.gson.Gson;
import com.garsavex.allwinner.data.DeviceEventBean;
import com.garsavex.allwinner.data.MenuItemBean.MenuBean;
import com.garsavex.camera.data.SocketCmd;
import com.garsavex.questionlibrary.PlatformEnum;

import java.util.ArrayList;
import java.util.List;

import allwinner.device.DeviceState;

import app.media2.AppMediaUtils;

public class TempleMsgParse {
    private SocketCmd parseDatas(DeviceEventBean cameraEventBean) {
        SocketCmd cam = new SocketCmd();
        switch (cameraEventBean.event) {
            case 5001: // recording state

                if (cameraEventBean.status == 0) {
                    cam.setCmd(SocketCmd.Cmd.CMD_STOP_RECORD);
                } else {
                    cam.setCmd(SocketCmd.Cmd.CMD_START_RECORD);
                }

                // recording is true only for a non-zero status: status 1 gives CMD_START_RECORD
                // and recording = true.
                DeviceState.recording = cam.getCmd() == SocketCmd.Cmd.CMD_START_RECORD;

                break;
            case 5002: // sd card state
                if (cameraEventBean.status == 0) {
                    cam.setCmd(SocketCmd.Cmd.CMD_SDCARD_REMOVE);
                } else {
                    cam.setCmd(SocketCmd.Cmd.CMD_SDCARD_INSERT);
                }

                // retryCount becomes -1 after a removal (status 0) and 0 after an insertion.
                AppUtils.retryCount = cam.getCmd() == SocketCmd.Cmd.CMD_SDCARD_REMOVE?-1:0;

                break;
            case 5003: // camera state
                // The meaning of status is reversed compared with 5001 and 5002: here 0 means the
                // camera was inserted and any other value means it was removed.
                if (cameraEventBean.status == 0) {
                    cam.setCmd(SocketCmd.Cmd.CMD_CAMERA_INSERT);
                } else {
                    cam.setCmd(SocketCmd.Cmd.CMD_CAMERA_REMOVE);
                }

                // Device info is refreshed for both outcomes.
                DeviceState.getInstance().refreshDeviceInfo();

                break;
            case 5004: // a camera was added to or removed from the camera menu

                // Menu 3028 holds one MenuListBean per camera, matched by Index. A null menu
                // leaves everything untouched, but the device info is still refreshed below.
                MenuBean menuBean = DeviceState.getInstance().getMenu(3028);

                // On status 0, only the first entry whose Index equals the event ID is removed.
                // The loop stops right away, so the removal never shifts an index still being
                // visited. The returned command stays unset on this path.
                if (cameraEventBean.status == 0) {
                    if(menuBean!=null) {
                        if (menuBean.MenuList != null && menuBean.MenuList.size() > 0) {
                            for (int i = 0; i < menuBean.MenuList.size(); i++) {
                                MenuBean.MenuListBean menus = menuBean.MenuList.get(i);
                                if (menus.Index == cameraEventBean.ID) {
                                    menuBean.MenuList.remove(i);
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    // On any other status, the camera is appended only when no entry has its ID.
                    // For example, list [1, 2] with ID 3 becomes [1, 2, 3], and CMD_CAMERA_INSERT
                    // is set only when an entry was actually added to an existing list.
                    if(menuBean!=null&&menuBean.MenuList!=null) {
                        if (menuBean.MenuList.size() > 0) {
                            boolean exists = false;
                            for (int i = 0; i < menuBean.MenuList.size(); i++) {
                                MenuBean.MenuListBean menus = menuBean.MenuList.get(i);
                                if (menus.Index == cameraEventBean.ID) {
                                    exists = true;
                                    break;
                                }
                            }
                            // only add the camera when it is not listed yet
                            if (!exists) {
                                MenuBean.MenuListBean menus = new MenuBean.MenuListBean();
                                menus.Index = cameraEventBean.ID;
                                menuBean.MenuList.add(menus);
                                cam.setCmd(SocketCmd.Cmd.CMD_CAMERA_INSERT);
                            }
                        } else {
                            MenuBean.MenuListBean menus = new MenuBean.MenuListBean();
                            menus.Index = cameraEventBean.ID;
                            menuBean.MenuList.add(menus);
                            cam.setCmd(SocketCmd.Cmd.CMD_CAMERA_INSERT);
                        }
                    } else if (menuBean != null) {
                        List<MenuBean.MenuListBean> menuList = new ArrayList<>();
                        MenuBean.MenuListBean menus = new MenuBean.MenuListBean();
                        menus.Index = cameraEventBean.ID;
                        menuList.add(menus);
                        menuBean.MenuList = menuList;
                    }
                }

                DeviceState.getInstance().refreshDeviceInfo();

                break;
        }

        return cam;
    }

    public boolean isDlc() {
        return false;
    }

    public SocketCmd onCmdRecive(String str) {
        DeviceEventBean cameraEventBean = null;

        try {
            // Gson returns null rather than throwing for empty text, which the null check below
            // handles.
            cameraEventBean = new Gson().fromJson(str,DeviceEventBean.class);
        } catch (Exception e) {
            // Malformed JSON is logged under the ALLWINNER platform name with the tag "socket".
            AppMediaUtils.logCommandException(PlatformEnum.ALLWINNER.name(),"socket",e);
            return new SocketCmd();
        }

        if(cameraEventBean==null){
            try {
                // A null parse blocks the calling thread for 300 ms before an empty command is
                // returned. An interrupt just ends the wait early.
                Thread.sleep(300);
            } catch (InterruptedException e) {
            }
            return new SocketCmd();
        }

        return parseDatas(cameraEventBean);
    }
}
