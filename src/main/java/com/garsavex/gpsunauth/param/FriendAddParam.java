/*
 * Holds one int friend_id; serializable with a fixed version of 1.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

/**
 *好友申请参数bean
 */
public class FriendAddParam implements Serializable{
    private static final long serialVersionUID = 1L;

    public int friend_id;
}
