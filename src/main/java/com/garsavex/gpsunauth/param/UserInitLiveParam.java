/*
 * Pairs a device mac with an onOff string; serializable with version 1.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

/**
 * Title: UserInitLiveParam
 */
public class UserInitLiveParam implements Serializable {
    private static final long serialVersionUID = 1L;

    public String mac;
    public String onOff;
}
