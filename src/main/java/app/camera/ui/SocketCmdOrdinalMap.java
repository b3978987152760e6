/*
 * Builds a lookup table from SocketCmd.Cmd ordinals to fixed case numbers 1 to 25, so a switch
 * over commands can branch on stable numbers rather than on enum positions. The static initializer
 * fills the table once when the class loads, and callers read it through the public array. Slots
 * for constants not listed stay 0. Each assignment sits in its own try, so a constant absent from
 * the loaded SocketCmd.Cmd only leaves its slot at 0 instead of failing class initialization.
 */
package app.camera.ui;

import com.garsavex.camera.data.SocketCmd;

public abstract class SocketCmdOrdinalMap {
    /**
     * Sized to the number of Cmd constants and indexed by ordinal(); a value of 0 means the
     * command has no case number.
     */
    public static final int[] $SwitchMap$com$ligo$camera$data$SocketCmd$Cmd = new int[SocketCmd.Cmd.values().length];

    static {
        try {
            // Example: if CMD_CONNECT has ordinal 0, slot 0 holds 1, and a switch reading
            // array[cmd.ordinal()] takes case 1 for it.
            $SwitchMap$com$ligo$camera$data$SocketCmd$Cmd[SocketCmd.Cmd.CMD_CONNECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ligo$camera$data$SocketCmd$Cmd[SocketCmd.Cmd.CMD_MIC_ON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ligo$camera$data$SocketCmd$Cmd[SocketCmd.Cmd.CMD_MIC_OFF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ligo$camera$data$SocketCmd$Cmd[SocketCmd.Cmd.CMD_DISCONNECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ligo$camera$data$SocketCmd$Cmd[SocketCmd.Cmd.CMD_BACK_INSERT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ligo$camera$data$SocketCmd$Cmd[SocketCmd.Cmd.CMD_PHOTO_MODE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ligo$camera$data$SocketCmd$Cmd[SocketCmd.Cmd.CMD_MOVIE_MODE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ligo$camera$data$SocketCmd$Cmd[SocketCmd.Cmd.CMD_START_RECORD.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ligo$camera$data$SocketCmd$Cmd[SocketCmd.Cmd.CMD_STOP_RECORD.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ligo$camera$data$SocketCmd$Cmd[SocketCmd.Cmd.CMD_SDCARD_ERROR.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ligo$camera$data$SocketCmd$Cmd[SocketCmd.Cmd.CMD_SDCARD_FORMAT_ERROR.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ligo$camera$data$SocketCmd$Cmd[SocketCmd.Cmd.CMD_SDCARD_MAYBE_FORMAT.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ligo$camera$data$SocketCmd$Cmd[SocketCmd.Cmd.CMD_SDCARD_REMOVE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ligo$camera$data$SocketCmd$Cmd[SocketCmd.Cmd.CMD_SDCARD_INSERT.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ligo$camera$data$SocketCmd$Cmd[SocketCmd.Cmd.CMD_SDCARD_FULL.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ligo$camera$data$SocketCmd$Cmd[SocketCmd.Cmd.CMD_SDCARD_SPEED_LOW.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ligo$camera$data$SocketCmd$Cmd[SocketCmd.Cmd.CMD_LOOP_RECORD_END.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ligo$camera$data$SocketCmd$Cmd[SocketCmd.Cmd.CMD_START_EMERGENCY_RECORD.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ligo$camera$data$SocketCmd$Cmd[SocketCmd.Cmd.CMD_STOP_EMERGENCY_RECORD.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ligo$camera$data$SocketCmd$Cmd[SocketCmd.Cmd.CMD_GPS_INFO.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ligo$camera$data$SocketCmd$Cmd[SocketCmd.Cmd.CMD_CAMERA_INSERT.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            // CMD_BACK_REMOVE gets 22 although CMD_BACK_INSERT got 5: the numbers follow the order
            // of listing here, not enum order or pairing.
            $SwitchMap$com$ligo$camera$data$SocketCmd$Cmd[SocketCmd.Cmd.CMD_BACK_REMOVE.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ligo$camera$data$SocketCmd$Cmd[SocketCmd.Cmd.CMD_CAMERA_REMOVE.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ligo$camera$data$SocketCmd$Cmd[SocketCmd.Cmd.CMD_CAMERA_ERROR.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ligo$camera$data$SocketCmd$Cmd[SocketCmd.Cmd.CMD_ADAS.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
    }
}
