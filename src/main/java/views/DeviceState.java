package views;

/** State of a DeviceCardView status row: normal, failed, or (SD card) needing a format. */
public enum DeviceState {
    STATE_NORMAL, STATE_ERROR, STATE_DLC
}
