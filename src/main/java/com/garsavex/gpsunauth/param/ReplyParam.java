package com.garsavex.gpsunauth.param;

/**
 * Title: ReplyParam
 */
public class ReplyParam {
//    0001 - 报警响铃  0002 - 开启静音  0003 - 关闭静音
    public String setItem;
    /**
     * mac starts null. The setItem codes are Strings, so leading zeros are kept.
     */
    public String mac;
}
