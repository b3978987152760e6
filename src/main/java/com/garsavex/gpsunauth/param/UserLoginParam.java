/*
 * Holds phone, password and package name strings; serializable with a fixed version of 1.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

@SuppressWarnings("all")
public class UserLoginParam implements Serializable {

    private static final long serialVersionUID = 1L;

    public String phone;
    public String password;
    public String packageName;
}
