/*
 * Reply holder of a command, status, value and string, each a public field with a getter and
 * setter, printable through toString.
 */
package com.garsavex.hisi.data;

public class NormalResponse {
    public String Cmd;
    public String Status;
    public String Value;
    public String String;

    public String getCmd() {
        return Cmd;
    }

    public void setCmd(String Cmd) {
        this.Cmd = Cmd;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String Value) {
        this.Value = Value;
    }

    public String getString() {
        return String;
    }

    public void setString(String string) {
        this.String = string;
    }

    /**
     * The return type is spelled java.lang.String because String is also a field name here; inside
     * the concatenation the bare name String reads that field, and the output is labelled
     * MovieRecord.
     */
    @Override
    public java.lang.String toString() {
        return "MovieRecord{" +
                "cmd='" + Cmd + '\'' +
                ", status='" + Status + '\'' +
                ", value='" + Value + '\'' +
                ", string='" + String + '\'' +
                '}';
    }

}
