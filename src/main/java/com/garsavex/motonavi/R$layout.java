package com.garsavex.motonavi;

/**
 * Only activity_main and activity_splash are keys in DataBinderMapperImpl.layoutBindingIds, so
 * item_btn gets no binding there.
 */
public final class R$layout {


    public static int activity_main = 2131558461;

    public static int activity_splash = 2131558483;

    public static int item_btn = 2131558542;

    private R$layout() {
    }
  
}
