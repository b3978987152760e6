/*
 * Holds one int group_id; serializable with a fixed version of 1.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

/**
 *解散团组参数bean
 */

public class GroupDeleteParams implements Serializable {

    private static final long serialVersionUID=1L;
    public int group_id;
}
