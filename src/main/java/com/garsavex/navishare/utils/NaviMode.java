package com.garsavex.navishare.utils;

/**
 * The navigation types of the settings screen, in list order: motorbike, e-bike, bicycle, car.
 * The code is the row position stored in NaviSettings.
 */
public enum NaviMode {
    MOTO(0),
    EBIKE(1),
    BIKE(2),
    CAR(3);

    public final int code;

    NaviMode(int code) {
        this.code = code;
    }

    /** Unknown codes fall back to MOTO, the default type. */
    public static NaviMode getEnumByCode(int code) {
        for (NaviMode mode : values()) {
            if (mode.code == code) {
                return mode;
            }
        }
        return MOTO;
    }
}
