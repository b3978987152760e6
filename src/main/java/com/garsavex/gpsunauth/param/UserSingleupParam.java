/*
 * Serializable holder of a phone number, check code, password and package name; all four fields
 * are public and start null.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

public class UserSingleupParam implements Serializable {
    private static final long serialVersionUID=1L;
    public String phone;
    public String checkCode;
    public String password;
    public String packageName;


    public  UserSingleupParam(){

    }
}
