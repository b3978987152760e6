/*
 * Plain holder of five public string fields, cmd, status, value, chip and string, all null until
 * set.
 */
package com.garsavex.hisi.data;

public class CameraVersionResponse {
    public String cmd;
    public String status;
    public String value;
    public String chip;
    public String string;
}
