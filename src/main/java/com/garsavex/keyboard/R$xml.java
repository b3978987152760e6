package com.garsavex.keyboard;

/**
 * XML ids for the chinese, numbers and qwerty layouts loaded by CustomKeyboardView.
 */
public final class R$xml {
    public static int chinese = 2132213761;
    public static int numbers = 2132213766;
    public static int qwerty = 2132213768;
    private R$xml() {}
}
