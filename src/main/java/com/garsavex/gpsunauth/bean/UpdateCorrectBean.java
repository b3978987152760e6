/*
 * Response to a software update query; data holds the version, download URL, file MD5 and an int
 * upgrade flag.
 */
package com.garsavex.gpsunauth.bean;

import app.page.BasePageBean2;

/**
 * 软件更新实体类
 */
public class UpdateCorrectBean extends BasePageBean2 {

    private static final long serialVersionUID = 1L;

    public DataBean data;

    public static class DataBean {
        //软件版本
        public String soft_version;
        //文件下载地址
        public String file_url;
        //文件MD5码
        public String file_md5;
        //是否需要升级
        public int is_upgrade;

    }

}
