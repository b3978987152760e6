package com.garsavex.gpsunauth.bean;

import java.io.Serializable;

/**
 * 数据报表 异常段描述
 * 
 */
public class AbnormalInfoBean implements Serializable {
    private static final long serialVersionUID = 1L;
    public String deviceid;//设备号
    public String happen_time;//发生时间
    public String detail;//异常描述
    /**
     * Only ids 1 to 4 are listed above; other values have no documented meaning.
     */
    public int abnormal_id;//描述编号    1: 进入震动模式时   2: 关机时      3: 检测到GPS信号丢失时     4:  拔插USB时
}
