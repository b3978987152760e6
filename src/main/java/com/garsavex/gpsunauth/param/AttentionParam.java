package com.garsavex.gpsunauth.param;

/**
 * 我的关注和粉丝请求参数
 */
public class AttentionParam extends BaseUserResourceListParam {
    /**
     * Held as a String. Paging and userId come from BaseUserResourceListParam.
     */
    public String type; // 适配两个接口使用 1为我的关注  2为我的粉丝
}
