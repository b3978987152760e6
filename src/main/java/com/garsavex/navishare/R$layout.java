package com.garsavex.navishare;

/**
 * Layout resource IDs for inflation. They share no values with view IDs, so passing one where a
 * view ID is expected finds no view.
 */
public final class R$layout {
  public static int activity_device_geofence = 0x7f0d0022;

  public static int activity_device_gps_manage = 0x7f0d0023;

  public static int activity_device_history = 0x7f0d0024;

  public static int activity_device_location = 0x7f0d0027;

  public static int activity_device_message = 0x7f0d0028;

  public static int activity_device_time_set = 0x7f0d0029;

  public static int activity_device_trips = 0x7f0d002a;

  public static int activity_edog_setting = 0x7f0d0031;

  public static int activity_geofence_edit = 0x7f0d0033;

  public static int activity_gps_function = 0x7f0d0034;

  public static int activity_gps_updata = 0x7f0d0035;

  public static int activity_hicar_search = 0x7f0d0036;

  public static int activity_kjm_home = 0x7f0d0037;

  public static int activity_kjm_notice_date = 0x7f0d0038;

  public static int activity_kjm_user_info = 0x7f0d0039;

  public static int activity_ota_function = 0x7f0d0043;

  public static int activity_pay_success = 0x7f0d0044;

  public static int activity_shop = 0x7f0d0052;

  public static int dialog_custom_single_choice = 0x7f0d007b;

  public static int item_goods_list = 0x7f0d00a3;

  public static int item_listview_edog_setting = 0x7f0d00a5;

  /**
   * The plain and the inverted date picker layouts have distinct IDs. Code that looks up picker
   * views must work with whichever of the two was inflated.
   */
  public static int layout_date_picker = 0x7f0d00b0;

  public static int layout_date_picker_inverted = 0x7f0d00b1;

  public static int pop_date_picker = 0x7f0d0139;

  public static int pop_payment = 0x7f0d013a;

  public static int pop_payment_stripe = 0x7f0d013b;

  public static int process_dialog = 0x7f0d0154;

  public static int province_select = 0x7f0d0155;

  /**
   * Private constructor: holder of IDs only.
   */
  private R$layout() {}
}
