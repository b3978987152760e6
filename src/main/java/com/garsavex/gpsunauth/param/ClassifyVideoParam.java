/*
 * Holds a package name and a language code as a pair of strings.
 */
package com.garsavex.gpsunauth.param;

/**
 * ClassifyVideoParam
 */
public class ClassifyVideoParam {
    public String packageName;
    public String languageCode;
 }
