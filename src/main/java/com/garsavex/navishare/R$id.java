package com.garsavex.navishare;

/**
 * View ID resource IDs. Layout, string and view IDs are all plain ints, so the compiler will not
 * catch one kind passed where another is expected. A mix-up fails only at run time, for example a
 * lookup that returns null.
 */
public final class R$id {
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
  private R$id() {}
}
