/*
 * Serializable channel record whose two flags start at 0, so a channel reads as public and not
 * joined until a value is set.
 */
package com.garsavex.gpsunauth.bean;

import java.io.Serializable;

public class ChannelBean implements Serializable {

    private static final long serialVersionUID = -4769489608998353643L;

    public int id; //    频道id

    public String channelname; //  频道名称

    public String hx_id; //设备(设备id#频道名称)

    public int isprivate=0; //0-公开/非会员 1-私有/会员
    public int isjoin=0; //1 已加入群  0未加入群

}
