package com.garsavex.yizhi.result;

import java.util.List;

/**
 * Reply of /app/getparamvalue?param=all: the current value of every setting, by name.
 */
public class SettingsValueResult extends BaseResult {
    public List<InfoBean> info;

    public static class InfoBean {
        public String name;
        public int value;
    }
}
