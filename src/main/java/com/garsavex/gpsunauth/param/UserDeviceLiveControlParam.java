/*
 * Holds hvga, liveType, onOff and mac as strings, so switch states are text, not booleans.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

/**
 * Title: UserDeviceLiveControlParam
 */
public class UserDeviceLiveControlParam implements Serializable {
    private static final long serialVersionUID = 1L;

    public String hvga;
    public String liveType;
    public String onOff;
    public String mac;

}
