package com.garsavex.motonavi;

/**
 * Fields are not final, so they cannot serve as switch case labels.
 */
public final class R$anim {


    public static int view_alpha_hide = 2130772070;

    public static int view_alpha_hide_long = 2130772071;

    public static int view_alpha_show = 2130772072;

    public static int view_alpha_show_long = 2130772073;

    private R$anim() {
    }
  
}
