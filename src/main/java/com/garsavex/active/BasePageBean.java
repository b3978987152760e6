/*
 * Serializable generic wrapper holding a typed data payload with an integer result code and a
 * message; the two-argument constructor leaves data null.
 */
package com.garsavex.active;

import java.io.Serializable;

public class BasePageBean<T> implements Serializable {

    private static final long serialVersionUID = 1L;
    public T data;
    public int ret;
    public String message;

    public BasePageBean() {

    }

    public BasePageBean(int ret, String message) {
        this.ret = ret;
        this.message = message;
    }

}
