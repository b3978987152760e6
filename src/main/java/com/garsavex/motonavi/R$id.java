package com.garsavex.motonavi;

/**
 * rv fills slot 1 in ActivityMainBindingImpl.sViewsWithIds; splash is the root of its own binding.
 */
public final class R$id {


    public static int btn_class_name = 2131361992;

    public static int btn_item = 2131362004;

    public static int rv = 2131363070;

    public static int splash = 2131363171;

    public static int toolbar_back = 2131363312;

    public static int toolbar_title = 2131363314;

    private R$id() {
    }
  
}
