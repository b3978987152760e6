/*
 * Holds an int deviceId and uid plus a package name; serializable with version 1.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

/**
 * 删除设备参数类
 */
public class UserDeleteDeviceParam implements Serializable {
    private static final long serialVersionUID = 1L;

    public int deviceId;
    public int uid;
    public String packageName;

}
