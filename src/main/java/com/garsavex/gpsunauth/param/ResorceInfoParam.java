/*
 * Holds a resource id with its own page and per_page fields, not BaseListParam's.
 */
package com.garsavex.gpsunauth.param;

/**
 * 资源信息参数bean
 */
public class ResorceInfoParam  {
    public int resourceId;
    public int page;
    public int per_page;
}
