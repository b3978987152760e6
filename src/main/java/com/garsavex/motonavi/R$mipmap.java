package com.garsavex.motonavi;

/**
 * app_icon_jy also names an R$drawable id, 2131230873, which is distinct from this one.
 */
public final class R$mipmap {


    public static int app_icon = 2131755008;

    public static int app_icon_circle = 2131755009;

    public static int app_icon_jy = 2131755010;

    public static int app_icon_kujima = 2131755011;

    public static int ic_launcher = 2131755020;

    public static int ic_launcher_round = 2131755022;

    private R$mipmap() {
    }
  
}
