package com.ui.uicenter;

/**
 * Resource ids for XML files, referenced through these field names.
 */
public final class R$xml {
    public static int automotive_app_desc = 2132213760;
    public static int chinese = 2132213761;
    public static int numbers = 2132213766;
    public static int qwerty = 2132213768;

    private R$xml() {
    }
}
