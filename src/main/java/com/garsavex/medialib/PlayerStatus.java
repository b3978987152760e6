package com.garsavex.medialib;

/**
 * The states the native players report through onInfoUpdate, by number: 1 playing, 2 paused,
 * 3 error (the stream could not be opened or read), 4 stopped; 0 before anything plays.
 */
public enum PlayerStatus {
    STATUS_IDLE(0),
    STATUS_PLAY(1),
    STATUS_PAUSE(2),
    STATUS_ERROR(3),
    STATUS_STOP(4);

    public final int value;

    PlayerStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The status of a reported number; unknown numbers count as idle. */
    public static PlayerStatus valueOf(int value) {
        for (PlayerStatus status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        return STATUS_IDLE;
    }
}
