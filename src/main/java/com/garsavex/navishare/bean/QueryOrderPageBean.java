package com.garsavex.navishare.bean;

/**
 * Order query response that pairs the order record with device data in ActiveDeviceBean's shape.
 */
public class QueryOrderPageBean extends BasePageBean {

    public DataBean data;
    public Long timestamp;

    public static class DataBean {

        public OrderInfoBean orderInfo;
        public ActiveDeviceBean.DataBean deviceInfo;

        public static class OrderInfoBean {

            public Integer id;
            public String orderNum;
            public Integer buyer;
            public Integer payStatus;
            public Integer payment;
            public Integer tenantId;
            public Integer payWay;
            public String payNum;
            public Integer totalPrice;
            public String mac;
            public Integer status;
            /**
             * fulfillStatus starts at 0 on construction, while the other boxed fields start null.
             */
            public Integer fulfillStatus=0;
        }
    }
}
