package com.garsavex.yizhi.result;

/**
 * Reply of /app/getrecduration: the length in seconds of the clip being recorded.
 */
public class RecDurationResult extends BaseResult {
    public InfoBean info;

    public static class InfoBean {
        public int duration;
    }
}
