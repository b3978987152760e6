/*
 * Serializable place record with a name, coordinates, province, city and district, plus an isCheck
 * flag that starts false.
 */
package com.garsavex.gpsunauth.bean;

import java.io.Serializable;

/**
 * 获取地址实体
 * 
 */
public class LocationBean implements Serializable {

    private static final long serialVersionUID = 2624361106678437126L;

    public String name;//	名字
    public double lng;
    public double lat;
    public boolean isCheck;

    public String province;

    public String city;

    public String district;

}
