/*
 * Result of an immediate photo report, holding only success_num, which defaults to 0.
 */
package com.garsavex.gpsunauth.bean;

import java.io.Serializable;

/**
 * 拍照报备 -- 立即拍照 返回的 实体类
 */
public class SucessNumBean implements Serializable {

    private static final long serialVersionUID = 1L;
    public int success_num;
    
}
