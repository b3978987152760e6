/*
 * Holds package name, language code and identity strings, all initially null.
 */
package com.garsavex.gpsunauth.param;

/**
 * GetLogoParam
 */
public class GetLogoParam {
    public String packageName;
    public String languageCode;
    public String identity;
}
