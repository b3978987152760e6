/*
 * Wraps a list of SingleInfoBean entries in data; serializable with a fixed serialVersionUID.
 */
package com.garsavex.gpsunauth.param;

import com.garsavex.gpsunauth.bean.SingleInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * 流水bean
 */
public class RecordSingleParam implements Serializable {
    private static final long serialVersionUID = 2340208783775711025L;

    public List<SingleInfoBean> data;
}
