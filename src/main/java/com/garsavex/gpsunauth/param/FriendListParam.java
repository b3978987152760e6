/*
 * Has its own page and per_page fields instead of BaseListParam's page and pageSize.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

/**
 *好友授权S列表参数bean
 */

public class FriendListParam implements Serializable{

    private static final long serialVersionUID = 1L;
    public int page;
    public int per_page;
}
