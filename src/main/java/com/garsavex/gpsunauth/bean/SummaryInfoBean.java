/*
 * Serializable summary record for a vehicle trip report: device id and happen time as strings,
 * float durations, idle fuel and maximum speeds, and int counts for scram and acceleration events.
 */
package com.garsavex.gpsunauth.bean;

import java.io.Serializable;

/**
 * 车辆运单 简要报表数据解析实体
 */
public class SummaryInfoBean implements Serializable {
    private static final long serialVersionUID = 1L;
    public String deviceid;

    /**
     * 发生时间
     */
    public String happen_time;

    /**
     * 行驶时长   --2
     */
    public float travel_time;

    public int scram_count;

    /**
     * 扭矩倒拖时间   --2
     */
    public float hot_time;

    /**
     * 行驶怠速油耗   --2
     */
    public float idling_fuel;

    /**
     * 怠速时长   --2
     */
    public float idling_time;

    public float max_speed;


    public float max_rotate_speed;

    public int accelerate_count;



}
