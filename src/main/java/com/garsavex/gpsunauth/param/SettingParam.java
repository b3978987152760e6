/*
 * Converts a string map to and from key:value; text, and names the sleepMode key.
 */
package com.garsavex.gpsunauth.param;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置
 */
public class SettingParam {
    public static final String SLEEP_MODE = "sleepMode";//休眠模式

    /**
     * Writes each entry as key:value; in the map's iteration order, so {a=1} gives "a:1;".
     */
    public static String map2str(Map<String, String> map){
        StringBuilder sb = new StringBuilder();
        for (String key : map.keySet()) {
            sb.append(key).append(":").append(map.get(key)).append(";");
        }
        return sb.toString();
    }

    /**
     * Splits on ; and then on :, keeping trimmed pairs with exactly two parts, so "a:1; b :2;x"
     * gives {a=1, b=2}; empty input gives an empty map.
     */
    public static Map<String, String> str2map(String str){
        Map<String, String> map = new HashMap<>();
        if(!TextUtils.isEmpty(str)){
            for(String item : str.split(";")){
                String[] strs = item.split(":");
                if(strs.length == 2){
                    map.put(strs[0].trim(), strs[1].trim());
                }
            }
        }
        return map;
    }
}
