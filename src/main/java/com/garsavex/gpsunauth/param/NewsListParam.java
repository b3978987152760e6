/*
 * Adds device info, a package name and a language code to the paging fields.
 */
package com.garsavex.gpsunauth.param;

/**
 * 获取新闻请求参数bean
 */
public class NewsListParam extends BaseListParam {
    public String deviceInfo;
    public String packageName;
    public String languageCode;
}
