/*
 * Serializable holder pairing a mac string with a set_content string, both public and null until
 * assigned.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

public class UserSetSettingParam implements Serializable {
    private static final long serialVersionUID=1L;
    public String mac;
    public String set_content;

    public  UserSetSettingParam(){

    }
}
