package com.garsavex.gpsunauth.bean;

/**
 * 通过扫描二维码和条形码  获取  IMEI
 */
public class ScanImeiBean {

    /**
     * The upper-case name is the mapped key, so renaming it changes what is read.
     */
    public String IMEI;
}
