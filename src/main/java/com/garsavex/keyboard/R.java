package com.garsavex.keyboard;

public final class R {

/**
 * Not final, so these values are read at runtime rather than inlined at compile time.
 */
public static final class id {
    public static int keyboardview = 2131362519;
    public static int ll_chinese = 2131362602;
    public static int tv_pinyin = 2131363480;
    private id() {}
}

/**
 * Not final, so it cannot serve as a switch case constant.
 */
public static final class layout {
    public static int custom_keyboard = 2131558502;
    private layout() {}
}

/**
 * XML ids for the chinese, numbers and qwerty layouts loaded by CustomKeyboardView.
 */
public static final class xml {
    public static int chinese = 2132213761;
    public static int numbers = 2132213766;
    public static int qwerty = 2132213768;
    private xml() {}
}
}
