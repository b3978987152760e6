package com.garsavex.motonavi;

/**
 * Holds one animator id; the private constructor blocks instances.
 */
public final class R$animator {


    public static int animtor_xml = 2130837504;

    private R$animator() {
    }
  
}
