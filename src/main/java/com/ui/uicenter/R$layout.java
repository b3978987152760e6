package com.ui.uicenter;

/**
 * Holds one int handle per layout resource, in the same style as R$id: public static non-final
 * fields, with names in ASCII order and values rising with them. 2131558428 is 0x7F0D001C. The
 * second byte, 0x0D, differs from the 0x0A used by R$id, so a layout value never equals a view id
 * value.
 */
public final class R$layout {
  /**
   * The private constructor means the class is never instantiated; it only carries static fields.
   */
  private R$layout() { }

  /**
   * These values are not constants to the compiler, so they cannot appear as case labels. A value
   * that does not match the resource table makes layout inflation with it throw
   * Resources.NotFoundException.
   */
  public static int activity_about = 2131558428;

  public static int activity_about_dvr = 2131558429;

  public static int activity_add_device = 2131558430;

  public static int activity_add_device_info = 2131558431;

  public static int activity_amap = 2131558432;

  public static int activity_device_list = 2131558437;

  public static int activity_device_list_dvr = 2131558438;

  public static int activity_device_video = 2131558443;

  public static int activity_dk_wifi_p2_pactivity = 2131558444;

  public static int activity_dk_wifi_p2_preceiver = 2131558445;

  public static int activity_dk_wifi_p2_sender_activity = 2131558446;

  public static int activity_edit_device = 2131558447;

  public static int activity_edit_video = 2131558448;

  public static int activity_firmware_update = 2131558450;

  public static int activity_login = 2131558459;

  public static int activity_login_navi = 2131558460;

  public static int activity_main_dvr = 2131558462;

  public static int activity_map = 2131558463;

  public static int activity_moto_brand = 2131558464;

  public static int activity_navi_setting = 2131558465;

  public static int activity_no_device = 2131558466;

  public static int activity_phone_amap_navi = 2131558469;

  public static int activity_pic_preview = 2131558470;

  public static int activity_preview = 2131558471;

  public static int activity_privacy_policy = 2131558472;

  public static int activity_register = 2131558473;

  public static int activity_reset_password = 2131558476;

  public static int activity_reset_pwd = 2131558477;

  public static int activity_restrictarea_info = 2131558478;

  public static int activity_scanning = 2131558479;

  public static int activity_search_address = 2131558480;

  public static int activity_setting = 2131558481;

  public static int activity_sub_setting = 2131558484;

  public static int activity_user_agreement = 2131558485;

  public static int activity_user_info = 2131558486;

  public static int activity_version = 2131558487;

  public static int activity_version_info = 2131558488;

  public static int activity_video = 2131558489;

  public static int activity_web = 2131558490;

  public static int activity_zy_map_home = 2131558491;

  public static int activity_zy_route_map = 2131558492;

  public static int activity_zy_search_location = 2131558493;

  public static int add_device_pop = 2131558494;

  public static int android_auto_navi_view = 2131558495;

  public static int device_info = 2131558518;

  public static int dialog_confirm = 2131558519;

  public static int dialog_confirm_notice = 2131558520;

  public static int dialog_custom = 2131558521;

  public static int dialog_custom_input = 2131558522;

  public static int dialog_notice = 2131558524;

  public static int dialog_progress = 2131558525;

  public static int dialog_protocol = 2131558526;

  public static int dialog_wifi_name = 2131558527;

  public static int dialog_wifi_pwd = 2131558528;

  public static int file_item_view = 2131558531;

  public static int fragment_album = 2131558532;

  public static int fragment_dvr = 2131558533;

  public static int fragment_file_list = 2131558534;

  public static int fragment_mine = 2131558535;

  public static int item_brand_list = 2131558540;

  public static int item_brand_title = 2131558541;

  public static int item_cut_music = 2131558543;

  public static int item_device = 2131558544;

  public static int item_device_date = 2131558545;

  public static int item_device_dvr = 2131558546;

  public static int item_device_geofence = 2131558547;

  public static int item_device_kjm = 2131558548;

  public static int item_device_list = 2131558549;

  public static int item_device_message = 2131558550;

  public static int item_device_trips = 2131558551;

  public static int item_file_group_view = 2131558562;

  public static int item_home_device_info = 2131558564;

  public static int item_play_item = 2131558566;

  public static int item_poi = 2131558567;

  public static int item_poi_hicar = 2131558568;

  public static int item_restirct_info = 2131558570;

  public static int item_restrict_rule = 2131558571;

  public static int item_setting_check = 2131558572;

  public static int item_setting_normal = 2131558573;

  public static int item_sub_setting = 2131558574;

  public static int item_wifi = 2131558575;

  public static int layout_include_head = 2131558605;

  public static int layout_presentation = 2131558606;

  public static int lottie_fullscreen_loading = 2131558608;

  /**
   * map_view is 2131558614 here but 2131362694 in R$id. Inflating with the R$id value, or looking
   * up a view with this one, compiles fine and fails only at run time.
   */
  public static int map_view = 2131558614;

  public static int my_top_dialog = 2131558676;

  public static int play_seek_bar = 2131558711;

  public static int pop_add_devicwe = 2131558712;

  public static int pop_text = 2131558716;

  public static int pop_toast = 2131558717;

  public static int preview_big_opt_btn = 2131558734;

  public static int preview_change_mode_btn = 2131558735;

  public static int preview_map = 2131558736;

  public static int preview_take_phto = 2131558737;

  public static int preview_vertical_change_mode = 2131558738;

  public static int preview_vertical_record_state = 2131558739;

  public static int speed_info_board_view = 2131558769;

  public static int tab_scale_anmite_view = 2131558817;

  /**
   * title_view, pop_text and preview_map also exist as names in R$id with different values. Keep
   * the class prefix when both classes are imported.
   */
  public static int title_view = 2131558822;

  public static int view_navi_cast = 2131558833;
}
