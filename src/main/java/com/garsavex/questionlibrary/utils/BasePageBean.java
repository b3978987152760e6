/*
 * Response envelope: a status code, a message text and a free-form payload.
 */
package com.garsavex.questionlibrary.utils;

import java.io.Serializable;

public class BasePageBean implements Serializable{

    private static final long serialVersionUID = 1L;
    public int ret;
    public String message;
    public Object data;
}
