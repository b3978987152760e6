package com.garsavex.navishare.param;

/**
 * Body of /user/v2/bindDevice: the device MAC, its activation (auth) code, its extInfo JSON, the
 * app's version code and, when chosen, the navigation type (1-based).
 */
public class BindDeviceParam {
    public String mac;
    public String authCode;
    public String extInfo;
    public int versionCode;
    public Integer navType;
}
