/*
 * Serializable user position record with id, nickname, username, portrait, and latitude and
 * longitude as doubles.
 */
package com.garsavex.gpsunauth.bean;

import java.io.Serializable;

public class UserLocationBean implements Serializable {
    private static final long serialVersionUID = 1L;
    public int id;
    public String nickname;
    public double latitude;
    public double longitude;
    public String portrait;
    public String username;

}
