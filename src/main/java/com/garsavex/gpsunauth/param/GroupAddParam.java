/*
 * Pairs an int user_id with an int group_id; serializable.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

/**
 *团组人员操作参数bean
 */
public class GroupAddParam implements Serializable {

    private static final long serialVersionUID = 1L;

    public int user_id;
    public int group_id;
}
