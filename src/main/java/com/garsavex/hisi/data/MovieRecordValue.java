/*
 * Holder for a device reply that carries a MAC address, DVR version, total and free values, serial
 * number, status, value, command and a string. Each field is public and can also be read or
 * written through its getter and setter pair.
 */
package com.garsavex.hisi.data;

public class MovieRecordValue {
    /**
     * MacAddr and DVRVer start as empty strings, so reading them before any set gives "" rather
     * than null; every other field starts null.
     */
    public String MacAddr = "";
    public String DVRVer = "";
    public String Total;
    public String Free;
    public String SN;
    public String Status;
    public String Value;
    public String Cmd;
    /**
     * Declarations in this class can still use String as a type, but in an expression here the
     * simple name String resolves to this field rather than the class.
     */
    public String String;

    public MovieRecordValue() {
    }


    public String getMacAddr() {
        return MacAddr;
    }

    public void setMacAddr(String macAddr) {
        MacAddr = macAddr;
    }

    public String getCmd() {
        return Cmd;
    }

    public void setCmd(String cmd) {
        Cmd = cmd;
    }

    public String getString() {
        return String;
    }

    public void setString(String string) {
        this.String = string;
    }

    public String getDVRVer() {
        return DVRVer;
    }

    public void setDVRVer(String DVRVer) {
        this.DVRVer = DVRVer;
    }

    public String getTotal() {
        return Total;
    }

    public void setTotal(String total) {
        Total = total;
    }

    public String getFree() {
        return Free;
    }

    public void setFree(String free) {
        Free = free;
    }

    public String getSN() {
        return SN;
    }

    public void setSN(String SN) {
        this.SN = SN;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }
}
