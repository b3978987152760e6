/*
 * Holds an id and an access token, both strings; serializable with version 1.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

/**
 * 删除胎压bean
 */

public class DeleteTireParam implements Serializable {

    private static final long serialVersionUID = 1L;


    public String id;
    public String access_token;

}
