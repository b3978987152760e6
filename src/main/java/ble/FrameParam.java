/*
 * One settings row from a 0x0D reply, serialized back by buildConfigFrames.
 */
package ble;

public final class FrameParam {
    public int type;
    public int prefix;
    public int value;
    public int param1;
    public int param2;
}
