package com.garsavex.yizhi.result;

/**
 * Reply of /app/camerafunc: func is the "key:value;key:value" feature string of the device.
 */
public class FuncResult extends BaseResult {
    public InfoBean info;

    public static class InfoBean {
        public String func;
    }
}
