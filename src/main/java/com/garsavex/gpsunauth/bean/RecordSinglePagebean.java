/*
 * Response for an immediate photo report, with a SucessNumBean carrying the success count.
 */
package com.garsavex.gpsunauth.bean;

import app.page.BasePageBean2;

/**
 * 拍照报备 -- 立即拍照 实体类
 */
public class RecordSinglePagebean extends BasePageBean2 {

    private static final long serialVersionUID = 1L;

    public SucessNumBean data;
}
