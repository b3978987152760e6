/*
 * Holds one primitive int id, unlike BaseIdParam's nullable Integer.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

/**
 * Title: UserInfoParam
 */
public class UserInfoParam implements Serializable {

    private static final long serialVersionUID = 1L;
    public int id;

}
