/*
 * Response page whose data wraps one list of collision log entries together with a total count.
 */
package com.garsavex.gpsunauth.bean;

import app.page.BasePageBean2;

import java.util.List;

public class CollisionLogListPageBean extends BasePageBean2 {


    public CollisionLogData data;


    public class CollisionLogData {
        public List<CollisionLogBean> data;//    数据列表
        public int total;    //总数量
    }

}
