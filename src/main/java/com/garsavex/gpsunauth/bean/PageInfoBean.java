/*
 * Paging counters for a detail list, all plain ints that default to 0 when unset.
 */
package com.garsavex.gpsunauth.bean;

import java.io.Serializable;

/**
 * 详情分页数据解析
 */
public class PageInfoBean implements Serializable {
    private static final long serialVersionUID = 1L;

    public int currentPage;

    public int pageCount;

    public int perPage;

    public int totalCount;

}
