package com.garsavex.yizhi.result;

import java.util.List;

/**
 * Reply of /app/getparamitems?param=all: for each setting its option texts (items) and the value
 * sent for each option (index, same order).
 */
public class SettingsItemResult extends BaseResult {
    public List<InfoBean> info;

    public static class InfoBean {
        public String name;
        public List<String> items;
        public List<Integer> index;
    }
}
