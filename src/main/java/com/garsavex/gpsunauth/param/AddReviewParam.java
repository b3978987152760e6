/*
 * Holds a resource id, message text and a reply user id.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

/**
 * 添加评论的参数
 */
public class AddReviewParam implements Serializable {
    public int resourceId;
    public String message;
    public int replyUserId;
}
