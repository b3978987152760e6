package com.garsavex.yizhi.result;

/**
 * Reply of /app/getsdinfo. status: 0 inserted and ready, 1 error, 2 no card.
 */
public class SdcardResult extends BaseResult {
    public InfoBean info;

    public static class InfoBean {
        public Integer status;
    }
}
