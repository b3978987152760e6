/*
 * Plain serializable record for one alarm list entry; every field is public and set directly, and
 * the times and error code are kept as strings.
 */
package com.garsavex.gpsunauth.bean;

import java.io.Serializable;

/**
 * 报警列表数据实体类
 *
 */
public class MessageBean implements Serializable {
    private static final long serialVersionUID = 1L;
    public int isread = 0;

    /**
     * id
     */
    public int id;

    /**
     * 标题
     */
    public String title;

    /**
     * 报警内容
     */
    public String content;

    /**
     * 推送数据类型
     */
    public int type;
    public String deviceid;
    public String starttime;
    public String endtime;
    public String url;
    public String createtime;


    public String errorcode;

}
