package com.garsavex.keyboard;

/**
 * Not final, so it cannot serve as a switch case constant.
 */
public final class R$layout {
    public static int custom_keyboard = 2131558502;
    private R$layout() {}
}
