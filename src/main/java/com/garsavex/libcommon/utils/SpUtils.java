/*
 * Static helpers that read and write typed values in one private SharedPreferences file named by
 * SP_NAME, opened through ActiveSdk.application on each call, so that application must exist
 * first.
 */
package com.garsavex.libcommon.utils;

import android.content.Context;
import android.content.SharedPreferences;

import app.context.ActiveSdk;

public final class SpUtils {
    private SpUtils(){
    }

    public static void putLong(String key, long value){
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // later get sees the value without waiting.
        getSharedPreferences().edit().putLong(key,value).apply();
    }

    public static long getLong(String key,long defValue){
        return getSharedPreferences().getLong(key,defValue);
    }

    private static final String SP_NAME = "sp_ligo";

    public static void putBoolean(String key, boolean value){
        getSharedPreferences().edit().putBoolean(key,value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue){
        return getSharedPreferences().getBoolean(key,defValue);
    }

    /**
     * Reading a key stored as another type, such as a long read with getInt, throws
     * ClassCastException.
     */
    public static int getInt(String key,int defValue){
        return getSharedPreferences().getInt(key,defValue);
    }

    public static String getString(String key,String defValue){
        return getSharedPreferences().getString(key,defValue);
    }

    public static void putInt(String key,int value){
        getSharedPreferences().edit().putInt(key,value).apply();
    }

    public static void putString(String key,String value){
        getSharedPreferences().edit().putString(key,value).apply();
    }

    public static void remove(String key) {
        getSharedPreferences().edit().remove(key).apply();
    }

    private static SharedPreferences getSharedPreferences(){
        return ActiveSdk.application.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

}
