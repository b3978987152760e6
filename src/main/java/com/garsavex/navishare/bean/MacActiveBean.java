package com.garsavex.navishare.bean;

/**
 * Response whose data is a nullable Boolean; unboxing it when it is null throws.
 */
public class MacActiveBean extends BasePageBean {

    public Boolean data;
}
