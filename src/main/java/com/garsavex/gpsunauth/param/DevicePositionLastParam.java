/*
 * Holds only a device mac string; serializable with a fixed version of 1.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

/**
 * DevicePositionLastParam
 */
public class DevicePositionLastParam implements Serializable{
    private static final long serialVersionUID = 1L;

    public String mac;
}
