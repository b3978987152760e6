/*
 * Product catalogue response in which each DataBean is a purchasable package with prices, validity
 * settings and the products it includes.
 */
package com.garsavex.navishare.bean;

import java.util.List;

public class GoodsListPageBean extends BasePageBean {
    public Long timestamp;
    public List<DataBean> data;

    public static class DataBean {

        public Integer id;
        public String name;
        public String desc;
        public Integer effectiveType;
        public Integer effectiveAmount;
        public Integer price;
        public Integer salePrice;
        public String currencyType;
        public List<ProductsBean> products;
        /**
         * isChecked is a primitive defaulting to false, unlike the nullable boxed fields around
         * it.
         */
        public boolean isChecked = false;

        public static class ProductsBean {

            public Integer id;
            public String name;
            public String desc;
            public Integer type;
            public String unit;
            public Integer duration;
            public Integer navType;
            public String creator;
            public String updater;
            /**
             * createTime and updateTime are Long values here, while DeviceListPageBean keeps
             * updateTime as a String.
             */
            public Long createTime;
            public Long updateTime;
        }
    }
}
