/*
 * Pairs an int status code with string content; HTTP_OK is 200, while HTTP_EXCEPTION is -1,
 * outside the HTTP status range.
 */
package com.garsavex.hisi.data;

public class HttpResult {
    public static final int HTTP_OK = 200;
    public static final int HTTP_EXCEPTION = -1;

    public int statusCode;
    public String content;
}
