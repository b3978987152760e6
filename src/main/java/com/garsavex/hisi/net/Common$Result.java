package com.garsavex.hisi.net;

/**
 * 请求结果
 */
public class Common$Result {
    /**
     * All three start at -1 until a value is assigned.
     */
    public int returnCode = -1;
    public int errorCode = -1;
    public int cmd = -1;
}
