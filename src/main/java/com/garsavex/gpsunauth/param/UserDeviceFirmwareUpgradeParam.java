/*
 * Holds an access token and an upgradeList given as one string, not a list.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

/**
 * Title: UserDeviceFirmwareUpgradeParam
 */
public class UserDeviceFirmwareUpgradeParam implements Serializable {
    private static final long serialVersionUID = 1L;
    public String access_token;
    public String upgradeList;
}
