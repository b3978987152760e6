/*
 * Pairs a device mac with a gps value kept as one string; serializable.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

/**
 * UserPutDeviceParam
 */
public class UserPutDeviceParam implements Serializable {
    private static final long serialVersionUID = 1L;

    public String mac;
    public String gps;
}
