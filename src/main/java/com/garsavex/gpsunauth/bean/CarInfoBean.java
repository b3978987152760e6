/*
 * Serializable brand and model record with an int id and a float displacement.
 */
package com.garsavex.gpsunauth.bean;

import java.io.Serializable;

/**
 * 车辆信息
 * 
 */
public class CarInfoBean implements Serializable {
    private static final long serialVersionUID = 1L;
    public int id;//   id
    public String brand;//   品牌
    public String model;//   车型
    public float displacement;

}
