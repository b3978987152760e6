/*
 * Paging base class; page and pageSize are zero until set, and subclasses add filters such as mac
 * or userId.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

/**
 * Title: BaseListParam
 */
public class BaseListParam implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 页码
     */
    public int page;
    /**
     * 每页的元素个数
     */
    public int pageSize;
}
