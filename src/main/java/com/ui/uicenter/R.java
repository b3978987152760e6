package com.ui.uicenter;

public final class R {

    public static final class raw {
        public static int shutter_sound = 2131886137;
        public static int turn_right = 2131886140;

        private raw() {
        }
    }

    public static final class mipmap {
        public static int app_icon = 2131755008;
        public static int bg_about = 2131755012;
        public static int bg_retricinfo = 2131755013;
        public static int bg_scan_device = 2131755014;
        public static int ic_add_white = 2131755015;
        public static int ic_carplay_offline = 2131755016;
        public static int ic_carplay_online = 2131755017;
        public static int ic_exit = 2131755018;
        public static int ic_gps_update = 2131755019;
        public static int ic_launcher = 2131755020;
        public static int ic_launcher_foreground = 2131755021;
        public static int ic_launcher_round = 2131755022;
        public static int ic_location_end = 2131755023;
        public static int ic_location_start = 2131755024;
        public static int ic_moto_placehoder = 2131755025;
        public static int ic_notification = 2131755026;
        public static int ic_projection_status_0 = 2131755027;
        public static int ic_projection_status_1 = 2131755028;
        public static int ic_projection_status_2 = 2131755029;
        public static int ic_projection_status_3 = 2131755030;
        public static int ic_projection_status_bg_0 = 2131755031;
        public static int ic_projection_status_bg_1 = 2131755032;
        public static int ic_projection_status_bg_2 = 2131755033;
        public static int ic_projection_status_bg_3 = 2131755034;
        public static int ic_projection_status_bg_normal = 2131755035;
        public static int ic_projection_status_bg_selected = 2131755036;
        public static int ic_projection_status_normal = 2131755037;
        public static int ic_projection_status_selected = 2131755038;
        public static int ic_recorder = 2131755039;
        public static int ic_recorder_album = 2131755040;
        public static int ic_refresh = 2131755041;
        public static int ic_request_location = 2131755042;
        public static int ic_search = 2131755043;
        public static int ic_switch_off = 2131755044;
        public static int ic_switch_on = 2131755045;
        public static int ic_tetric = 2131755046;
        public static int ic_to_route = 2131755047;
        public static int ic_user_report = 2131755048;
        public static int icon_add = 2131755052;
        public static int icon_arrow = 2131755053;
        public static int icon_hicar_location = 2131755054;
        public static int icon_hicar_location_night = 2131755055;
        public static int icon_hicar_routes = 2131755056;
        public static int icon_hicar_routes_night = 2131755057;
        public static int icon_nodevice = 2131755058;
        public static int icon_scanning = 2131755059;
        public static int icon_scanning_kjm = 2131755060;
        public static int icon_user_avata = 2131755061;
        public static int icon_user_info = 2131755062;
        public static int is_checked = 2131755071;
        public static int login_is_checked = 2131755072;
        public static int login_no_checked = 2131755073;
        public static int no_checked = 2131755074;

        private mipmap() {
        }
    }

    public static final class string {
        public static int about_us = 2131952148;
        public static int active_code_error = 2131952150;
        public static int active_fail = 2131952151;
        public static int active_success = 2131952152;
        public static int add_device = 2131952155;
        public static int add_fail = 2131952156;
        public static int add_my_device = 2131952158;
        public static int add_speed = 2131952159;
        public static int agree = 2131952160;
        public static int agree_protocol_to_use_app = 2131952161;
        public static int ai_recommend = 2131952162;
        public static int album = 2131952163;
        public static int all_perm_notice = 2131952167;
        public static int already_bind = 2131952169;
        public static int altitude = 2131952170;
        public static int android_auto = 2131952172;
        public static int app_name = 2131952176;
        public static int avoid_traffic = 2131952184;
        public static int avoiding_congestion = 2131952185;
        public static int background_restricted = 2131952187;
        public static int bind = 2131952204;
        public static int bind_device = 2131952205;
        public static int bind_device_des = 2131952206;
        public static int brisk = 2131952215;
        public static int broadcast_concise = 2131952216;
        public static int broadcast_detail = 2131952217;
        public static int broadcast_mini = 2131952218;
        public static int camera_permission = 2131952250;
        public static int camera_permission_desc = 2131952251;
        public static int cancel = 2131952256;
        public static int cancel_connect = 2131952257;
        public static int car_info = 2131952260;
        public static int car_number = 2131952261;
        public static int change_device = 2131952263;
        public static int change_device_fail = 2131952264;
        public static int changing_to_p2p = 2131952268;
        public static int changing_to_wifi = 2131952269;
        public static int check_has_camera_front = 2131952275;
        public static int check_has_camera_rear = 2131952276;
        public static int check_has_gps = 2131952277;
        public static int check_has_recording = 2131952278;
        public static int check_has_sdcard = 2131952279;
        public static int check_has_sdcard_format = 2131952280;
        public static int check_no_camera_front = 2131952281;
        public static int check_no_camera_rear = 2131952282;
        public static int check_no_gps = 2131952283;
        public static int check_no_sdcard = 2131952284;
        public static int check_no_sdcard_preview = 2131952285;
        public static int check_no_sdcard_preview_error = 2131952286;
        public static int check_stop_recording = 2131952287;
        public static int check_tip = 2131952288;
        public static int click_btn_enter_preview = 2131952291;
        public static int click_btn_reconnect = 2131952292;
        public static int click_btn_to_add = 2131952293;
        public static int code_error = 2131952303;
        public static int confirm = 2131952323;
        public static int confirm_ap_mode = 2131952324;
        public static int confirm_delete = 2131952326;
        public static int confirm_download = 2131952327;
        public static int confirm_exit_projection = 2131952328;
        public static int confirm_p2p_mode = 2131952329;
        public static int confirm_unbind = 2131952331;
        public static int connect_faild = 2131952332;
        public static int connect_wifi_error = 2131952333;
        public static int connected = 2131952334;
        public static int connecting = 2131952335;
        public static int content_logout = 2131952340;
        public static int continue_ = 2131952341;
        public static int continue_connect = 2131952342;
        public static int cut = 2131952348;
        public static int cut_complete = 2131952349;
        public static int cut_faled = 2131952350;
        public static int cut_info = 2131952351;
        public static int cut_starting = 2131952352;
        public static int day_night = 2131952362;
        public static int default_route_type = 2131952367;
        public static int delete = 2131952371;
        public static int delete_confirm = 2131952372;
        public static int delete_fail = 2131952373;
        public static int delete_geofence = 2131952375;
        public static int device = 2131952383;
        public static int device_check_error = 2131952384;
        public static int device_has_disconnect = 2131952389;
        public static int device_info = 2131952390;
        public static int device_is_connected = 2131952391;
        public static int device_list = 2131952392;
        public static int device_mananger = 2131952393;
        public static int device_name = 2131952396;
        public static int device_not_support = 2131952397;
        public static int device_photo = 2131952399;
        public static int device_video = 2131952405;
        public static int digits_camera_name = 2131952407;
        public static int dir_des = 2131952408;
        public static int disagree = 2131952411;
        public static int disconnect_sub_content = 2131952414;
        public static int disconnected = 2131952415;
        public static int displacement = 2131952417;
        public static int do_not_set = 2131952419;
        public static int download = 2131952420;
        public static int download_cancel = 2131952421;
        public static int download_complete = 2131952422;
        public static int downloading = 2131952424;
        public static int dvr_path_password_eye = 2131952429;
        public static int edit_device = 2131952430;
        public static int edit_geofence = 2131952431;
        public static int electro = 2131952438;
        public static int email = 2131952439;
        public static int email_error = 2131952440;
        public static int email_exited = 2131952441;
        public static int emergency_video = 2131952442;
        public static int enter = 2131952449;
        public static int enter_projection = 2131952450;
        public static int exit_app = 2131952456;
        public static int exit_navi = 2131952457;
        public static int exit_projection = 2131952459;
        public static int exit_setting_fail = 2131952460;
        public static int exit_user = 2131952461;
        public static int fast_request_please_try_again = 2131952487;
        public static int feedback = 2131952490;
        public static int firmware_update = 2131952497;
        public static int firmware_version = 2131952498;
        public static int forget_password = 2131952501;
        public static int forgot_password = 2131952502;
        public static int format_fail = 2131952503;
        public static int get_verification_code = 2131952519;
        public static int go_to_set = 2131952521;
        public static int go_to_wifi = 2131952522;
        public static int google_api_key = 2131952523;
        public static int goto_system_wifi = 2131952524;
        public static int gps_manager = 2131952529;
        public static int gsensor = 2131952533;
        public static int gsensor_des = 2131952534;
        public static int hdr = 2131952540;
        public static int hicar_navi_connected = 2131952545;
        public static int high = 2131952547;
        public static int high_speed_no = 2131952548;
        public static int high_speed_priority = 2131952549;
        public static int hint_new_wifi_pwd = 2131952551;
        public static int hint_new_wifi_pwd_confirm = 2131952552;
        public static int hint_search_address = 2131952554;
        public static int home_destination_label = 2131952555;
        public static int kjm_company_info = 2131952590;
        public static int kjm_customer_phone = 2131952591;
        public static int latest_time_connect = 2131952607;
        public static int latest_version = 2131952608;
        public static int learn_our_protect = 2131952610;
        public static int less_charge = 2131952614;
        public static int list = 2131952616;
        public static int load_fail_reload = 2131952617;
        public static int loading = 2131952618;
        public static int local_album = 2131952624;
        public static int local_photo = 2131952625;
        public static int local_video = 2131952626;
        public static int location_permission = 2131952627;
        public static int location_permission_desc = 2131952628;
        public static int location_permission_error = 2131952629;
        public static int login = 2131952631;
        public static int login_fail = 2131952632;
        public static int login_timeout = 2131952640;
        public static int login_with_password = 2131952641;
        public static int login_with_verification_code = 2131952642;
        public static int logout = 2131952643;
        public static int logout_fail = 2131952644;
        public static int logout_success = 2131952645;
        public static int lost_connection = 2131952648;
        public static int low = 2131952649;
        public static int mac_not_active = 2131952723;
        public static int mac_not_exsit = 2131952724;
        public static int main_road_priority = 2131952866;
        public static int message_enter_geofence = 2131952910;
        public static int message_exit_geofence = 2131952911;
        public static int message_insurance_notice = 2131952912;
        public static int message_insurance_timeout = 2131952913;
        public static int middle = 2131952933;
        public static int min1 = 2131952936;
        public static int min10 = 2131952937;
        public static int min3 = 2131952938;
        public static int min5 = 2131952939;
        public static int mine = 2131952948;
        public static int mixing_music = 2131952951;
        public static int mixing_none = 2131952952;
        public static int mixing_type = 2131952953;
        public static int mixing_under = 2131952954;
        public static int mode_auto = 2131952955;
        public static int mode_daytime = 2131952956;
        public static int mode_night = 2131952957;
        public static int modify_pwd = 2131952959;
        public static int moto_brand = 2131952963;
        public static int moto_model = 2131952964;
        public static int moto_navigation = 2131952965;
        public static int my_device = 2131953056;
        public static int my_location = 2131953057;
        public static int name_bike = 2131953058;
        public static int name_car = 2131953059;
        public static int name_ebike = 2131953060;
        public static int name_moto = 2131953062;
        public static int navi_broadcast = 2131953063;
        public static int navi_emulator = 2131953065;
        public static int navi_phone = 2131953067;
        public static int navi_projection = 2131953068;
        public static int navi_regard = 2131953069;
        public static int navi_setting = 2131953070;
        public static int navigation_active = 2131953073;
        public static int navigation_arrived = 2131953074;
        public static int navigation_rerouting = 2131953076;
        public static int nearby_wifi_permission = 2131953078;
        public static int nearby_wifi_permission_desc = 2131953079;
        public static int need_backgroud_location = 2131953080;
        public static int need_backgroud_location_setting = 2131953081;
        public static int nervous = 2131953083;
        public static int network_error_please_check_network = 2131953085;
        public static int network_timeout = 2131953087;
        public static int new_user_register = 2131953088;
        public static int next_step = 2131953089;
        public static int no_about_file = 2131953090;
        public static int no_device = 2131953092;
        public static int no_gps_device = 2131953094;
        public static int no_plate = 2131953098;
        public static int no_remind_again = 2131953099;
        public static int no_route_searched = 2131953101;
        public static int no_wifi_des = 2131953102;
        public static int normal_video = 2131953104;
        public static int not_searched = 2131953106;
        public static int not_support_device = 2131953109;
        public static int notice = 2131953110;
        public static int notice_ap_mode = 2131953112;
        public static int notice_ap_mode1 = 2131953113;
        public static int notice_connect_wifi = 2131953114;
        public static int notice_enter_deviceid = 2131953115;
        public static int notice_open_scan = 2131953119;
        public static int notice_open_wifi = 2131953120;
        public static int notice_p2p_mode = 2131953121;
        public static int notice_p2p_mode1 = 2131953122;
        public static int notice_reset_default = 2131953123;
        public static int notice_wifi_mode = 2131953124;
        public static int off = 2131953125;
        public static int officail_site = 2131953127;
        public static int offline_map = 2131953128;
        public static int ok = 2131953129;
        public static int on = 2131953130;
        public static int on_scanning = 2131953134;
        public static int on_search_route = 2131953135;
        public static int online_album = 2131953138;
        public static int only_more_than_0 = 2131953139;
        public static int only_more_than_5 = 2131953140;
        public static int other_way_to_faild = 2131953149;
        public static int parking_video = 2131953155;
        public static int password_login = 2131953159;
        public static int perm_camera = 2131953169;
        public static int permission_rationale = 2131953170;
        public static int phone_error = 2131953172;
        public static int phone_exit = 2131953173;
        public static int phone_not_exit = 2131953174;
        public static int photo = 2131953175;
        public static int photo_mode = 2131953178;
        public static int please_enter_email = 2131953210;
        public static int please_enter_the_password = 2131953214;
        public static int please_enter_the_phone = 2131953215;
        public static int please_enter_the_verification_code = 2131953216;
        public static int please_input_active_code = 2131953219;
        public static int please_input_carnumber = 2131953220;
        public static int please_input_device_id = 2131953223;
        public static int please_input_device_plate = 2131953224;
        public static int please_input_displacement = 2131953225;
        public static int please_input_email = 2131953226;
        public static int please_input_password = 2131953227;
        public static int please_input_phone = 2131953228;
        public static int please_input_wifi_name = 2131953229;
        public static int please_is_not_empty = 2131953231;
        public static int please_open_gps = 2131953234;
        public static int please_open_hicar = 2131953235;
        public static int please_select_device_brand = 2131953237;
        public static int please_select_device_model = 2131953238;
        public static int please_upgrade_app = 2131953239;
        public static int pop = 2131953245;
        public static int preview_now = 2131953262;
        public static int privacy_policy = 2131953264;
        public static int projection = 2131953267;
        public static int projection_auto_connected = 2131953268;
        public static int projection_connect = 2131953269;
        public static int projection_disconnect = 2131953270;
        public static int projection_navi_connected = 2131953271;
        public static int projection_navi_connecting = 2131953272;
        public static int projection_navi_enter = 2131953273;
        public static int projection_navi_in = 2131953274;
        public static int projection_wait_connect = 2131953275;
        public static int protocol1 = 2131953276;
        public static int protocol3 = 2131953277;
        public static int protocol_title = 2131953278;
        public static int reach = 2131953367;
        public static int recorder_list = 2131953371;
        public static int regard_facing_up = 2131953373;
        public static int regard_north_up = 2131953374;
        public static int register = 2131953375;
        public static int register_success = 2131953377;
        public static int registration = 2131953378;
        public static int relative_altitude = 2131953379;
        public static int request = 2131953384;
        public static int request_permission_loc_and_sdcard = 2131953385;
        public static int request_permission_location = 2131953386;
        public static int request_permission_storage = 2131953387;
        public static int resend_code = 2131953388;
        public static int reset = 2131953389;
        public static int reset_default = 2131953392;
        public static int reset_now = 2131953394;
        public static int reset_password_success = 2131953395;
        public static int restrict_area = 2131953397;
        public static int restrict_reason = 2131953398;
        public static int restrict_time = 2131953399;
        public static int resume_navi = 2131953400;
        public static int retric_info_des = 2131953401;
        public static int route = 2131953404;
        public static int scanning = 2131953409;
        public static int sd_card_err = 2131953413;
        public static int sd_card_full = 2131953414;
        public static int search_location = 2131953418;
        public static int search_route_fail = 2131953420;
        public static int select_file_attention = 2131953439;
        public static int send_code_fail = 2131953442;
        public static int setting = 2131953448;
        public static int setting_fail = 2131953451;
        public static int setting_suc = 2131953453;
        public static int share = 2131953464;
        public static int soft_potrocal = 2131953473;
        public static int soft_rock = 2131953474;
        public static int speed_kmh = 2131953478;
        public static int speed_mph = 2131953479;
        public static int start_navi_fail = 2131953483;
        public static int start_record = 2131953484;
        public static int start_record_fail = 2131953485;
        public static int start_recrod_first = 2131953487;
        public static int stop_record = 2131953490;
        public static int stop_record_before = 2131953491;
        public static int stop_record_fail = 2131953492;
        public static int stop_record_first = 2131953493;
        public static int storage_permission = 2131953494;
        public static int storage_permission_desc = 2131953495;
        public static int switch_fail = 2131953884;
        public static int switch_success = 2131953886;
        public static int switch_to_p2p = 2131953890;
        public static int switch_to_wifi = 2131953893;
        public static int take_photo = 2131953896;
        public static int take_pic_fail = 2131953897;
        public static int take_pic_suc = 2131953898;
        public static int time_priority = 2131953912;
        public static int tips = 2131953922;
        public static int title_average_speed = 2131953924;
        public static int title_connect_fail = 2131953925;
        public static int title_current_version = 2131953926;
        public static int title_default = 2131953927;
        public static int title_device_brand = 2131953928;
        public static int title_device_id = 2131953929;
        public static int title_device_model = 2131953930;
        public static int title_device_plate = 2131953932;
        public static int title_distance = 2131953933;
        public static int title_duration = 2131953936;
        public static int title_googlemap_expired = 2131953940;
        public static int title_gps_imei = 2131953941;
        public static int title_max_speed = 2131953946;
        public static int title_new_device = 2131953947;
        public static int title_no_amount = 2131953948;
        public static int title_no_license = 2131953949;
        public static int title_p2p_mode = 2131953953;
        public static int title_privacy_policy = 2131953955;
        public static int title_raduis = 2131953957;
        public static int title_user_agreement = 2131953963;
        public static int title_version_info = 2131953964;
        public static int title_version_new = 2131953965;
        public static int title_wifi_mode = 2131953967;
        public static int to = 2131953968;
        public static int to_connect_device = 2131953970;
        public static int toast__4k_video = 2131953971;
        public static int unbind = 2131953987;
        public static int unbind_fail = 2131953988;
        public static int unknow = 2131953989;
        public static int use_by_other = 2131954014;
        public static int user_agreement = 2131954015;
        public static int user_name = 2131954019;
        public static int user_not_exit = 2131954020;
        public static int user_or_pwd_err = 2131954021;
        public static int user_protocol_title = 2131954022;
        public static int version_info = 2131954029;
        public static int version_num = 2131954030;
        public static int video = 2131954035;
        public static int video_damaged = 2131954036;
        public static int video_mode = 2131954038;
        public static int voice_close = 2131954042;
        public static int voice_open = 2131954043;
        public static int warmth = 2131954047;
        public static int warning = 2131954048;
        public static int wifi_name_change = 2131954058;
        public static int wifi_name_too_long = 2131954059;
        public static int wifi_pwd_length_error = 2131954062;
        public static int wifi_pwd_not_same = 2131954063;
        public static int wifi_pwd_too_short = 2131954064;
        public static int work_destination_label = 2131954068;
        public static int you_can_read_the_full_version = 2131954072;

        private string() {
        }
    }

    public static final class style {
        public static int AppBaseTheme = 2132017165;
        public static int Theme_KuJima = 2132017868;
        public static int Theme_MotoNavi = 2132017950;
        public static int Theme_Shenpai = 2132017953;
        public static int dialog_transport = 2132018461;
        public static int full_dialog = 2132018462;
        public static int navi_set_item = 2132018463;

        private style() {
        }
    }

/**
 * Holds one int handle per view id name, one static field each, with names in ASCII order and
 * values rising with them. The value is what ties a name to its entry in the compiled resource
 * table. Any code that looks a view up by id reads these fields, so a value edited by hand points
 * at a different entry or at none.
 */
public static final class id {
  /**
   * The private constructor means the class is never instantiated; it only carries static fields.
   */
  private id() { }

  /**
   * The fields are public static but not final, so they are not compile-time constants. They
   * cannot be used as switch case labels or annotation element values. Each read happens at run
   * time, and any code can reassign them. Worked number: 2131361817 is 0x7F0A0019, so the top byte
   * is 0x7F and the second byte is 0x0A. Every value in this class shares that 0x7F0A prefix, and
   * the low 16 bits distinguish the entries.
   */
  public static int about_us = 2131361817;

  public static int add_device = 2131361883;

  public static int banner = 2131361930;

  public static int banner_view = 2131361933;

  public static int bold = 2131361949;

  /**
   * Ordering is by ASCII, so an uppercase letter sorts before '_'. That is why btnDisconnect
   * (2131361984) comes before btn_bind (2131361988), and tvDeviceAddress comes before
   * tv_address_detail. A new name keeps a value consistent with the sequence only if it is slotted
   * in by this byte order, not by a case-insensitive order.
   */
  public static int btnDisconnect = 2131361984;

  public static int btnStartNavi = 2131361986;

  public static int btn_bind = 2131361988;

  public static int btn_buy = 2131361990;

  public static int btn_cancel = 2131361991;

  /**
   * The numbering has gaps. btn_code is 2131361993 and btn_confirm is 2131361995, and 2131361994
   * appears nowhere in this class. The next free value therefore cannot be taken as a neighbour
   * plus one. Reusing a number that looks free can collide with an entry in the resource table.
   */
  public static int btn_code = 2131361993;

  public static int btn_confirm = 2131361995;

  public static int btn_connect_wifi = 2131361996;

  public static int btn_enter_projection = 2131361998;

  public static int btn_exit_navi = 2131361999;

  public static int btn_exit_navi_auto = 2131362000;

  public static int btn_exit_projection = 2131362001;

  public static int btn_gps = 2131362003;

  public static int btn_login = 2131362005;

  public static int btn_map_close = 2131362006;

  public static int btn_next = 2131362007;

  public static int btn_register = 2131362008;

  public static int btn_reset = 2131362009;

  public static int btn_scanning_projection = 2131362010;

  public static int btn_start_navi = 2131362014;

  public static int btn_start_navi_down = 2131362015;

  public static int btn_start_simulate_navi = 2131362016;

  public static int btn_start_virtual_navi = 2131362017;

  public static int btn_unbind = 2131362018;

  public static int btn_update = 2131362019;

  public static int calculate_route_strategy_tab = 2131362038;

  public static int cancel_button = 2131362044;

  public static int card_device_view = 2131362048;

  public static int card_file_operation = 2131362049;

  public static int card_hor_opt = 2131362050;

  public static int card_mode_opt = 2131362052;

  public static int card_record_opt = 2131362058;

  public static int card_view = 2131362061;

  public static int cb_notice = 2131362064;

  public static int centerCrop = 2131362069;

  public static int centerInside = 2131362070;

  /**
   * check_box (2131362076) sorts before checkbox (2131362078) because '_' is 95 and 'b' is 98 in
   * ASCII. The two names are distinct fields with distinct values, and one cannot stand in for the
   * other.
   */
  public static int check_box = 2131362076;

  public static int checkbox = 2131362078;

  public static int cl_android_auto = 2131362085;

  public static int cl_projection = 2131362086;

  public static int clickBtn = 2131362089;

  public static int cv_address = 2131362130;

  public static int cv_brand = 2131362131;

  public static int cv_current_device = 2131362132;

  public static int cv_model = 2131362133;

  public static int cv_recorder_ctrl = 2131362134;

  public static int cv_user_info = 2131362135;

  public static int dash_broad = 2131362149;

  public static int dash_broad_land = 2131362150;

  public static int edit_edit_input_1 = 2131362212;

  public static int edit_edit_input_2 = 2131362213;

  public static int et_account = 2131362234;

  public static int et_car_number = 2131362237;

  public static int et_code = 2131362240;

  public static int et_dest_location = 2131362244;

  public static int et_device_id = 2131362245;

  public static int et_device_plate = 2131362246;

  public static int et_displacement = 2131362247;

  public static int et_input = 2131362249;

  public static int et_password = 2131362251;

  public static int et_phone = 2131362252;

  public static int et_pwd = 2131362256;

  public static int et_search_location = 2131362258;

  public static int et_start_location = 2131362259;

  public static int et_wifi_name = 2131362261;

  public static int et_wifi_pwd = 2131362262;

  public static int et_wifi_pwd_confirm = 2131362263;

  public static int fa_content = 2131362275;

  public static int fa_cover = 2131362276;

  public static int fa_dash_broad_land = 2131362277;

  public static int fa_main_controller = 2131362278;

  public static int fa_map = 2131362279;

  public static int fa_opt_bar = 2131362280;

  public static int fa_praviete = 2131362281;

  public static int fa_root = 2131362282;

  public static int fa_speed_board = 2131362283;

  public static int fa_user_agreement = 2131362284;

  public static int fa_video_preview = 2131362285;

  public static int fitCenter = 2131362297;

  public static int header = 2131362346;

  public static int header_title = 2131362348;

  public static int hight_land_view = 2131362362;

  public static int ib_vertical_gps = 2131362378;

  public static int ic_back_full_screen = 2131362379;

  public static int ic_eyes1 = 2131362380;

  public static int ic_eyes2 = 2131362381;

  public static int ic_file_center_state = 2131362382;

  public static int ic_full_screen = 2131362383;

  public static int ic_help = 2131362384;

  public static int icon_login = 2131362388;

  public static int icon_register = 2131362390;

  public static int icon_restpwd = 2131362391;

  public static int img_arrow = 2131362405;

  public static int img_cam_delete = 2131362406;

  public static int img_cam_enable = 2131362407;

  public static int img_cam_state = 2131362408;

  public static int img_choosed = 2131362409;

  public static int img_compass = 2131362410;

  public static int img_cover = 2131362411;

  public static int img_cut = 2131362412;

  public static int img_device_edit = 2131362413;

  public static int img_kujima_device1 = 2131362418;

  public static int img_kujima_device2 = 2131362419;

  public static int img_left = 2131362420;

  public static int img_login_bind_icon = 2131362421;

  public static int img_music = 2131362422;

  public static int img_online_icon = 2131362423;

  public static int img_point = 2131362424;

  public static int img_right = 2131362425;

  public static int img_v1 = 2131362427;

  public static int img_v2 = 2131362428;

  public static int img_voice_state = 2131362429;

  public static int italic = 2131362447;

  public static int item_parent = 2131362448;

  public static int item_root = 2131362449;

  public static int iv_agree_protocol = 2131362456;

  public static int iv_app_icon = 2131362457;

  public static int iv_arrow = 2131362458;

  public static int iv_big_mode = 2131362459;

  public static int iv_check = 2131362461;

  public static int iv_delete = 2131362465;

  public static int iv_device_brand_arrow = 2131362466;

  public static int iv_device_model_arrow = 2131362467;

  public static int iv_edit = 2131362468;

  public static int iv_exit = 2131362471;

  public static int iv_file_downloaded = 2131362472;

  public static int iv_file_state = 2131362473;

  public static int iv_gps = 2131362474;

  public static int iv_icon = 2131362477;

  public static int iv_img = 2131362478;

  public static int iv_land_playstate = 2131362479;

  public static int iv_mic = 2131362480;

  public static int iv_mic_hor = 2131362481;

  public static int iv_mode_state = 2131362482;

  public static int iv_pip = 2131362486;

  public static int iv_pip_hor = 2131362487;

  public static int iv_play_state = 2131362490;

  public static int iv_project_status = 2131362492;

  public static int iv_project_status_1 = 2131362493;

  public static int iv_record_point = 2131362494;

  public static int iv_record_state = 2131362495;

  public static int iv_record_state_hor = 2131362496;

  public static int iv_recorder = 2131362497;

  public static int iv_recorder_album = 2131362498;

  public static int iv_request_location = 2131362499;

  public static int iv_scanning = 2131362500;

  public static int iv_screen_state = 2131362501;

  public static int iv_take_photo_hor = 2131362505;

  public static int iv_to_route = 2131362507;

  public static int iv_user_head = 2131362508;

  public static int iv_user_info = 2131362509;

  public static int iv_user_report = 2131362510;

  public static int iv_voice_state = 2131362511;

  public static int land_title_view = 2131362522;

  /**
   * Each value has a top byte of 0x7F. That meets the rule of View.setTag(int, Object), which
   * throws for a key whose top byte is below 2. A field from this class can therefore serve as
   * such a key, while a small literal like 1 cannot.
   */
  public static int last_click_time = 2131362526;

  public static int layout_big_record_state = 2131362531;

  public static int layout_head_layout = 2131362533;

  public static int layout_take_photo = 2131362536;

  public static int layout_vertical_change_mode = 2131362537;

  public static int layout_vertical_record_state = 2131362538;

  public static int left_text = 2131362541;

  public static int li_area_select = 2131362546;

  public static int li_big_record_state = 2131362547;

  public static int li_bottom = 2131362548;

  public static int li_contact_us = 2131362549;

  public static int li_content = 2131362550;

  public static int li_delete = 2131362551;

  public static int li_download = 2131362552;

  public static int li_empty = 2131362553;

  public static int li_enter_preview = 2131362554;

  public static int li_feed_back = 2131362555;

  public static int li_google = 2131362556;

  public static int li_group_title = 2131362557;

  public static int li_hor_right_bar = 2131362558;

  public static int li_list_empty = 2131362559;

  public static int li_other_way = 2131362560;

  public static int li_parent = 2131362561;

  public static int li_photo = 2131362562;

  public static int li_reconnect = 2131362563;

  public static int li_record_time = 2131362564;

  public static int li_share = 2131362565;

  public static int li_switch_parent = 2131362566;

  public static int li_tab = 2131362567;

  public static int li_take_photo = 2131362568;

  public static int li_top_bar = 2131362569;

  public static int li_user_area = 2131362570;

  public static int li_version_info = 2131362571;

  public static int li_version_update = 2131362572;

  public static int li_vertical_board = 2131362573;

  public static int li_vertical_content = 2131362574;

  public static int li_vertical_cut = 2131362575;

  public static int li_vertical_list_btn = 2131362576;

  public static int li_vertical_record_board = 2131362577;

  public static int li_vertical_share = 2131362578;

  public static int li_video = 2131362579;

  public static int li_visivt_website = 2131362580;

  public static int line = 2131362584;

  public static int listview = 2131362595;

  public static int ll_address = 2131362598;

  public static int ll_connect_wifi = 2131362603;

  public static int ll_connection_status = 2131362604;

  public static int ll_control = 2131362605;

  public static int ll_delete = 2131362607;

  public static int ll_destination = 2131362608;

  public static int ll_edit = 2131362613;

  public static int ll_enter = 2131362614;

  public static int ll_exit = 2131362615;

  public static int ll_exit_user = 2131362616;

  public static int ll_head = 2131362621;

  public static int ll_location_ctrl = 2131362624;

  public static int ll_logout = 2131362625;

  public static int ll_main = 2131362626;

  public static int ll_mixing_type = 2131362627;

  public static int ll_modify_pwd = 2131362628;

  public static int ll_navi_broadcast = 2131362629;

  public static int ll_navi_down = 2131362630;

  public static int ll_navi_regard = 2131362631;

  public static int ll_navi_type = 2131362632;

  public static int ll_night_mode = 2131362634;

  public static int ll_privacy_policy = 2131362639;

  public static int ll_projection = 2131362640;

  public static int ll_protocol = 2131362641;

  public static int ll_rules = 2131362644;

  public static int ll_search = 2131362645;

  public static int ll_step1 = 2131362648;

  public static int ll_step2 = 2131362649;

  public static int ll_to_buy = 2131362651;

  public static int ll_user_agreement = 2131362653;

  public static int ll_user_info = 2131362654;

  public static int ll_version_info = 2131362656;

  public static int lottie_loading = 2131362681;

  public static int main = 2131362685;

  public static int main_content = 2131362686;

  public static int map = 2131362689;

  public static int mapView = 2131362690;

  public static int map_set = 2131362693;

  /**
   * map_view also exists in R$layout with the value 2131558614, while this one is 2131362694. Both
   * are plain ints, so the compiler does not catch passing the layout constant where a view id is
   * expected or the reverse; the wrong lookup only shows at run time.
   */
  public static int map_view = 2131362694;

  public static int navi_view = 2131362835;

  public static int normal = 2131362864;

  public static int num = 2131362875;

  public static int play_progress = 2131362969;

  /**
   * pop_text is likewise a name in both this class and R$layout, with values 2131362971 here and
   * 2131558716 there. Qualify by class when both are in scope.
   */
  public static int pop_text = 2131362971;

  public static int preview = 2131362982;

  /**
   * preview_map is 2131362984 here and 2131558736 in R$layout. The same name in two classes always
   * means two different ints.
   */
  public static int preview_map = 2131362984;

  public static int progress_circular = 2131362992;

  public static int progressbar = 2131362994;

  public static int rb_alubum = 2131363021;

  public static int rb_application = 2131363022;

  public static int rb_mine = 2131363023;

  public static int recycler_view = 2131363031;

  public static int right_text = 2131363047;

  public static int route_line_one = 2131363055;

  public static int route_line_one_distance = 2131363056;

  public static int route_line_one_strategy = 2131363057;

  public static int route_line_one_time = 2131363058;

  public static int route_line_three = 2131363059;

  public static int route_line_three_distance = 2131363060;

  public static int route_line_three_strategy = 2131363061;

  public static int route_line_three_time = 2131363062;

  public static int route_line_two = 2131363063;

  public static int route_line_two_distance = 2131363064;

  public static int route_line_two_strategy = 2131363065;

  public static int route_line_two_time = 2131363066;

  public static int rv = 2131363070;

  public static int rv_device_list = 2131363071;

  public static int rv_search_poi = 2131363072;

  public static int rv_setting_list = 2131363073;

  public static int rv_sub_list = 2131363074;

  public static int rv_wifi = 2131363075;

  public static int sc_avoid_traffic = 2131363085;

  public static int scan_progress = 2131363089;

  public static int seek_bar = 2131363117;

  public static int seek_slide = 2131363118;

  public static int side_view = 2131363149;

  public static int speed_bord_info = 2131363167;

  public static int sv_wifi_list = 2131363227;

  public static int swipe_refresh_layout = 2131363228;

  public static int tab_group = 2131363231;

  public static int tab_selector = 2131363232;

  public static int tabs = 2131363234;

  public static int title = 2131363292;

  /**
   * title_view is 2131363297 here and 2131558822 in R$layout. An unqualified static import of both
   * classes would make the simple name ambiguous.
   */
  public static int title_view = 2131363297;

  public static int to_wifisetting = 2131363309;

  public static int toolbar = 2131363311;

  public static int toolbar_back = 2131363312;

  public static int toolbar_right = 2131363313;

  public static int toolbar_title = 2131363314;

  public static int toolbar_view = 2131363315;

  public static int top_dialog_text = 2131363319;

  public static int tvDeviceAddress = 2131363369;

  public static int tvDeviceDetails = 2131363370;

  public static int tvDeviceMac = 2131363371;

  public static int tvDeviceName = 2131363372;

  public static int tv_address_detail = 2131363375;

  public static int tv_address_title = 2131363376;

  public static int tv_agree = 2131363377;

  public static int tv_ai_recommend = 2131363378;

  public static int tv_arrow = 2131363380;

  public static int tv_auto_status = 2131363382;

  public static int tv_avoiding_congestion = 2131363383;

  public static int tv_bcyle = 2131363385;

  public static int tv_big_record_state = 2131363386;

  public static int tv_car = 2131363389;

  public static int tv_city_name = 2131363390;

  public static int tv_connect_status = 2131363391;

  public static int tv_content = 2131363392;

  public static int tv_cur_value = 2131363394;

  public static int tv_current_device = 2131363396;

  public static int tv_current_device_name = 2131363397;

  public static int tv_current_mac = 2131363398;

  public static int tv_current_ssid = 2131363399;

  public static int tv_current_version = 2131363401;

  public static int tv_default = 2131363403;

  public static int tv_delete_geofence = 2131363404;

  public static int tv_des = 2131363405;

  public static int tv_dest_location = 2131363406;

  public static int tv_dest_location_projection = 2131363407;

  public static int tv_device_brand = 2131363408;

  public static int tv_device_fwver = 2131363409;

  public static int tv_device_gps = 2131363410;

  public static int tv_device_info = 2131363411;

  public static int tv_device_ip = 2131363412;

  public static int tv_device_model = 2131363413;

  public static int tv_device_name = 2131363414;

  public static int tv_device_state_des = 2131363415;

  public static int tv_device_title = 2131363416;

  public static int tv_device_update_time = 2131363418;

  public static int tv_dir_info = 2131363420;

  public static int tv_disagree = 2131363421;

  public static int tv_distance = 2131363422;

  public static int tv_duration = 2131363425;

  public static int tv_edit_geofence = 2131363426;

  public static int tv_emergecybike = 2131363427;

  public static int tv_end_location = 2131363429;

  public static int tv_end_time = 2131363430;

  public static int tv_exit_navi = 2131363431;

  public static int tv_exit_projection = 2131363432;

  public static int tv_forgot_password = 2131363435;

  public static int tv_high_er = 2131363438;

  public static int tv_high_info = 2131363439;

  public static int tv_high_speed_no = 2131363440;

  public static int tv_high_speed_priority = 2131363441;

  public static int tv_hor_photo_mode = 2131363442;

  public static int tv_hor_video_mode = 2131363443;

  public static int tv_kujima_bind_des = 2131363446;

  public static int tv_land_speed = 2131363447;

  public static int tv_land_speed_unit = 2131363448;

  public static int tv_latind = 2131363451;

  public static int tv_less_charge = 2131363452;

  public static int tv_location = 2131363454;

  public static int tv_location_desc = 2131363455;

  public static int tv_login = 2131363458;

  public static int tv_mac = 2131363459;

  public static int tv_main_road_priority = 2131363460;

  public static int tv_max_speed = 2131363462;

  public static int tv_message = 2131363464;

  public static int tv_mode_state = 2131363466;

  public static int tv_moutoubike = 2131363468;

  public static int tv_music_des = 2131363469;

  public static int tv_my_device = 2131363470;

  public static int tv_name = 2131363471;

  public static int tv_nick_name = 2131363473;

  public static int tv_notice = 2131363475;

  public static int tv_phone_area = 2131363479;

  public static int tv_play_name = 2131363481;

  public static int tv_projection_status = 2131363483;

  public static int tv_protocol = 2131363485;

  public static int tv_radius = 2131363487;

  public static int tv_record_list = 2131363489;

  public static int tv_record_state = 2131363490;

  public static int tv_record_time = 2131363491;

  public static int tv_relative_info = 2131363492;

  public static int tv_remind = 2131363493;

  public static int tv_restrict_area = 2131363495;

  public static int tv_restrict_reason = 2131363496;

  public static int tv_restrict_time = 2131363497;

  public static int tv_resume_navi = 2131363498;

  public static int tv_route = 2131363499;

  public static int tv_rraffic_light_number = 2131363500;

  public static int tv_sd_card_state = 2131363501;

  public static int tv_search_location = 2131363502;

  public static int tv_seep = 2131363503;

  public static int tv_share_status = 2131363505;

  public static int tv_size = 2131363508;

  public static int tv_snippet = 2131363509;

  public static int tv_speed = 2131363511;

  public static int tv_speed_unit_out = 2131363512;

  public static int tv_ssid = 2131363513;

  public static int tv_start_location = 2131363515;

  public static int tv_start_location_projection = 2131363516;

  public static int tv_start_time = 2131363517;

  public static int tv_switch_login = 2131363525;

  public static int tv_tab_0 = 2131363526;

  public static int tv_tab_1 = 2131363527;

  public static int tv_time = 2131363528;

  public static int tv_time_current = 2131363529;

  public static int tv_time_priority = 2131363530;

  public static int tv_time_totoal = 2131363531;

  public static int tv_title = 2131363532;

  public static int tv_title_view = 2131363533;

  public static int tv_title_view_left = 2131363534;

  public static int tv_use_app = 2131363538;

  public static int tv_user_name = 2131363539;

  public static int tv_version = 2131363540;

  public static int tv_version_new = 2131363541;

  public static int tv_voice_state = 2131363542;

  public static int video_frame = 2131363571;

  public static int video_view = 2131363574;

  public static int view_definder = 2131363577;

  public static int view_pager = 2131363581;

  public static int webview = 2131363601;

  /**
   * This is the highest value in the class, 2131363628 (0x7F0A072C). All values stay within the
   * 0x7F0A0000 to 0x7F0AFFFF range, so the low 16 bits allow at most 65536 ids of this kind.
   */
  public static int zxing_barcode_scanner = 2131363628;
}

/**
 * Holds one int handle per layout resource, in the same style as R$id: public static non-final
 * fields, with names in ASCII order and values rising with them. 2131558428 is 0x7F0D001C. The
 * second byte, 0x0D, differs from the 0x0A used by R$id, so a layout value never equals a view id
 * value.
 */
public static final class layout {
  /**
   * The private constructor means the class is never instantiated; it only carries static fields.
   */
  private layout() { }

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

/**
 * Attribute id arrays for custom views, each paired with index constants. An index constant is the
 * position of its id in the array, and so the position of that value in the TypedArray obtained
 * from it. Reordering either side breaks every lookup.
 */
public static final class styleable {

    /**
     * Entries stay in ascending id order, which obtainStyledAttributes requires, so the two
     * platform attributes come first. There are 16 entries, so valid indices run from 0 to 15.
     */
    public static int[] DashboardSmallView = {
        android.R.attr.textSize, android.R.attr.text, 2130969881, 2130969882, 2130969883, 2130969884,
        2130969885, 2130969886, 2130969887, 2130969888, 2130969889, 2130969890,
        2130969891, 2130969892, 2130969893, 2130969894
    };
    /**
     * text is 1 and textSize is 0, matching their order in the array.
     */
    public static int DashboardSmallView_android_text = 1;
    public static int DashboardSmallView_android_textSize = 0;
    public static int DashboardSmallView_s_backgroundColor = 2;
    public static int DashboardSmallView_s_centerCircleColor = 3;
    public static int DashboardSmallView_s_endProgressColor = 4;
    public static int DashboardSmallView_s_maxNumber = 5;
    public static int DashboardSmallView_s_padding = 6;
    public static int DashboardSmallView_s_progressColor = 7;
    public static int DashboardSmallView_s_progressStrokeWidth = 8;
    public static int DashboardSmallView_s_startNumber = 9;
    public static int DashboardSmallView_s_startProgressColor = 10;
    public static int DashboardSmallView_s_textColor = 11;
    public static int DashboardSmallView_s_tikeStrArray = 12;
    public static int DashboardSmallView_s_tikeStrColor = 13;
    public static int DashboardSmallView_s_tikeStrSize = 14;
    /**
     * Index 15 is the last entry, 2130969894.
     */
    public static int DashboardSmallView_s_unit = 15;
    /**
     * Same index layout as DashboardSmallView (textSize 0, text 1, then 2 to 15) but with
     * different attribute ids, so the two sets line up only by position.
     */
    public static int[] DashboardView = {
        android.R.attr.textSize, android.R.attr.text, 2130968664, 2130968829, 2130969177, 2130969630,
        2130969752, 2130969824, 2130969826, 2130970002, 2130970003, 2130970139,
        2130970194, 2130970195, 2130970196, 2130970291
    };
    public static int DashboardView_android_text = 1;
    public static int DashboardView_android_textSize = 0;
    public static int DashboardView_backgroundColor = 2;
    public static int DashboardView_centerCircleColor = 3;
    public static int DashboardView_endProgressColor = 4;
    public static int DashboardView_maxNumber = 5;
    public static int DashboardView_padding = 6;
    public static int DashboardView_progressColor = 7;
    public static int DashboardView_progressStrokeWidth = 8;
    public static int DashboardView_startNumber = 9;
    public static int DashboardView_startProgressColor = 10;
    public static int DashboardView_textColor = 11;
    public static int DashboardView_tikeStrArray = 12;
    public static int DashboardView_tikeStrColor = 13;
    public static int DashboardView_tikeStrSize = 14;
    public static int DashboardView_unit = 15;
    /**
     * No initializer, so this is index 0 by Java default, the first entry 2130969366 of
     * MaterialRangeSlider.
     */
    public static int MaterialRangeSlider_insideRangeLineColor;
    public static int MaterialRangeSlider_insideRangeLineStrokeWidth = 1;
    public static int MaterialRangeSlider_max = 2;
    public static int MaterialRangeSlider_maxBitmapNum = 3;
    public static int MaterialRangeSlider_min = 4;
    public static int MaterialRangeSlider_outsideRangeLineColor = 5;
    public static int MaterialRangeSlider_outsideRangeLineStrokeWidth = 6;
    public static int MaterialRangeSlider_pressedTargetRadius = 7;
    public static int MaterialRangeSlider_shadowColor = 8;
    public static int MaterialRangeSlider_targetColor = 9;
    public static int MaterialRangeSlider_unpressedTargetRadius = 10;
    /**
     * Assigned in the static block below. It holds 8 ids, matching indices 0 to 7.
     */
    public static int[] RichRadioButton;
    /**
     * Index 0 by default initialization.
     */
    public static int RichRadioButton_bottom_height;
    public static int RichRadioButton_bottom_width = 1;
    public static int RichRadioButton_left_height = 2;
    public static int RichRadioButton_left_width = 3;
    public static int RichRadioButton_right_height = 4;
    public static int RichRadioButton_right_width = 5;
    public static int RichRadioButton_top_height = 6;
    public static int RichRadioButton_top_width = 7;
    /**
     * Index 0 by default. TitleView has 12 ids, so indices run from 0 to 11.
     */
    public static int TitleView_backColor;
    public static int TitleView_colorCenterText = 1;

    public static int TitleView_colorRightText = 2;
    public static int TitleView_leftText = 3;
    public static int TitleView_left_iconTintColor = 4;
    public static int TitleView_lefticon = 5;
    public static int TitleView_rightText = 6;
    public static int TitleView_right_iconTintColor = 7;
    public static int TitleView_righticon = 8;
    public static int TitleView_showBorder = 9;
    public static int TitleView_titleText = 10;
    public static int TitleView_translateMode = 11;
    /**
     * Index 0 by default. ViewAttrs has 87 ids, so indices run from 0 to 86, with
     * ViewAttrs_text_customer_phone last.
     */
    public static int ViewAttrs_arrow_right_selector;
    public static int ViewAttrs_bg_about = 1;
    public static int ViewAttrs_bg_back = 2;
    public static int ViewAttrs_bg_btn_exit = 3;
    public static int ViewAttrs_bg_check_box = 4;
    public static int ViewAttrs_bg_color_item = 5;

    public static int ViewAttrs_bg_content_item = 6;
    public static int ViewAttrs_bg_home_item = 7;
    public static int ViewAttrs_bg_radio_selector = 8;
    public static int ViewAttrs_bg_splash = 9;
    public static int ViewAttrs_color_bg_dialog = 10;
    public static int ViewAttrs_color_bg_header = 11;
    public static int ViewAttrs_color_dialog_button = 12;

    public static int ViewAttrs_color_dialog_content = 13;
    public static int ViewAttrs_color_dialog_notice = 14;
    public static int ViewAttrs_color_dialog_title = 15;
    public static int ViewAttrs_color_has_buy = 16;
    public static int ViewAttrs_color_home_item_text = 17;
    public static int ViewAttrs_color_status_font_dark = 18;
    public static int ViewAttrs_color_title_tab = 19;
    public static int ViewAttrs_custom_app_icon_transport = 20;
    public static int ViewAttrs_custom_bg_activity = 21;
    public static int ViewAttrs_custom_bg_bottom = 22;
    public static int ViewAttrs_custom_bg_video = 23;
    public static int ViewAttrs_custom_bottom_device_shape = 24;
    public static int ViewAttrs_custom_dialog_native_text_color = 25;
    public static int ViewAttrs_custom_edit_shape = 26;
    public static int ViewAttrs_custom_head_color = 27;
    public static int ViewAttrs_custom_hintColor = 28;
    public static int ViewAttrs_custom_imageScaleType = 29;
    public static int ViewAttrs_custom_imageSize_height = 30;
    public static int ViewAttrs_custom_imageSize_width = 31;
    public static int ViewAttrs_custom_imageSrc = 32;
    public static int ViewAttrs_custom_imageTint = 33;
    public static int ViewAttrs_custom_itemHeight = 34;
    public static int ViewAttrs_custom_itemMargin = 35;
    public static int ViewAttrs_custom_itemMarginBottom = 36;
    public static int ViewAttrs_custom_itemMarginLeft = 37;
    public static int ViewAttrs_custom_itemMarginRight = 38;
    public static int ViewAttrs_custom_itemMarginTop = 39;
    public static int ViewAttrs_custom_itemWidth = 40;
    public static int ViewAttrs_custom_item_color = 41;
    public static int ViewAttrs_custom_item_shape = 42;
    public static int ViewAttrs_custom_item_textcolor = 43;
    public static int ViewAttrs_custom_layoutHeight = 44;
    public static int ViewAttrs_custom_layoutWidth = 45;
    public static int ViewAttrs_custom_native_text_color = 46;
    public static int ViewAttrs_custom_pagerColor = 47;

    public static int ViewAttrs_custom_preview_change_mode_btncolor_hor = 48;
    public static int ViewAttrs_custom_text = 49;
    public static int ViewAttrs_custom_textColor = 50;
    public static int ViewAttrs_custom_textSize = 51;
    public static int ViewAttrs_custom_textStyle = 52;
    public static int ViewAttrs_custom_tilte_select_shape = 53;
    public static int ViewAttrs_custom_title_unselect_shape = 54;
    public static int ViewAttrs_custom_vertical_divider_color = 55;
    public static int ViewAttrs_custom_viewMargin = 56;
    public static int ViewAttrs_custom_viewMarginBottom = 57;
    public static int ViewAttrs_custom_viewMarginLeft = 58;
    public static int ViewAttrs_custom_viewMarginRight = 59;
    public static int ViewAttrs_custom_viewMarginTop = 60;
    public static int ViewAttrs_custom_viewPadding = 61;
    public static int ViewAttrs_custom_viewPaddingBottom = 62;
    public static int ViewAttrs_custom_viewPaddingLeft = 63;
    public static int ViewAttrs_custom_viewPaddingRight = 64;
    public static int ViewAttrs_custom_viewPaddingTop = 65;
    public static int ViewAttrs_dialog_btn_border = 66;
    public static int ViewAttrs_dialog_btn_shape = 67;
    public static int ViewAttrs_home_logo = 68;
    public static int ViewAttrs_ic_arrow_right = 69;
    public static int ViewAttrs_ic_scanning = 70;

    public static int ViewAttrs_ic_switch = 71;
    public static int ViewAttrs_icon_add = 72;
    public static int ViewAttrs_icon_no_device = 73;
    public static int ViewAttrs_icon_shop_bike = 74;
    public static int ViewAttrs_icon_shop_ebike = 75;
    public static int ViewAttrs_icon_shop_moto = 76;
    public static int ViewAttrs_item_device_list = 77;
    public static int ViewAttrs_login_email_icon = 78;
    public static int ViewAttrs_login_phone_icon = 79;
    public static int ViewAttrs_main_color = 80;
    public static int ViewAttrs_page_btn_border = 81;
    public static int ViewAttrs_page_btn_shape = 82;
    public static int ViewAttrs_show_offline_map = 83;
    public static int ViewAttrs_show_wifi_recorder = 84;
    public static int ViewAttrs_text_company_info = 85;
    public static int ViewAttrs_text_customer_phone = 86;
    /**
     * Index 0 by default. WaveSideBarView holds 7 ids, indices 0 to 6.
     */
    public static int WaveSideBarView_sidebarBackgroundColor;
    public static int WaveSideBarView_sidebarBallRadius = 1;
    public static int WaveSideBarView_sidebarChooseTextColor = 2;
    public static int WaveSideBarView_sidebarLargeTextSize = 3;
    public static int WaveSideBarView_sidebarRadius = 4;
    public static int WaveSideBarView_sidebarTextColor = 5;
    public static int WaveSideBarView_sidebarTextSize = 6;
    /**
     * Declared after its index constants. Declaration order does not matter here, only the
     * position within the array. It has 11 ids, indices 0 to 10.
     */
    public static int[] MaterialRangeSlider = {
        2130969366, 2130969367, 2130969617, 2130969620, 2130969657, 2130969748, 2130969749,
        2130969818, 2130969918, 2130970083, 2130970292
    };
    public static int[] TitleView = {
        2130968661, 2130968908, 2130968946, 2130969499, 2130969502, 2130969505, 2130969867, 2130969870,
        2130969874, 2130969938, 2130970213, 2130970262
    };
    public static int[] WaveSideBarView;
    public static int[] ViewAttrs = {
        2130968647, 2130968731, 2130968732, 2130968733, 2130968734, 2130968735, 2130968736, 2130968737,
        2130968738, 2130968739, 2130968968, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973,
        2130968974, 2130968975, 2130968976, 2130968977, 2130969043, 2130969044, 2130969045, 2130969046,
        2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054,
        2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062,
        2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070,
        2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078,
        2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086,
        2130969087, 2130969088, 2130969116, 2130969117, 2130969319, 2130969323, 2130969324, 2130969325,
        2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969407, 2130969532, 2130969533,
        2130969554, 2130969764, 2130969765, 2130969948, 2130969949, 2130970160, 2130970161
    };

    static {
        // Static initializers run in textual order when the class is first initialized, so both
        // arrays are set before outside code can read them.
        WaveSideBarView = new int[]{
            2130969953, 2130969954, 2130969955, 2130969956, 2130969957, 2130969958, 2130969959
        };
        RichRadioButton = new int[]{
            2130968752, 2130968753, 2130969501, 2130969504, 2130969869, 2130969873, 2130970237, 2130970238
        };
    }

    /**
     * Private constructor, so the class is never instantiated and only its static members are
     * used.
     */
    private styleable() {
    }
}

/**
 * Resource ids for XML files, referenced through these field names.
 */
public static final class xml {
    public static int automotive_app_desc = 2132213760;
    public static int chinese = 2132213761;
    public static int numbers = 2132213766;
    public static int qwerty = 2132213768;

    private xml() {
    }
}
}
