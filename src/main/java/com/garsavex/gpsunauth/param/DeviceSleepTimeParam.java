/*
 * Pairs a device mac string with an int time; serializable with version 1.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

/**
 * Title: DeviceSleepTimeParam
 */
public class DeviceSleepTimeParam implements Serializable{
    private static final long serialVersionUID = 1L;
    public String mac;
    public int time;
}
