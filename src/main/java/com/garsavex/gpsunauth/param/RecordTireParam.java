/*
 * Holds tire_pressure as a string, plus a remark, an access token and a device id; serializable.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

/**
 * 记录胎压bean
 */

public class RecordTireParam implements Serializable {

    private static final long serialVersionUID = 1L;

    public String tire_pressure;
    public String remark;
    public String access_token;
    public String deviceid;
}
