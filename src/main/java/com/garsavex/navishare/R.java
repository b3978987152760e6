package com.garsavex.navishare;

public final class R {

/**
 * Color resource IDs, one per named color. The fields are static but not final, so they are not
 * constant expressions: they cannot be switch case labels or annotation values, and every use
 * reads the field at run time.
 */
public static final class color {
  /**
   * The value is an ID, not an ARGB color. Resolve it through the resources before drawing;
   * passing it straight to a color setter paints an unrelated color.
   */
  public static int bg_color_main = 0x7f060021;

  public static int bg_color_separator_line = 0x7f060022;

  public static int bg_main_gray = 0x7f060027;

  public static int black = 0x7f060029;

  public static int blue = 0x7f060037;

  public static int blue_disable = 0x7f060038;

  public static int colorPrimary = 0x7f060057;

  public static int color_text_black = 0x7f060088;

  public static int gray_line = 0x7f0600ff;

  public static int gray_lite = 0x7f060100;

  public static int hint_color = 0x7f060106;

  public static int kjm_item_title = 0x7f060110;

  public static int mainColor = 0x7f0602c6;

  public static int main_color_blue = 0x7f0602ca;

  public static int poi_txt_snippet_color = 0x7f060410;

  public static int poi_txt_title_color = 0x7f060411;

  public static int purple_200 = 0x7f060446;

  public static int purple_500 = 0x7f060447;

  public static int purple_700 = 0x7f060448;

  public static int red = 0x7f0605bb;

  public static int teal_200 = 0x7f06061c;

  public static int teal_700 = 0x7f06061d;

  public static int transparent = 0x7f060625;

  public static int txt_color_area_code = 0x7f060628;

  public static int white = 0x7f060658;

  /**
   * Private constructor: the class only holds IDs and cannot be instantiated from outside.
   */
  private color() {}
}

/**
 * Dimension resource IDs. Each value is an ID, not a size, so resolve it through the resources
 * before using it as pixels.
 */
public static final class dimen {
  public static int ball_radius_sidebar = 0x7f070054;

  public static int dp6 = 0x7f07009b;

  public static int dp8 = 0x7f07009c;

  public static int large_textSize_sidebar = 0x7f0700ad;

  public static int radius_sidebar = 0x7f070387;

  public static int textSize_sidebar = 0x7f0703e7;

  public static int textSize_sidebar_choose = 0x7f0703e8;

  public static int textSize_sidebar_padding = 0x7f0703e9;

  private dimen() {}
}

/**
 * Drawable resource IDs. Within this class the values rise in name order, but they leave gaps. For
 * example bg_color_item is 0x7f0800bb and bg_goods_icon is 0x7f0800c3, so never compute one ID
 * from another by offset.
 */
public static final class drawable {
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
  private drawable() {}
}

/**
 * View ID resource IDs. Layout, string and view IDs are all plain ints, so the compiler will not
 * catch one kind passed where another is expected. A mix-up fails only at run time, for example a
 * lookup that returns null.
 */
public static final class id {
  /**
   * Names starting with a capital letter sort before all lowercase ones, which is why these three
   * come first (0x7f0a000b, 0x7f0a0015, 0x7f0a0016) ahead of anhui at 0x7f0a006c.
   */
  public static int LinearLayoutListViewNormal = 0x7f0a000b;

  public static int TextViewListViewNormalContext = 0x7f0a0015;

  public static int TextViewListViewNormalTitle = 0x7f0a0016;

  /**
   * The per-province view IDs are interleaved with unrelated IDs in name order, for example anhui
   * 0x7f0a006c and then aomeng 0x7f0a0071. A range or offset loop therefore cannot visit only the
   * provinces; list the fields explicitly.
   */
  public static int anhui = 0x7f0a006c;

  public static int aomeng = 0x7f0a0071;

  public static int beijing = 0x7f0a0094;

  public static int btn_back = 0x7f0a00c3;

  public static int btn_button = 0x7f0a00c5;

  public static int btn_cancel = 0x7f0a00c7;

  public static int btn_confirm = 0x7f0a00cb;

  public static int btn_device_setting = 0x7f0a00cd;

  public static int btn_get_device_data = 0x7f0a00d2;

  public static int btn_next = 0x7f0a00d7;

  public static int btn_update_data = 0x7f0a00e4;

  public static int calendar = 0x7f0a00f7;

  public static int cb_select = 0x7f0a0112;

  public static int cb_select_all = 0x7f0a0113;

  public static int chongqing = 0x7f0a0121;

  public static int ciw = 0x7f0a0124;

  public static int container_picker = 0x7f0a013b;

  public static int container_toolbar = 0x7f0a013c;

  public static int edit_name = 0x7f0a01a9;

  public static int et_search = 0x7f0a01d1;

  public static int et_search_location = 0x7f0a01d2;

  public static int fujian = 0x7f0a020d;

  public static int ganxu = 0x7f0a020f;

  public static int geofence_name = 0x7f0a0210;

  public static int guangdong = 0x7f0a0223;

  public static int guangxi = 0x7f0a0224;

  /**
   * This view ID is spelled guzizhou while the matching string is PROVINCE_GUIZHOU, so building
   * one name from the other does not find it.
   */
  public static int guzizhou = 0x7f0a0225;

  public static int hainan = 0x7f0a0226;

  public static int header = 0x7f0a022a;

  public static int header_title = 0x7f0a022c;

  public static int hebei = 0x7f0a0232;

  /**
   * This view ID is spelled heilongjiang while the string is PROVINCE_HEILONGJIAN, so a pairing by
   * name text misses it.
   */
  public static int heilongjiang = 0x7f0a0233;

  public static int henan = 0x7f0a0234;

  public static int horiScroll = 0x7f0a0240;

  public static int hubei = 0x7f0a0247;

  public static int hunan = 0x7f0a0248;

  public static int iv_add = 0x7f0a0297;

  public static int iv_cancel = 0x7f0a029c;

  public static int iv_connection_status = 0x7f0a029e;

  public static int iv_copy_iccid = 0x7f0a029f;

  public static int iv_copy_imei = 0x7f0a02a0;

  public static int iv_edit_name = 0x7f0a02a5;

  public static int iv_end_date = 0x7f0a02a6;

  public static int iv_exit = 0x7f0a02a7;

  public static int iv_gps_battery = 0x7f0a02ab;

  public static int iv_gps_sign = 0x7f0a02ac;

  public static int iv_icon = 0x7f0a02ad;

  public static int iv_notice = 0x7f0a02b3;

  public static int iv_ok = 0x7f0a02b4;

  public static int iv_start_date = 0x7f0a02c6;

  public static int iv_status = 0x7f0a02c7;

  public static int iv_sub = 0x7f0a02c8;

  public static int iv_title_arrow = 0x7f0a02ca;

  public static int iv_user_head = 0x7f0a02cc;

  public static int iv_user_info = 0x7f0a02cd;

  public static int jiangsu = 0x7f0a02d0;

  public static int jiangxi = 0x7f0a02d1;

  public static int jilin = 0x7f0a02d2;

  public static int layout_head_layout = 0x7f0a02e5;

  public static int liaoning = 0x7f0a0315;

  public static int lin_battery = 0x7f0a0317;

  public static int list_view = 0x7f0a0321;

  public static int ll_altitude = 0x7f0a0327;

  public static int ll_app_version = 0x7f0a0328;

  public static int ll_bind_gps = 0x7f0a0329;

  public static int ll_connection_status = 0x7f0a032c;

  public static int ll_date_set = 0x7f0a032e;

  public static int ll_device_gps_manage = 0x7f0a0331;

  public static int ll_device_manage = 0x7f0a0332;

  public static int ll_device_ota = 0x7f0a0333;

  public static int ll_download = 0x7f0a0334;

  public static int ll_geofence = 0x7f0a0339;

  public static int ll_gps_data = 0x7f0a033a;

  public static int ll_gps_info = 0x7f0a033b;

  public static int ll_gps_ota = 0x7f0a033c;

  public static int ll_info = 0x7f0a033e;

  public static int ll_location = 0x7f0a033f;

  public static int ll_logout = 0x7f0a0341;

  public static int ll_navigation = 0x7f0a0349;

  public static int ll_off_line_map = 0x7f0a034b;

  public static int ll_ota = 0x7f0a034c;

  public static int ll_parking_tilt = 0x7f0a034d;

  public static int ll_privacy_policy = 0x7f0a034f;

  public static int ll_remote_monitor = 0x7f0a0352;

  public static int ll_report = 0x7f0a0353;

  public static int ll_search = 0x7f0a0355;

  public static int ll_sign = 0x7f0a0356;

  public static int ll_sim_card = 0x7f0a0357;

  public static int ll_title = 0x7f0a035a;

  public static int ll_trips = 0x7f0a035c;

  public static int ll_user_agreement = 0x7f0a035d;

  public static int ll_user_info = 0x7f0a035e;

  public static int ll_version = 0x7f0a035f;

  public static int ll_wifi_recorder = 0x7f0a0361;

  public static int map = 0x7f0a0381;

  public static int map_view = 0x7f0a0386;

  public static int neimenggu = 0x7f0a0425;

  public static int ningxia = 0x7f0a042c;

  public static int pb_battery = 0x7f0a046e;

  /**
   * picker_day, picker_month and picker_year are three separate IDs. Each must exist in whichever
   * picker layout is inflated, or a lookup by that ID finds nothing.
   */
  public static int picker_day = 0x7f0a0474;

  public static int picker_month = 0x7f0a0475;

  public static int picker_year = 0x7f0a0476;

  public static int process_dialog_progress_bar = 0x7f0a04ab;

  public static int process_dialog_text = 0x7f0a04ac;

  public static int qinghai = 0x7f0a04c6;

  public static int ra_root = 0x7f0a04c9;

  public static int rb_alipay = 0x7f0a04cc;

  public static int rb_wxpay = 0x7f0a04d3;

  public static int rg_items = 0x7f0a04de;

  public static int rg_payway = 0x7f0a04df;

  public static int rv = 0x7f0a04fe;

  public static int rv_search_poi = 0x7f0a0500;

  public static int sanxi = 0x7f0a0505;

  public static int sb_radius = 0x7f0a050c;

  public static int shandong = 0x7f0a053c;

  public static int shanghai = 0x7f0a053d;

  public static int shanxi = 0x7f0a053e;

  public static int sichuan = 0x7f0a054c;

  public static int taiwan = 0x7f0a05b0;

  public static int tianjing = 0x7f0a05d5;

  public static int tip_size_view = 0x7f0a05da;

  public static int tip_view = 0x7f0a05db;

  public static int toolbar = 0x7f0a05ef;

  public static int toolbar_back = 0x7f0a05f0;

  public static int tv_altitude = 0x7f0a0633;

  public static int tv_battery = 0x7f0a0638;

  public static int tv_bind_gps = 0x7f0a063b;

  public static int tv_brand = 0x7f0a063c;

  public static int tv_connect_status = 0x7f0a063f;

  public static int tv_content = 0x7f0a0640;

  public static int tv_device_model = 0x7f0a0655;

  public static int tv_device_name = 0x7f0a0656;

  public static int tv_device_type = 0x7f0a0659;

  public static int tv_device_version = 0x7f0a065b;

  public static int tv_drive_distance = 0x7f0a065f;

  public static int tv_drive_time = 0x7f0a0660;

  public static int tv_duration = 0x7f0a0661;

  public static int tv_end_date = 0x7f0a0664;

  public static int tv_fix_point = 0x7f0a0669;

  public static int tv_geofence = 0x7f0a066c;

  public static int tv_has_buy = 0x7f0a066d;

  public static int tv_iccid = 0x7f0a0674;

  public static int tv_imei = 0x7f0a0675;

  public static int tv_lat = 0x7f0a0679;

  public static int tv_lat_lon = 0x7f0a067a;

  public static int tv_lng = 0x7f0a067d;

  public static int tv_location_str = 0x7f0a0680;

  public static int tv_location_time = 0x7f0a0681;

  public static int tv_max = 0x7f0a0685;

  public static int tv_min = 0x7f0a0689;

  public static int tv_model = 0x7f0a068b;

  public static int tv_name = 0x7f0a068f;

  public static int tv_navi_type = 0x7f0a0690;

  public static int tv_nick_name = 0x7f0a0691;

  public static int tv_note = 0x7f0a0692;

  public static int tv_open_parking = 0x7f0a0694;

  public static int tv_parking_tilt = 0x7f0a0695;

  public static int tv_pay_now = 0x7f0a0696;

  public static int tv_price = 0x7f0a069a;

  public static int tv_radar_version = 0x7f0a069e;

  public static int tv_realtime_location = 0x7f0a06a0;

  public static int tv_remote_monitor = 0x7f0a06a6;

  public static int tv_sim = 0x7f0a06b2;

  public static int tv_single = 0x7f0a06b3;

  public static int tv_soft_version = 0x7f0a06b6;

  public static int tv_start_date = 0x7f0a06ba;

  public static int tv_status = 0x7f0a06be;

  public static int tv_support_device_ota = 0x7f0a06bf;

  public static int tv_support_geofence = 0x7f0a06c0;

  public static int tv_support_gps_ota = 0x7f0a06c1;

  public static int tv_support_parking_tilt = 0x7f0a06c2;

  public static int tv_support_remote_video = 0x7f0a06c3;

  public static int tv_support_wifi_recorder = 0x7f0a06c4;

  public static int tv_title = 0x7f0a06cc;

  public static int tv_total_price = 0x7f0a06d0;

  public static int tv_trips_start = 0x7f0a06d1;

  public static int tv_user_name = 0x7f0a06d3;

  public static int tv_version_new = 0x7f0a06d5;

  public static int tv_voice_version = 0x7f0a06d7;

  public static int xianggang = 0x7f0a0726;

  public static int xinjiang = 0x7f0a0727;

  public static int xizang = 0x7f0a0728;

  public static int yunnan = 0x7f0a0729;

  public static int zhejiang = 0x7f0a072a;

  /**
   * Private constructor: holder of IDs only.
   */
  private id() {}
}

/**
 * Layout resource IDs for inflation. They share no values with view IDs, so passing one where a
 * view ID is expected finds no view.
 */
public static final class layout {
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
  private layout() {}
}

/**
 * String resource IDs. The ID stays the same for every language and the text is chosen by the
 * current locale at lookup time. The fields are not final, so they are not constant expressions.
 */
public static final class string {
  /**
   * PROVINCE_ANHUI to PROVINCE_ZHEJIANG are contiguous, 0x7f1300e4 to 0x7f130105. That is 0x21 + 1
   * = 34 entries, one for each of the 34 province view IDs. They stay contiguous only while no
   * other string name sorts inside the PROVINCE_ prefix.
   */
  public static int PROVINCE_ANHUI = 0x7f1300e4;

  public static int PROVINCE_AOMENG = 0x7f1300e5;

  public static int PROVINCE_BEIJING = 0x7f1300e6;

  public static int PROVINCE_CHONGQING = 0x7f1300e7;

  public static int PROVINCE_FUJIAN = 0x7f1300e8;

  public static int PROVINCE_GANXU = 0x7f1300e9;

  public static int PROVINCE_GUANGDONG = 0x7f1300ea;

  public static int PROVINCE_GUANGXI = 0x7f1300eb;

  public static int PROVINCE_GUIZHOU = 0x7f1300ec;

  public static int PROVINCE_HAINAN = 0x7f1300ed;

  public static int PROVINCE_HEBEI = 0x7f1300ee;

  public static int PROVINCE_HEILONGJIAN = 0x7f1300ef;

  public static int PROVINCE_HENAN = 0x7f1300f0;

  public static int PROVINCE_HUBEI = 0x7f1300f1;

  public static int PROVINCE_HUNAN = 0x7f1300f2;

  public static int PROVINCE_JIANGSU = 0x7f1300f3;

  public static int PROVINCE_JIANGXI = 0x7f1300f4;

  public static int PROVINCE_JILIN = 0x7f1300f5;

  public static int PROVINCE_LIAONING = 0x7f1300f6;

  public static int PROVINCE_NEIMENGGU = 0x7f1300f7;

  public static int PROVINCE_NINGXIA = 0x7f1300f8;

  public static int PROVINCE_QINGHAI = 0x7f1300f9;

  public static int PROVINCE_SANXI = 0x7f1300fa;

  public static int PROVINCE_SHANDONG = 0x7f1300fb;

  public static int PROVINCE_SHANGHAI = 0x7f1300fc;

  public static int PROVINCE_SHANXI = 0x7f1300fd;

  public static int PROVINCE_SICHUAN = 0x7f1300fe;

  public static int PROVINCE_TAIWAN = 0x7f1300ff;

  public static int PROVINCE_TIANJING = 0x7f130100;

  public static int PROVINCE_XIANGGANG = 0x7f130101;

  public static int PROVINCE_XINJIANG = 0x7f130102;

  public static int PROVINCE_XIZANG = 0x7f130103;

  public static int PROVINCE_YUNNAN = 0x7f130104;

  public static int PROVINCE_ZHEJIANG = 0x7f130105;

  /**
   * TYPE_SHOW_ IDs follow text order, not numeric order. TYPE_SHOW_1 is 0x7f130158, TYPE_SHOW_10
   * is 0x7f130159 and TYPE_SHOW_2 is 0x7f130163. A suffix n therefore does not map to 0x7f130158 +
   * n - 1; look each one up by field.
   */
  public static int TYPE_SHOW_1 = 0x7f130158;

  public static int TYPE_SHOW_10 = 0x7f130159;

  public static int TYPE_SHOW_11 = 0x7f13015a;

  public static int TYPE_SHOW_12 = 0x7f13015b;

  public static int TYPE_SHOW_13 = 0x7f13015c;

  public static int TYPE_SHOW_14 = 0x7f13015d;

  public static int TYPE_SHOW_15 = 0x7f13015e;

  public static int TYPE_SHOW_16 = 0x7f13015f;

  public static int TYPE_SHOW_17 = 0x7f130160;

  public static int TYPE_SHOW_18 = 0x7f130161;

  public static int TYPE_SHOW_19 = 0x7f130162;

  public static int TYPE_SHOW_2 = 0x7f130163;

  public static int TYPE_SHOW_20 = 0x7f130164;

  public static int TYPE_SHOW_21 = 0x7f130165;

  public static int TYPE_SHOW_22 = 0x7f130166;

  public static int TYPE_SHOW_23 = 0x7f130167;

  public static int TYPE_SHOW_24 = 0x7f130168;

  public static int TYPE_SHOW_25 = 0x7f130169;

  /**
   * TYPE_SHOW_255 sorts between _25 (0x7f130169) and _26 (0x7f13016b), so it takes 0x7f13016a.
   * Every ID after it is one higher than a purely numeric order would give.
   */
  public static int TYPE_SHOW_255 = 0x7f13016a;

  public static int TYPE_SHOW_26 = 0x7f13016b;

  public static int TYPE_SHOW_27 = 0x7f13016c;

  public static int TYPE_SHOW_28 = 0x7f13016d;

  public static int TYPE_SHOW_29 = 0x7f13016e;

  public static int TYPE_SHOW_3 = 0x7f13016f;

  public static int TYPE_SHOW_30 = 0x7f130170;

  public static int TYPE_SHOW_31 = 0x7f130171;

  public static int TYPE_SHOW_32 = 0x7f130172;

  public static int TYPE_SHOW_33 = 0x7f130173;

  public static int TYPE_SHOW_34 = 0x7f130174;

  public static int TYPE_SHOW_35 = 0x7f130175;

  public static int TYPE_SHOW_36 = 0x7f130176;

  public static int TYPE_SHOW_37 = 0x7f130177;

  public static int TYPE_SHOW_38 = 0x7f130178;

  public static int TYPE_SHOW_39 = 0x7f130179;

  public static int TYPE_SHOW_4 = 0x7f13017a;

  public static int TYPE_SHOW_40 = 0x7f13017b;

  public static int TYPE_SHOW_41 = 0x7f13017c;

  public static int TYPE_SHOW_42 = 0x7f13017d;

  public static int TYPE_SHOW_43 = 0x7f13017e;

  public static int TYPE_SHOW_44 = 0x7f13017f;

  public static int TYPE_SHOW_45 = 0x7f130180;

  public static int TYPE_SHOW_46 = 0x7f130181;

  public static int TYPE_SHOW_47 = 0x7f130182;

  public static int TYPE_SHOW_48 = 0x7f130183;

  public static int TYPE_SHOW_49 = 0x7f130184;

  public static int TYPE_SHOW_5 = 0x7f130185;

  public static int TYPE_SHOW_50 = 0x7f130186;

  public static int TYPE_SHOW_51 = 0x7f130187;

  public static int TYPE_SHOW_52 = 0x7f130188;

  public static int TYPE_SHOW_53 = 0x7f130189;

  public static int TYPE_SHOW_54 = 0x7f13018a;

  public static int TYPE_SHOW_55 = 0x7f13018b;

  public static int TYPE_SHOW_56 = 0x7f13018c;

  public static int TYPE_SHOW_57 = 0x7f13018d;

  public static int TYPE_SHOW_58 = 0x7f13018e;

  public static int TYPE_SHOW_59 = 0x7f13018f;

  public static int TYPE_SHOW_6 = 0x7f130190;

  public static int TYPE_SHOW_60 = 0x7f130191;

  public static int TYPE_SHOW_61 = 0x7f130192;

  public static int TYPE_SHOW_62 = 0x7f130193;

  public static int TYPE_SHOW_63 = 0x7f130194;

  public static int TYPE_SHOW_64 = 0x7f130195;

  public static int TYPE_SHOW_65 = 0x7f130196;

  public static int TYPE_SHOW_66 = 0x7f130197;

  public static int TYPE_SHOW_67 = 0x7f130198;

  public static int TYPE_SHOW_68 = 0x7f130199;

  public static int TYPE_SHOW_69 = 0x7f13019a;

  public static int TYPE_SHOW_7 = 0x7f13019b;

  public static int TYPE_SHOW_70 = 0x7f13019c;

  public static int TYPE_SHOW_8 = 0x7f13019d;

  public static int TYPE_SHOW_9 = 0x7f13019e;

  /**
   * The block from _1 to _92 spans 0x7f130158 to 0x7f1301a1, which is 74 IDs. That covers 1 to 70
   * plus 90, 91, 92 and 255, and there is no ID for 71 to 89.
   */
  public static int TYPE_SHOW_90 = 0x7f13019f;

  public static int TYPE_SHOW_91 = 0x7f1301a0;

  public static int TYPE_SHOW_92 = 0x7f1301a1;

  /**
   * The uppercase PROVINCE_ and TYPE_SHOW_ names sort before all lowercase names, so lowercase
   * strings start here.
   */
  public static int active_amap_on_phone = 0x7f130215;

  public static int active_code_error = 0x7f130216;

  public static int active_fail = 0x7f130217;

  public static int active_success = 0x7f130218;

  public static int add_device = 0x7f13021b;

  public static int add_fail = 0x7f13021c;

  public static int add_geofence = 0x7f13021d;

  public static int agree = 0x7f130220;

  public static int agree_protocol_to_use_app = 0x7f130221;

  public static int ai_recommend = 0x7f130222;

  public static int alipay = 0x7f130224;

  public static int alipay_appid = 0x7f130225;

  public static int alipay_priv_key = 0x7f130226;

  public static int all_perm_notice = 0x7f130227;

  public static int already_bind = 0x7f130229;

  public static int android_auto = 0x7f13022c;

  public static int app_name = 0x7f130230;

  public static int auth_code_error = 0x7f130233;

  public static int avoid_traffic = 0x7f130238;

  public static int avoiding_congestion = 0x7f130239;

  public static int background_restricted = 0x7f13023b;

  public static int big_car_speed_select = 0x7f13024a;

  public static int big_car_type_select = 0x7f13024b;

  public static int bind = 0x7f13024c;

  public static int bind_device = 0x7f13024d;

  public static int bind_gps = 0x7f13024f;

  public static int broadcast_concise = 0x7f130258;

  public static int broadcast_detail = 0x7f130259;

  public static int broadcast_mini = 0x7f13025a;

  public static int buy_device_id = 0x7f130268;

  public static int buy_fail = 0x7f130269;

  public static int buy_note = 0x7f13026a;

  public static int buy_srvice = 0x7f13026b;

  public static int buy_success = 0x7f13026c;

  public static int cancel = 0x7f130280;

  public static int cancel_connect = 0x7f130281;

  public static int car_info = 0x7f130284;

  public static int car_number = 0x7f130285;

  public static int change_device = 0x7f130287;

  public static int change_device_fail = 0x7f130288;

  public static int change_user = 0x7f13028a;

  public static int changing_to_p2p = 0x7f13028c;

  public static int changing_to_wifi = 0x7f13028d;

  public static int check_tip = 0x7f1302a0;

  public static int code_error = 0x7f1302af;

  public static int confirm = 0x7f1302c3;

  public static int confirm_ap_mode = 0x7f1302c4;

  public static int confirm_change_navitype = 0x7f1302c5;

  public static int confirm_exit_projection = 0x7f1302c8;

  public static int confirm_p2p_mode = 0x7f1302c9;

  public static int confirm_pay = 0x7f1302ca;

  public static int confirm_unbind = 0x7f1302cb;

  public static int connect_wifi_error = 0x7f1302cd;

  public static int connected = 0x7f1302ce;

  public static int connecting = 0x7f1302cf;

  public static int content_logout = 0x7f1302d4;

  /**
   * The trailing underscore is required because continue is a reserved word in Java and cannot be
   * a field name.
   */
  public static int continue_ = 0x7f1302d5;

  public static int continue_connect = 0x7f1302d6;

  public static int date_format = 0x7f1302e5;

  public static int date_set = 0x7f1302e7;

  public static int day = 0x7f1302e9;

  public static int day_night = 0x7f1302ea;

  public static int day_of_month = 0x7f1302eb;

  public static int default_route_type = 0x7f1302ef;

  public static int desc_download = 0x7f1302fa;

  public static int desc_new_version = 0x7f1302fb;

  public static int desc_ota = 0x7f1302fc;

  public static int desc_sim_card = 0x7f1302fd;

  public static int desc_wifi_recorder = 0x7f1302fe;

  public static int device_check_error = 0x7f130300;

  public static int device_info = 0x7f130306;

  public static int device_list = 0x7f130308;

  public static int device_model = 0x7f13030a;

  public static int device_model_1 = 0x7f13030b;

  public static int device_name = 0x7f13030c;

  public static int device_not_support = 0x7f13030d;

  public static int device_not_supported = 0x7f13030e;

  public static int device_power = 0x7f130310;

  public static int device_signal = 0x7f130312;

  public static int device_status = 0x7f130313;

  public static int direct_select = 0x7f130319;

  public static int disagree = 0x7f13031b;

  public static int disconnect_sub_content = 0x7f13031e;

  public static int disconnected = 0x7f13031f;

  public static int displacement = 0x7f130321;

  public static int drive_trips = 0x7f13032b;

  public static int edit_device = 0x7f13032e;

  public static int edit_geofence_title = 0x7f130330;

  public static int edit_name = 0x7f130331;

  public static int edog_country_select = 0x7f130332;

  public static int edog_param_select = 0x7f130333;

  public static int edog_province_select = 0x7f130334;

  public static int edog_update = 0x7f130335;

  public static int email_exited = 0x7f130339;

  public static int enter = 0x7f130341;

  public static int enter_projection = 0x7f130342;

  public static int error = 0x7f130344;

  public static int exit = 0x7f130347;

  public static int exit_app = 0x7f130348;

  public static int exit_navi = 0x7f130349;

  public static int exit_or_change_accout = 0x7f13034a;

  public static int exit_projection = 0x7f13034b;

  public static int exit_user = 0x7f13034d;

  public static int expires_date = 0x7f130358;

  public static int fast_request_please_try_again = 0x7f130367;

  public static int forever = 0x7f130374;

  public static int forgot_password = 0x7f130376;

  public static int get_verification_code = 0x7f130387;

  public static int goto_system_wifi = 0x7f13038c;

  public static int gps_battery = 0x7f13038e;

  public static int gps_device = 0x7f13038f;

  public static int gps_firm_version = 0x7f130390;

  public static int gps_manager = 0x7f130391;

  public static int gps_offline = 0x7f130392;

  public static int gps_sign = 0x7f130393;

  public static int has_buy = 0x7f130399;

  public static int has_copyed = 0x7f13039a;

  public static int heavy_select = 0x7f13039d;

  public static int height_select = 0x7f13039e;

  public static int high_speed_no = 0x7f1303a4;

  public static int high_speed_priority = 0x7f1303a5;

  public static int hint_search_address = 0x7f1303aa;

  public static int home_destination_label = 0x7f1303ab;

  public static int iccid = 0x7f1303b6;

  public static int imei_number = 0x7f1303bf;

  public static int insurance_date = 0x7f1303c7;

  public static int interval_colecity_distance_select = 0x7f1303c8;

  public static int interval_colecity_sub_distance_select = 0x7f1303c9;

  public static int kilometer = 0x7f1303cc;

  public static int learn_our_protect = 0x7f1303e2;

  public static int less_charge = 0x7f1303e6;

  public static int loading = 0x7f1303ea;

  public static int location_permission_error = 0x7f1303f5;

  public static int login = 0x7f1303f7;

  public static int login_fail = 0x7f1303f8;

  public static int login_inputpassword = 0x7f1303f9;

  public static int login_inputphonenumber = 0x7f1303fa;

  public static int login_login = 0x7f1303fb;

  public static int login_logining = 0x7f1303fc;

  public static int login_no_user_or_password = 0x7f1303fd;

  public static int login_password = 0x7f1303fe;

  public static int login_phonenumber = 0x7f1303ff;

  public static int login_timeout = 0x7f130400;

  public static int login_with_password = 0x7f130401;

  public static int login_with_verification_code = 0x7f130402;

  public static int logout = 0x7f130403;

  public static int logout_fail = 0x7f130404;

  public static int logout_success = 0x7f130405;

  public static int mac_not_active = 0x7f130453;

  public static int mac_not_exsit = 0x7f130454;

  public static int machine_bluetooth_tips = 0x7f130455;

  public static int machine_boot_version = 0x7f130456;

  public static int machine_connect_error = 0x7f130457;

  public static int machine_connecting = 0x7f130458;

  public static int machine_data_too_big = 0x7f130459;

  public static int machine_edog_version = 0x7f13045a;

  public static int machine_get_info = 0x7f13045b;

  public static int machine_get_info_ok = 0x7f13045c;

  public static int machine_get_version_error = 0x7f13045d;

  public static int machine_interfere_version = 0x7f13045e;

  public static int machine_name = 0x7f13045f;

  public static int machine_not_found_device = 0x7f130460;

  public static int machine_operate_tip1 = 0x7f130461;

  public static int machine_operate_tip2 = 0x7f130462;

  public static int machine_operate_tip3 = 0x7f130463;

  public static int machine_operate_tip_bt_in_update = 0x7f130464;

  public static int machine_operate_tip_hid_in_update = 0x7f130465;

  public static int machine_operate_tips = 0x7f130466;

  public static int machine_press_key_tips = 0x7f130467;

  public static int machine_send_ok_and_wait = 0x7f130468;

  public static int machine_send_setting_ok = 0x7f130469;

  /**
   * The machine_setting entries are contiguous from 0x7f13046a to 0x7f130495 only because their
   * names share a prefix. Adding a string with that prefix shifts every later value.
   */
  public static int machine_setting = 0x7f13046a;

  public static int machine_setting_ai_interfere = 0x7f13046b;

  public static int machine_setting_aodi_interfere = 0x7f13046c;

  public static int machine_setting_car_mod = 0x7f13046d;

  public static int machine_setting_car_mod_big = 0x7f13046e;

  public static int machine_setting_car_mod_small = 0x7f13046f;

  public static int machine_setting_error = 0x7f130470;

  public static int machine_setting_gps_life_port = 0x7f130471;

  public static int machine_setting_gps_redlight_port = 0x7f130472;

  public static int machine_setting_gps_traffic_port = 0x7f130473;

  /**
   * machine_setting_k and k1 to k5 run 0x7f130474 to 0x7f130479, so k + 3 equals k3 (0x7f130477)
   * today. That holds only while no other name sorts among them.
   */
  public static int machine_setting_k = 0x7f130474;

  public static int machine_setting_k1 = 0x7f130475;

  public static int machine_setting_k2 = 0x7f130476;

  public static int machine_setting_k3 = 0x7f130477;

  public static int machine_setting_k4 = 0x7f130478;

  public static int machine_setting_k5 = 0x7f130479;

  /**
   * machine_setting_ka and ka1 to ka5 follow directly, 0x7f13047a to 0x7f13047f, and the same
   * caveat applies.
   */
  public static int machine_setting_ka = 0x7f13047a;

  public static int machine_setting_ka1 = 0x7f13047b;

  public static int machine_setting_ka2 = 0x7f13047c;

  public static int machine_setting_ka3 = 0x7f13047d;

  public static int machine_setting_ka4 = 0x7f13047e;

  public static int machine_setting_ka5 = 0x7f13047f;

  public static int machine_setting_ku = 0x7f130480;

  public static int machine_setting_laser = 0x7f130481;

  public static int machine_setting_light_color = 0x7f130482;

  public static int machine_setting_light_color_blue = 0x7f130483;

  public static int machine_setting_light_color_green = 0x7f130484;

  public static int machine_setting_light_color_red = 0x7f130485;

  public static int machine_setting_mtr = 0x7f130486;

  public static int machine_setting_radar_gandu = 0x7f130487;

  public static int machine_setting_radar_gandu_hight = 0x7f130488;

  public static int machine_setting_radar_gandu_middle = 0x7f130489;

  public static int machine_setting_radar_speed_limit = 0x7f13048a;

  public static int machine_setting_radar_speed_limit_auto = 0x7f13048b;

  public static int machine_setting_radar_type = 0x7f13048c;

  public static int machine_setting_radar_type_narrow = 0x7f13048d;

  public static int machine_setting_radar_type_wide = 0x7f13048e;

  public static int machine_setting_singure = 0x7f13048f;

  public static int machine_setting_speed_alarm = 0x7f130490;

  public static int machine_setting_speed_mod = 0x7f130491;

  public static int machine_setting_st = 0x7f130492;

  public static int machine_setting_time_zoom = 0x7f130493;

  public static int machine_setting_up_speed_cotinuous = 0x7f130494;

  public static int machine_setting_x = 0x7f130495;

  public static int machine_soft_version = 0x7f130496;

  public static int machine_sound_version = 0x7f130497;

  public static int machine_tip_update_new = 0x7f130498;

  public static int machine_update = 0x7f130499;

  public static int machine_update_error = 0x7f13049a;

  public static int machine_update_file_error = 0x7f13049b;

  public static int machine_update_ok = 0x7f13049c;

  public static int machine_use_bluetooth = 0x7f13049d;

  public static int main_info_change_password = 0x7f13049e;

  public static int main_info_change_password_ing = 0x7f13049f;

  public static int main_info_change_password_ok = 0x7f1304a0;

  public static int main_info_complain_type = 0x7f1304a1;

  public static int main_info_complain_type_select = 0x7f1304a2;

  public static int main_info_complain_type_voice = 0x7f1304a3;

  public static int main_info_data_uploading = 0x7f1304a4;

  public static int main_info_data_version_tips = 0x7f1304a5;

  public static int main_info_download_update = 0x7f1304a6;

  public static int main_info_download_update_ok = 0x7f1304a7;

  public static int main_info_edog_opened = 0x7f1304a8;

  public static int main_info_edog_opened_close = 0x7f1304a9;

  public static int main_info_edog_opened_close_tips = 0x7f1304aa;

  public static int main_info_edog_opened_open = 0x7f1304ab;

  public static int main_info_edog_opened_open_tips = 0x7f1304ac;

  public static int main_info_example1 = 0x7f1304ad;

  public static int main_info_example2 = 0x7f1304ae;

  public static int main_info_example3 = 0x7f1304af;

  public static int main_info_example4 = 0x7f1304b0;

  public static int main_info_listening = 0x7f1304b1;

  public static int main_info_login_login = 0x7f1304b2;

  public static int main_info_machine_ip = 0x7f1304b3;

  public static int main_info_map_show_type = 0x7f1304b4;

  public static int main_info_map_show_type_car = 0x7f1304b5;

  public static int main_info_map_show_type_north = 0x7f1304b6;

  public static int main_info_month_number = 0x7f1304b7;

  public static int main_info_month_pass_number = 0x7f1304b8;

  public static int main_info_month_reject_number = 0x7f1304b9;

  public static int main_info_no_talk = 0x7f1304ba;

  public static int main_info_normal = 0x7f1304bb;

  public static int main_info_open_edog = 0x7f1304bc;

  public static int main_info_open_track = 0x7f1304bd;

  public static int main_info_prev_complain = 0x7f1304be;

  public static int main_info_start_gps_simulation = 0x7f1304bf;

  public static int main_info_start_gps_simulation_start_tips = 0x7f1304c0;

  public static int main_info_start_gps_simulation_stop_tips = 0x7f1304c1;

  public static int main_info_title = 0x7f1304c2;

  public static int main_info_total_number = 0x7f1304c3;

  public static int main_info_total_pass_number = 0x7f1304c4;

  public static int main_info_total_reject_number = 0x7f1304c5;

  public static int main_info_track_empty = 0x7f1304c6;

  public static int main_info_track_uploaded = 0x7f1304c7;

  public static int main_info_track_uploading = 0x7f1304c8;

  public static int main_info_unlocal = 0x7f1304c9;

  public static int main_info_update = 0x7f1304ca;

  public static int main_info_upload_ok = 0x7f1304cb;

  public static int main_info_voice_upload_error = 0x7f1304cc;

  public static int main_info_voice_uploading = 0x7f1304cd;

  public static int main_info_voice_version_tips = 0x7f1304ce;

  public static int main_machine = 0x7f1304cf;

  public static int main_map = 0x7f1304d0;

  public static int main_map_key_char = 0x7f1304d1;

  public static int main_map_metre = 0x7f1304d2;

  public static int main_map_only_edit_radar = 0x7f1304d3;

  public static int main_map_radius = 0x7f1304d4;

  public static int main_map_search = 0x7f1304d5;

  public static int main_map_tips_unlocal = 0x7f1304d6;

  public static int main_map_tips_upload_radar = 0x7f1304d7;

  public static int main_map_touch_tips = 0x7f1304d8;

  public static int main_opeate = 0x7f1304d9;

  public static int main_operate_add = 0x7f1304da;

  public static int main_operate_big_speed_limie = 0x7f1304db;

  public static int main_operate_change = 0x7f1304dc;

  public static int main_operate_delete = 0x7f1304dd;

  public static int main_operate_delete_tips = 0x7f1304de;

  public static int main_operate_distance = 0x7f1304df;

  public static int main_operate_speed_limie = 0x7f1304e0;

  public static int main_play = 0x7f1304e1;

  public static int main_road_priority = 0x7f1304e2;

  public static int main_setting = 0x7f1304e3;

  public static int meter = 0x7f130512;

  public static int mixing_music = 0x7f130537;

  public static int mixing_none = 0x7f130538;

  public static int mixing_type = 0x7f130539;

  public static int mixing_under = 0x7f13053a;

  public static int mode_auto = 0x7f13053b;

  public static int mode_daytime = 0x7f13053c;

  public static int mode_night = 0x7f13053d;

  public static int modify_fail = 0x7f13053e;

  public static int modify_pwd = 0x7f13053f;

  public static int month = 0x7f130542;

  public static int moto_brand = 0x7f130543;

  public static int moto_model = 0x7f130544;

  public static int moto_navigation = 0x7f130545;

  public static int my_location = 0x7f1305a1;

  public static int name_bike = 0x7f1305a2;

  public static int name_car = 0x7f1305a3;

  public static int name_ebike = 0x7f1305a4;

  public static int name_moto = 0x7f1305a6;

  public static int navi_broadcast = 0x7f1305a7;

  public static int navi_ebike = 0x7f1305a8;

  public static int navi_emulator = 0x7f1305a9;

  public static int navi_moto = 0x7f1305aa;

  public static int navi_phone = 0x7f1305ab;

  public static int navi_projection = 0x7f1305ac;

  public static int navi_regard = 0x7f1305ad;

  public static int navi_setting = 0x7f1305ae;

  public static int navi_type = 0x7f1305af;

  public static int navi_type_desc = 0x7f1305b0;

  public static int navigation_active = 0x7f1305b1;

  public static int navigation_arrived = 0x7f1305b2;

  public static int navigation_rerouting = 0x7f1305b4;

  public static int navitype_not_activie = 0x7f1305b5;

  public static int need_backgroud_location = 0x7f1305b8;

  public static int need_backgroud_location_setting = 0x7f1305b9;

  public static int need_blutooth_perm = 0x7f1305ba;

  public static int network_error_please_check_network = 0x7f1305bd;

  public static int next_step = 0x7f1305c1;

  public static int no_device = 0x7f1305c4;

  public static int no_device_id = 0x7f1305c5;

  public static int no_gps_signl = 0x7f1305c7;

  public static int no_insurance_date = 0x7f1305c8;

  public static int no_plate = 0x7f1305ca;

  public static int no_remind_again = 0x7f1305cb;

  public static int no_result = 0x7f1305cc;

  public static int no_route_searched = 0x7f1305cd;

  public static int not_searched = 0x7f1305d2;

  public static int not_support_device = 0x7f1305d5;

  public static int notice = 0x7f1305d6;

  public static int notice_add_device = 0x7f1305d7;

  public static int notice_ap_mode = 0x7f1305d8;

  public static int notice_ap_mode1 = 0x7f1305d9;

  public static int notice_enter_deviceid = 0x7f1305db;

  public static int notice_gps_update = 0x7f1305dd;

  public static int notice_open_parking = 0x7f1305de;

  public static int notice_open_scan = 0x7f1305df;

  public static int notice_open_wifi = 0x7f1305e0;

  public static int notice_p2p_mode = 0x7f1305e1;

  public static int notice_p2p_mode1 = 0x7f1305e2;

  public static int notice_reset_default = 0x7f1305e3;

  public static int notice_wifi_mode = 0x7f1305e4;

  public static int ok = 0x7f1305e9;

  public static int on_buying = 0x7f1305eb;

  public static int on_scanning = 0x7f1305ee;

  public static int on_search_route = 0x7f1305ef;

  public static int order_fail = 0x7f1305fb;

  public static int password_login = 0x7f130607;

  public static int pay_fail = 0x7f13060e;

  public static int pay_note = 0x7f13060f;

  public static int pay_now = 0x7f130610;

  public static int perm_camera = 0x7f130611;

  public static int phone_exit = 0x7f130615;

  public static int phone_not_exit = 0x7f130616;

  public static int please_enter_check_date = 0x7f130639;

  public static int please_enter_email = 0x7f13063a;

  public static int please_enter_gps_imei = 0x7f13063b;

  public static int please_enter_name = 0x7f13063c;

  public static int please_enter_the_password = 0x7f13063e;

  public static int please_enter_the_phone = 0x7f13063f;

  public static int please_enter_the_verification_code = 0x7f130640;

  public static int please_input_active_code = 0x7f130643;

  public static int please_input_carnumber = 0x7f130644;

  public static int please_input_device_id = 0x7f130647;

  public static int please_input_device_plate = 0x7f130648;

  public static int please_input_displacement = 0x7f130649;

  public static int please_login_on_phone = 0x7f130651;

  public static int please_open_gps = 0x7f130652;

  public static int please_select_device_brand = 0x7f130655;

  public static int please_select_device_model = 0x7f130656;

  public static int pls_install_alipay = 0x7f13065a;

  public static int pls_install_wechat = 0x7f13065b;

  public static int pls_select_goods = 0x7f13065c;

  public static int privacy_policy = 0x7f130670;

  public static int progress = 0x7f130672;

  public static int projection = 0x7f130673;

  public static int projection_auto_connected = 0x7f130674;

  public static int projection_connect = 0x7f130675;

  public static int projection_disconnect = 0x7f130676;

  public static int projection_navi_connected = 0x7f130677;

  public static int projection_navi_connecting = 0x7f130678;

  public static int projection_navi_enter = 0x7f130679;

  public static int projection_navi_in = 0x7f13067a;

  public static int projection_wait_connect = 0x7f13067b;

  public static int protocol1 = 0x7f13067c;

  public static int protocol3 = 0x7f13067d;

  public static int protocol_title = 0x7f13067e;

  public static int radar_param_select = 0x7f1306d2;

  public static int reach = 0x7f1306d7;

  public static int realtime_location = 0x7f1306d8;

  public static int recorder_list = 0x7f1306db;

  public static int regard_facing_up = 0x7f1306dd;

  public static int regard_north_up = 0x7f1306de;

  public static int register = 0x7f1306df;

  public static int register_date = 0x7f1306e0;

  public static int register_success = 0x7f1306e1;

  public static int registration = 0x7f1306e2;

  public static int resend_code = 0x7f1306ec;

  public static int reset = 0x7f1306ed;

  public static int reset_default = 0x7f1306f0;

  public static int reset_now = 0x7f1306f2;

  public static int reset_success = 0x7f1306f4;

  public static int restrict_area = 0x7f1306f5;

  public static int restrict_reason = 0x7f1306f6;

  public static int restrict_time = 0x7f1306f7;

  public static int resume_navi = 0x7f1306f8;

  public static int retric_info_des = 0x7f1306f9;

  public static int rice = 0x7f1306fa;

  public static int route = 0x7f1306fc;

  public static int safe_type_select = 0x7f1306fd;

  public static int scanning = 0x7f130701;

  public static int search_geofence = 0x7f130709;

  public static int search_location = 0x7f13070a;

  public static int search_route_fail = 0x7f13070c;

  public static int select_all = 0x7f13071d;

  public static int send_code_fail = 0x7f130722;

  public static int small_car_speed_select = 0x7f130740;

  public static int soft_version = 0x7f130743;

  public static int speed_type_select = 0x7f130748;

  public static int start_navi = 0x7f13074a;

  public static int start_navi_fail = 0x7f13074b;

  public static int stripe_pk = 0x7f130898;

  public static int sure_exit = 0x7f1308db;

  public static int switch_fail = 0x7f1308dc;

  public static int switch_success = 0x7f1308de;

  public static int switch_to_p2p = 0x7f1308e2;

  public static int switch_to_wifi = 0x7f1308e5;

  public static int time_priority = 0x7f1308f8;

  public static int tips = 0x7f130902;

  public static int title_altitude = 0x7f130903;

  public static int title_device_brand = 0x7f130908;

  public static int title_device_id = 0x7f130909;

  public static int title_device_model = 0x7f13090a;

  public static int title_device_ota = 0x7f13090b;

  public static int title_device_plate = 0x7f13090c;

  public static int title_download_video = 0x7f13090e;

  public static int title_drive_map = 0x7f13090f;

  public static int title_fix_point = 0x7f130911;

  public static int title_geofence = 0x7f130912;

  public static int title_get_device_data = 0x7f130913;

  public static int title_gps_ota = 0x7f130916;

  public static int title_last_drive = 0x7f130917;

  public static int title_lat_lng = 0x7f130918;

  public static int title_location = 0x7f130919;

  public static int title_new_device = 0x7f13091b;

  public static int title_no_amount = 0x7f13091c;

  public static int title_no_license = 0x7f13091d;

  public static int title_notice = 0x7f13091e;

  public static int title_opreate = 0x7f13091f;

  public static int title_ota = 0x7f130920;

  public static int title_p2p_mode = 0x7f130921;

  public static int title_parking_tilt = 0x7f130922;

  public static int title_privacy_policy = 0x7f130923;

  public static int title_radar_version = 0x7f130924;

  public static int title_remote_monitor = 0x7f130926;

  public static int title_sim_card = 0x7f130928;

  public static int title_total = 0x7f130929;

  public static int title_update_data = 0x7f13092a;

  public static int title_user_agreement = 0x7f13092b;

  public static int title_version_info = 0x7f13092c;

  public static int title_voice_version = 0x7f13092e;

  public static int title_wifi_mode = 0x7f13092f;

  public static int to = 0x7f130930;

  public static int to_buy = 0x7f130931;

  public static int ton = 0x7f130934;

  public static int turn_back = 0x7f130937;

  public static int unbind = 0x7f130943;

  public static int unbind_fail = 0x7f130944;

  public static int unknow = 0x7f130945;

  public static int update_answer = 0x7f130947;

  public static int update_can_size = 0x7f130948;

  public static int update_checking = 0x7f130949;

  public static int update_data_analyzing = 0x7f13094a;

  public static int update_data_downloading = 0x7f13094b;

  public static int update_data_false = 0x7f13094c;

  public static int update_data_tips = 0x7f13094d;

  public static int update_data_upziping = 0x7f13094e;

  public static int update_data_writing = 0x7f13094f;

  public static int update_end_charactor = 0x7f130950;

  public static int update_error = 0x7f130951;

  public static int update_finished = 0x7f130952;

  public static int update_new = 0x7f130953;

  public static int update_program_downloading = 0x7f130954;

  public static int update_program_false = 0x7f130955;

  public static int update_program_tips = 0x7f130956;

  public static int update_program_tips_ex = 0x7f130957;

  public static int update_selected_size = 0x7f130958;

  public static int update_voice_donwloading = 0x7f130959;

  public static int update_voice_false = 0x7f13095a;

  public static int update_voice_tips = 0x7f13095b;

  public static int user_agreement = 0x7f13095f;

  public static int user_cancel_pay = 0x7f130960;

  public static int user_center = 0x7f130961;

  public static int user_info = 0x7f130962;

  public static int user_name = 0x7f130963;

  public static int user_not_exit = 0x7f130964;

  public static int user_or_pwd_err = 0x7f130965;

  public static int user_protocol_title = 0x7f130966;

  public static int version_num = 0x7f13096e;

  public static int warning = 0x7f130980;

  public static int wifi_recorder = 0x7f130991;

  public static int work_destination_label = 0x7f130994;

  public static int wxpay = 0x7f130995;

  public static int year = 0x7f130996;

  public static int you_can_read_the_full_version = 0x7f130998;

  /**
   * Private constructor: holder of IDs only.
   */
  private string() {}
}
}
