/*
 * Holds only an access_token string; serializable with version 1.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

/**
 * 胎压拉取bean
 */

public class GetTireParam implements Serializable {

    private static final long serialVersionUID = 1L;

    public String access_token;

}
