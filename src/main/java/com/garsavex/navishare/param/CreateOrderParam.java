package com.garsavex.navishare.param;

import java.util.List;

/**
 * Body of /shop/order/create: the device the services are for, the payment way and the ids of the
 * chosen goods.
 */
public class CreateOrderParam {
    public String mac;
    public int payWay;
    public List<Integer> goodsIds;
}
