/*
 * Holds the Glide disk-cache folder name and its byte limit: 1200*125*1000 = 150,000,000.
 */
package com.garsavex.dvr.util.glide;

/**
 * @Description:Glide 缓存策略相关参数
 */

public class GlideCatchConfig {
    public static final String GLIDE_CARCH_DIR = "image_catch";//指定图片缓存目录
    public static final int GLIDE_CATCH_SIZE = 1200 * 125 * 1000;//最多可以缓存多少字节的数据
}
