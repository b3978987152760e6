package com.garsavex.navishare.bean;

/**
 * Common response envelope of return code, message and trace id, inherited by the page beans.
 */
public class BasePageBean {
   public Integer ret;
   public String message;
    public String traceId;
}
