/*
 * Holds phone number, email, theme and content strings; unlike FeedbackParam, it carries no files.
 */
package com.garsavex.gpsunauth.param;

import java.io.Serializable;

/**
 * Title: UserFeedBackParam
 */
public class UserFeedBackParam implements Serializable {
    private static final long serialVersionUID = 1L;
    public String phoneNumber;
    public String email;
    public String theme;
    public String content;
}
