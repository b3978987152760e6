package com.garsavex.navishare;

/**
 * Drawable resource IDs. Within this class the values rise in name order, but they leave gaps. For
 * example bg_color_item is 0x7f0800bb and bg_goods_icon is 0x7f0800c3, so never compute one ID
 * from another by offset.
 */
public final class R$drawable {
  public static int arrow_right_selector = 0x7f08009c;

  public static int bcycle = 0x7f0800a2;

  public static int bg_btn_hicar = 0x7f0800af;

  public static int bg_btn_main_light_selector = 0x7f0800b3;

  public static int bg_color_item = 0x7f0800bb;

  public static int bg_content_border = 0x7f0800bc;

  public static int bg_content_border_night = 0x7f0800bd;

  public static int bg_goods_icon = 0x7f0800c3;

  public static int bg_has_buy = 0x7f0800c5;

  public static int bg_hicar_item = 0x7f0800c6;

  public static int bg_hicar_item_night = 0x7f0800c7;

  public static int bg_item_battery_level = 0x7f0800d0;

  public static int bg_item_sign_level = 0x7f0800d1;

  public static int bg_kjm_head_logo = 0x7f0800d2;

  public static int bg_light_blue_circle = 0x7f0800d3;

  public static int bg_moto_transport = 0x7f0800d8;

  public static int bg_pop_bottom = 0x7f0800dd;

  public static int bg_shop_type = 0x7f0800e1;

  public static int car = 0x7f080129;

  public static int e_moto = 0x7f08015b;

  public static int gps_copy_icon = 0x7f08016c;

  /**
   * battery1 to battery4 happen to be consecutive here (0x7f08016d to 0x7f080170), and
   * battery_charge follows at 0x7f080171. The order comes from the names, so a new drawable whose
   * name sorts between them would shift the values. Pick the icon by field, not by base plus
   * level.
   */
  public static int gps_icon_battery1 = 0x7f08016d;

  public static int gps_icon_battery2 = 0x7f08016e;

  public static int gps_icon_battery3 = 0x7f08016f;

  public static int gps_icon_battery4 = 0x7f080170;

  public static int gps_icon_battery_charge = 0x7f080171;

  /**
   * sign0 to sign4 run 0x7f080172 to 0x7f080176, so sign0 + 3 equals sign3 today. That only holds
   * while no other drawable name sorts inside this run.
   */
  public static int gps_icon_sign0 = 0x7f080172;

  public static int gps_icon_sign1 = 0x7f080173;

  public static int gps_icon_sign2 = 0x7f080174;

  public static int gps_icon_sign3 = 0x7f080175;

  public static int gps_icon_sign4 = 0x7f080176;

  public static int ic_back_hicar = 0x7f080187;

  public static int ic_buy_fail = 0x7f08018b;

  public static int ic_buy_success = 0x7f08018c;

  public static int ic_calader = 0x7f08018d;

  public static int ic_checked = 0x7f080198;

  public static int ic_copper_driver = 0x7f0801a1;

  public static int ic_diamond_dirver = 0x7f0801ac;

  public static int ic_driver_level = 0x7f0801b0;

  public static int ic_gold_driver = 0x7f0801be;

  public static int ic_progress = 0x7f080290;

  public static int ic_silver_driver = 0x7f0802ba;

  public static int ic_unchecked = 0x7f0802dc;

  public static int icon_alipay = 0x7f0802ef;

  public static int icon_shop_bike = 0x7f080326;

  public static int icon_shop_ebike = 0x7f080328;

  public static int icon_shop_moto = 0x7f08032a;

  public static int icon_wxpay = 0x7f08033e;

  public static int is_checked = 0x7f080353;

  public static int kjm_app_icon_transport = 0x7f080357;

  public static int kjm_arrow_right_selector = 0x7f08035a;

  public static int kjm_bg_item_selector = 0x7f080361;

  public static int kjm_bg_white_circle = 0x7f080362;

  public static int kjm_drop_arrow_selector = 0x7f080363;

  public static int kjm_drop_white = 0x7f080366;

  public static int kjm_ic_connect_selector = 0x7f080368;

  public static int kjm_ic_logo_circle = 0x7f08036b;

  public static int kjm_ic_moto = 0x7f08036c;

  public static int kjm_rounded_background = 0x7f08036f;

  public static int map_placeholder = 0x7f080387;

  public static int moto = 0x7f0803ce;

  public static int moto_arrow_right = 0x7f0803cf;

  public static int moto_arrow_right_disable = 0x7f0803d0;

  public static int no_checked = 0x7f080427;

  public static int privince_bg = 0x7f080452;

  public static int radio_check_selector = 0x7f0804b8;

  public static int rg_selected = 0x7f0804e3;

  public static int rg_unselect = 0x7f0804e4;

  /**
   * Private constructor: holder of IDs only.
   */
  private R$drawable() {}
}
