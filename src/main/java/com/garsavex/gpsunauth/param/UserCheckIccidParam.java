/*
 * Holds one iccid string; serializable with a fixed version of 1.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

/**
 * Title: UserCheckIccidParam
 */
public class UserCheckIccidParam implements Serializable {
    private static final long serialVersionUID = 1L;
    public String iccid;
}
