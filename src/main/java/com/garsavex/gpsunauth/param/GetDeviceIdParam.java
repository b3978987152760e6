/*
 * Holds one deviceid string; serializable with a fixed version of 1.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

/**
 * Description:获取mac地址的bean
 */

public class GetDeviceIdParam implements Serializable {

    private static final long serialVersionUID = 1L;

    public String deviceid;

}
