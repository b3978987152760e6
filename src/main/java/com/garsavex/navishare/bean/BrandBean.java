package com.garsavex.navishare.bean;

/**
 * Brand list item whose firstChar defaults to "#" and whose isHeader flag defaults to false.
 */
public class BrandBean {
    public int id;
    public String name;
    public String img;
    public String i18nName;
    public String firstChar = "#";
    public boolean isHeader = false;
}
