package com.garsavex.hisi.net;

/**
 * WIFI 信息
 */
public class Common$WifiInfo {
    /**
     * All three start empty rather than null.
     */
    public String wifissid = "";//ssid
    public String wifikey = "";//wifikey 密码
    public String wifichannel = "";//wifi channel 信道
}
