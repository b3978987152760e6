/*
 * Base bean that holds the ACT string shared by the Act message subclasses.
 */
package com.garsavex.navishare.bean;

public class ActBaseBean {
    public String ACT;
}
