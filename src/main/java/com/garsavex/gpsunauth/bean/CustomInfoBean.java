package com.garsavex.gpsunauth.bean;

import java.io.Serializable;

/**
 * 数据分析 自定义
 * 
 */
public class CustomInfoBean implements Serializable  {
    private static final long serialVersionUID = 1L;
    public String deviceid;//    设备号
    /**
     * Minutes, so 90 means one hour thirty minutes.
     */
    public float total_travel_time;//  总行驶时间   -单位：分钟
    public float average_hot_time;//  平均热启动时间   -单位：分钟
    /**
     * Per second, not per minute: a value of 50 is 3000 rpm.
     */
    public float max_rotate_speed;//   最大转速   -单位：转/秒
    public float average_speed;//    平均速度   -单位：公里/小时
    public int ignite_count;//   点火次数   - 单位：次
    public int accelerate_count;//     急加速    -单位：次
    public int scram_count;//   急刹车   - 单位：次
    public String happen_time;//    发生时间


}
