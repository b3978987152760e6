package com.garsavex.yizhi.result;

import java.util.List;

/**
 * Reply of /app/getfilelist: one entry per folder, each with its files.
 */
public class FilelistResult extends BaseResult {
    public List<InfoBean> info;

    public static class InfoBean {
        public String folder;
        public List<FilesBean> files;

        public static class FilesBean {
            public String name;
            public Integer duration;
            public Long size;
            public Long createtime;
            public String createtimestr;
        }
    }
}
