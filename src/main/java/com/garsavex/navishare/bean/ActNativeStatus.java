package com.garsavex.navishare.bean;

/**
 * Act message carrying a single integer status value.
 */
public class ActNativeStatus extends ActBaseBean {
    public int status;
}
