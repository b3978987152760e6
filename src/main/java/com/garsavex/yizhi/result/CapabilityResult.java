package com.garsavex.yizhi.result;

/**
 * Reply of /app/capability: value is a string of '0'/'1' flags, one character per capability.
 */
public class CapabilityResult extends BaseResult {
    public InfoBean info;

    public static class InfoBean {
        public String value;
    }
}
