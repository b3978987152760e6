/*
 * Holds only a device mac string; serializable with version 1.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

/**
 * 唤醒设备
 */
public class UserAwakeParam implements Serializable {
    private static final long serialVersionUID = 1L;
    public String mac;
}
