/*
 * Serializable holder for a single search key string, set directly on its public field.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

public class UserSearchParam implements Serializable {
    private static final long serialVersionUID=1L;
    public String key;

    public UserSearchParam(){

    }
}
