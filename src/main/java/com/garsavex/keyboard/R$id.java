package com.garsavex.keyboard;

/**
 * Not final, so these values are read at runtime rather than inlined at compile time.
 */
public final class R$id {
    public static int keyboardview = 2131362519;
    public static int ll_chinese = 2131362602;
    public static int tv_pinyin = 2131363480;
    private R$id() {}
}
