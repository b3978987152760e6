/*
 * State event holder with an event id, two arguments, a camera count, a payload, a result and a
 * type that defaults to "0".
 */
package com.garsavex.hisi.data;

public class StateMessage {
    public String eventid;
    public String arg1;
    public String arg2;
    public String camSum;//摄像头数量
    public String payload;
    public String result;
    public String type = "0";

    /**
     * Prints only eventid, arg1, arg2, result and payload; camSum and type are left out of the
     * text.
     */
    @Override
    public String toString() {
        return "SyncStateMessage{" +
                "eventid='" + eventid + '\'' +
                ", arg1='" + arg1 + '\'' +
                ", arg2='" + arg2 + '\'' +
                ", result='" + result + '\'' +
                ", payload='" + payload + '\'' +
                '}';
    }
}
