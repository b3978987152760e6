package com.garsavex.motonavi;

/**
 * Single string id; the private constructor blocks instances of this holder.
 */
public final class R$string {


    public static int app_name = 2131952176;

    private R$string() {
    }
  
}
