/*
 * Holds one model string; serializable with a fixed serialVersionUID of 1.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

/**
 * Title: UserDeviceFirmwareUpgradeLastestParam
 */
public class UserDeviceFirmwareUpgradeLastestParam implements Serializable {
    private static final long serialVersionUID = 1L;
    public String model;
}
