/*
 * Holds a mac string and a deviceid string; serializable with version 1.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

/**
 * Title: DeviceInfoParam
 */
public class DeviceInfoParam implements Serializable{

    private static final long serialVersionUID = 1L;

    public String mac;
    public String deviceid;
}
