/*
 * Holds one int resourceId; serializable with its own fixed serialVersionUID.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

/**
 * Description:获取违章详情bean
 */

public class GetIllegalDetailParam implements Serializable {

    private static final long serialVersionUID=203209302030924958L;

    public int resourceId;

}
