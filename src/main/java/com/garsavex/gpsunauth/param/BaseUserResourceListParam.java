/*
 * Adds a userId filter to the inherited page and pageSize fields.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

/**
 * Title: BaseUserResourceListParam
 */
public class BaseUserResourceListParam extends BaseListParam implements Serializable {
    public int userId;
}
