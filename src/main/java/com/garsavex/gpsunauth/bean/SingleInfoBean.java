/*
 * Serializable record for one entry of a vehicle single-item status list: device id and happen
 * time as strings, float readings such as fuel, speed, engine speed and battery voltage, and int
 * event counts.
 */
package com.garsavex.gpsunauth.bean;

import java.io.Serializable;

/**
 * 车辆单项状态 详细数据列表项实体类
 */
public class SingleInfoBean implements Serializable {
    private static final long serialVersionUID = 7190181058088422344L;

    public String deviceid;

    /**
     * 发生时间
     */
    public String happen_time;
    /**
     *总油耗上传数据   --1
     */
    public float total_fuel;

    /**
     *瞬时油耗上传数据  --1
     */
    public float fuel;

    /**
     * 发动机转速上传数据  --1
     */
    public float engine_speed ;

    /**
     * 车速上传数据  --1
     */
    public float speed;
    /**
     * 动态油量上传数据  --1
     */
    public float dynamical_fuel;
    /**
     * Tap吗上传数据  --1
     */
    public float tap;
    /**
     * THW上传数据  --1
     */
    public float thw;
    /**
     * 电池电压上传数据  --1
     */
    public float battery_voltage;

    /**
     * The counts are ints and default to 0 when nothing sets them.
     */
    public int scram_count;

    public int accelerate_count;


    public int error_count;



}
