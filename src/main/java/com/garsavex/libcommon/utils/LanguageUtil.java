/*
 * Reads the app's first configured locale and formats it as a language-country code.
 */
package com.garsavex.libcommon.utils;

import java.util.Locale;

import app.context.ActiveSdk;

public class LanguageUtil {
    //获取语言环境
    public static Locale getCurrentLocale(){
        return ActiveSdk.application.getResources().getConfiguration().getLocales().get(0);
    }

    //获取语言代码
    public static String getLanguage(){
        Locale currentLocale = getCurrentLocale();
        // An empty country leaves a trailing hyphen, e.g. "en-".
        return currentLocale.getLanguage() + "-" + currentLocale.getCountry();
    }
}
