package com.garsavex.yizhi.result;

import com.garsavex.camera.data.CommonAdasInfoBean;

import java.util.List;

/**
 * One event pushed by the camera on its TCP event socket, e.g. {"msgid":"rec","info":{"value":"1"}}.
 * For "adas" events info carries the fields of CommonAdasInfoBean.
 */
public class NotifyResult {
    public String msgid;
    public InfoBean info;

    public static class InfoBean {
        public int camnum;
        public int status;
        public String value;
        public List<CommonAdasInfoBean.Vds> vds;
        public Integer fcw;
        public Integer pcw;
        public Integer ldw;
        public Integer fmw;
        public Integer appWarn;
        public List<String> lane;
    }
}
