package com.garsavex.yizhi.result;

import com.garsavex.camera.data.CommonAdasInfoBean;

/**
 * One event pushed by the camera on its TCP event socket, e.g. {"msgid":"rec","info":{"value":"1"}}.
 * For "adas" events info carries the fields of CommonAdasInfoBean.
 */
public class NotifyResult {
    public String msgid;
    public InfoBean info;

    public static class InfoBean extends CommonAdasInfoBean {
        public int camnum;
        public int status;
        public String value;
    }
}
