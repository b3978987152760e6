/*
 * Order-creation response. orderId is typed Object, so its runtime type follows whatever JSON
 * value arrives.
 */
package com.garsavex.navishare.bean;

public class CreateOrderPageBean extends BasePageBean {

    public DataBean data;
    public Long timestamp;

    public static class DataBean {
        public Object orderId;
        public String orderString;
        public String orderNum;
    }
}
