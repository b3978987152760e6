/*
 * Config record with authority_level and oss_address as strings and is_support_report as an int.
 */
package com.garsavex.gpsunauth.bean;

import java.io.Serializable;

public class PhoneAndCameraInfoBean implements Serializable {
    private static final long serialVersionUID = 570826326056853445L;
    public String authority_level;//权限等级
    public String oss_address;
    public int is_support_report;
}
