/*
 * Pairs a device mac string with an int mode value; serializable.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

/**
 * DeviceModeParam
 */
public class DeviceModeParam  implements Serializable{
    private static final long serialVersionUID = 1L;

    public String mac;
    public int mode;
}
