/*
 * Pairs an int uid with a device mac string; serializable.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

/**
 * Title: UserItemParam
 */
public class UserItemParam implements Serializable {
    private static final long serialVersionUID = 1L;

    public int uid;
    public String mac;
}
