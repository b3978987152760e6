/*
 * Holds an int uid, a package name and a device mac; serializable with version 1.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

/**
 * @description 用户添加设备参数
 */
public class UserAddDeviceParam implements Serializable {
    private static final long serialVersionUID = 1L;

    public int uid;
    public String packageName;
    public String mac;
}
