/*
 * Holds one title string; serializable with a fixed version of 1.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

/**
 *创建团组参数bean
 */

public class GroupCreateParam implements Serializable {
    private static final long serialVersionUID = 1L;
    public  String title;
}
