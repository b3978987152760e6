/*
 * Holds ids as one string rather than a list; serializable with version 1.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

/**
 * Title: GetLocationParam
 */
public class GetLocationParam  implements Serializable{
    private static final long serialVersionUID = 1L;

    public String ids;
}
