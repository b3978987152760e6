/*
 * Holds an int deviceId, a deviceName string and a package name; serializable.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

/**
 * Title: UserEditDeviceParam
 */
public class UserEditDeviceParam implements Serializable {
    private static final long serialVersionUID = 1L;

    public int deviceId;
    public String deviceName;
    public String packageName;
}
