package com.garsavex.motonavi;

/**
 * Margin dimension ids; the private constructor blocks instances of this holder.
 */
public final class R$dimen {


    public static int activity_horizontal_margin = 2131165265;

    public static int activity_vertical_margin = 2131165266;

    private R$dimen() {
    }
  
}
