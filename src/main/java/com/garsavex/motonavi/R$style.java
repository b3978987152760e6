package com.garsavex.motonavi;

/**
 * Style ids are not final, so read them at run time rather than as constants.
 */
public final class R$style {


    public static int AppFullScreenTheme = 2132017166;

    public static int Theme_MyDemo = 2132017951;

    public static int full_dialog = 2132018462;

    private R$style() {
    }
  
}
