/*
 * Pages with page and per_page plus a typeId; packageName starts empty, not null.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

/**
 *  获取类型的参数bean
 */

public class TypeVideoParam implements Serializable {

    public int page;
    public int per_page;
    public String packageName = "";
    public int typeId;

}
