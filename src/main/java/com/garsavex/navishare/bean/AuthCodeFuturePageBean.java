package com.garsavex.navishare.bean;

import java.util.List;

/**
 * Response page whose data is a plain list of integers.
 */
public class AuthCodeFuturePageBean extends BasePageBean {
    public List<Integer> data;
}
