package com.garsavex.navishare.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Brand tree response in which each DataBean nests its children as more DataBeans, forming a
 * recursive hierarchy.
 */
public class MotoBrandPageBean extends BasePageBean {
    public ArrayList<DataBean> data;

    public static class DataBean implements Serializable {
        public Integer id;
        public Integer pid;
        public String name;
        public String img;
        public String i18nName;
        /**
         * children has no initializer and may be null at any depth, so a recursive walk must check
         * it before iterating.
         */
        public ArrayList<DataBean> children;
    }
}
