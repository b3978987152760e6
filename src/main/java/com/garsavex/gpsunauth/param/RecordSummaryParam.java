/*
 * Wraps a list of SummaryInfoBean entries; unlike RecordSingleParam, it is not Serializable.
 */
package com.garsavex.gpsunauth.param;

import com.garsavex.gpsunauth.bean.SummaryInfoBean;

import java.util.List;

/**
 * 流水汇总参数bean
 */
public class RecordSummaryParam {
    public List<SummaryInfoBean> data;
}
