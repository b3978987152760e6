package com.garsavex.yizhi.result;

/**
 * Reply of the recording-state query: value 1 means recording.
 */
public class RecInfoResult extends BaseResult {
    public InfoBean info;

    public static class InfoBean {
        public String name;
        public int value;
    }
}
