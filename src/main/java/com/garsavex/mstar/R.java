package com.garsavex.mstar;

public final class R {

    public static final class string {
        public static int CameraX_title = 2131951656;
        public static int CameraY_title = 2131951657;
        public static int CameraZ_title = 2131951658;
        public static int FCW_title = 2131951743;
        public static int LCW_title = 2131951765;
        public static int N_A = 2131951818;
        public static int PCW_title = 2131951828;
        public static int SAG_title = 2131951924;
        public static int TrackType_audio = 2131952034;
        public static int TrackType_metadata = 2131952035;
        public static int TrackType_subtitle = 2131952036;
        public static int TrackType_timedtext = 2131952037;
        public static int TrackType_unknown = 2131952038;
        public static int TrackType_video = 2131952039;
        public static int VideoView_ar_16_9_fit_parent = 2131952050;
        public static int VideoView_ar_4_3_fit_parent = 2131952051;
        public static int VideoView_ar_aspect_fill_parent = 2131952052;
        public static int VideoView_ar_aspect_fit_parent = 2131952053;
        public static int VideoView_ar_aspect_wrap_content = 2131952054;
        public static int VideoView_ar_match_parent = 2131952055;
        public static int VideoView_error_button = 2131952056;
        public static int VideoView_error_text_invalid_progressive_playback = 2131952057;
        public static int VideoView_error_text_unknown = 2131952058;
        public static int VideoView_error_txt_server_died = 2131952059;
        public static int VideoView_error_txt_time_out = 2131952060;
        public static int VideoView_player_AndroidMediaPlayer = 2131952061;
        public static int VideoView_player_IjkExoMediaPlayer = 2131952062;
        public static int VideoView_player_IjkMediaPlayer = 2131952063;
        public static int VideoView_render_none = 2131952064;
        public static int VideoView_render_surface_view = 2131952065;
        public static int VideoView_render_texture_view = 2131952066;
        public static int _10_second = 2131952085;
        public static int _10min = 2131952086;
        public static int _12h = 2131952087;
        public static int _12hour_system = 2131952088;
        public static int _15_second = 2131952089;
        public static int _15min = 2131952090;
        public static int _180second = 2131952091;
        public static int _1_second = 2131952092;
        public static int _1h = 2131952093;
        public static int _1hour = 2131952094;
        public static int _1min = 2131952095;
        public static int _20_second = 2131952096;
        public static int _24h = 2131952097;
        public static int _24hour = 2131952098;
        public static int _24hour_system = 2131952099;
        public static int _2_second = 2131952100;
        public static int _2min = 2131952101;
        public static int _300second = 2131952102;
        public static int _30_second = 2131952103;
        public static int _30min = 2131952104;
        public static int _3_second = 2131952105;
        public static int _3min = 2131952106;
        public static int _48h = 2131952107;
        public static int _48hour = 2131952108;
        public static int _4h = 2131952109;
        public static int _5_second = 2131952110;
        public static int _5min = 2131952111;
        public static int _60min = 2131952112;
        public static int _60second = 2131952113;
        public static int _6h = 2131952114;
        public static int _6hour = 2131952115;
        public static int _8h = 2131952116;
        public static int _900second = 2131952117;
        public static int _90min = 2131952118;
        public static int a_cache = 2131952119;
        public static int abc_action_bar_home_description = 2131952120;
        public static int abc_action_bar_up_description = 2131952121;
        public static int abc_action_menu_overflow_description = 2131952122;
        public static int abc_action_mode_done = 2131952123;
        public static int abc_activity_chooser_view_see_all = 2131952124;
        public static int abc_activitychooserview_choose_application = 2131952125;
        public static int abc_capital_off = 2131952126;
        public static int abc_capital_on = 2131952127;
        public static int abc_menu_alt_shortcut_label = 2131952128;
        public static int abc_menu_ctrl_shortcut_label = 2131952129;
        public static int abc_menu_delete_shortcut_label = 2131952130;
        public static int abc_menu_enter_shortcut_label = 2131952131;
        public static int abc_menu_function_shortcut_label = 2131952132;
        public static int abc_menu_meta_shortcut_label = 2131952133;
        public static int abc_menu_shift_shortcut_label = 2131952134;
        public static int abc_menu_space_shortcut_label = 2131952135;
        public static int abc_menu_sym_shortcut_label = 2131952136;
        public static int abc_prepend_shortcut_label = 2131952137;
        public static int abc_search_hint = 2131952138;
        public static int abc_searchview_description_clear = 2131952139;
        public static int abc_searchview_description_query = 2131952140;
        public static int abc_searchview_description_search = 2131952141;
        public static int abc_searchview_description_submit = 2131952142;
        public static int abc_searchview_description_voice = 2131952143;
        public static int abc_shareactionprovider_share_with = 2131952144;
        public static int abc_shareactionprovider_share_with_application = 2131952145;
        public static int abc_toolbar_collapse_description = 2131952146;
        public static int about_in_setting = 2131952147;
        public static int adas = 2131952153;
        public static int adas_sensor = 2131952154;
        public static int allow_access_local_network = 2131952168;
        public static int altitude_ios = 2131952171;
        public static int androidx_startup = 2131952173;
        public static int angle_ios = 2131952174;
        public static int anti_shake = 2131952175;
        public static int app_name = 2131952176;
        public static int app_version = 2131952177;
        public static int appbar_scrolling_view_behavior = 2131952178;
        public static int auto = 2131952180;
        public static int auto_power_off = 2131952181;
        public static int auto_redcord = 2131952182;
        public static int auto_screen_rest = 2131952183;
        public static int back_mirror = 2131952186;
        public static int beep_sound = 2131952199;
        public static int beep_switch = 2131952200;
        public static int before_after_password_inconsistent = 2131952201;
        public static int boot_sound = 2131952208;
        public static int bottom_sheet_behavior = 2131952209;
        public static int bottomsheet_action_expand_halfway = 2131952212;
        public static int burst_10 = 2131952223;
        public static int burst_15 = 2131952224;
        public static int burst_20 = 2131952225;
        public static int burst_3 = 2131952226;
        public static int burst_30 = 2131952227;
        public static int burst_5 = 2131952228;
        public static int burst_7 = 2131952229;
        public static int burst_hs = 2131952230;
        public static int burst_number = 2131952231;
        public static int cam_version = 2131952244;
        public static int camera_distortion_correction = 2131952245;
        public static int camera_format = 2131952246;
        public static int camera_is_busy = 2131952247;
        public static int camera_language = 2131952248;
        public static int camera_number = 2131952249;
        public static int camera_version = 2131952252;
        public static int camset_format = 2131952253;
        public static int camset_gsensor_level = 2131952254;
        public static int camset_motiondetection = 2131952255;
        public static int capture_delay = 2131952258;
        public static int car_info = 2131952260;
        public static int change_camera_mode = 2131952262;
        public static int change_preview_ratio = 2131952265;
        public static int change_wifi_alert = 2131952267;
        public static int character_counter_content_description = 2131952270;
        public static int character_counter_overflowed_content_description = 2131952271;
        public static int character_counter_pattern = 2131952272;
        public static int chat = 2131952273;
        public static int check_code_error = 2131952274;
        public static int clear_buffer = 2131952289;
        public static int clear_text_end_icon_content_description = 2131952290;
        public static int close = 2131952294;
        public static int close_microphone_fail = 2131952296;
        public static int close_microphone_succeed = 2131952297;
        public static int close_record_fail = 2131952298;
        public static int close_record_suc = 2131952299;
        public static int close_the_microphone = 2131952301;
        public static int closing_record = 2131952302;
        public static int comfirm_password = 2131952304;
        public static int confirm = 2131952323;
        public static int connecting_camera = 2131952336;
        public static int connection_help = 2131952337;
        public static int contact_information = 2131952338;
        public static int contact_us = 2131952339;
        public static int continuity = 2131952343;
        public static int conversion_recording_mode_failed = 2131952344;
        public static int convert_the_recording_mode = 2131952345;
        public static int cyclic_record_time = 2131952353;
        public static int date = 2131952354;
        public static int dateStamp_date = 2131952355;
        public static int dateStamp_date_and_time = 2131952356;
        public static int date_logo = 2131952358;
        public static int datetime = 2131952360;
        public static int daylight_saving_time = 2131952364;
        public static int default_setting = 2131952368;
        public static int delay_switch = 2131952369;
        public static int delayed_shutdown = 2131952370;
        public static int delete_failed = 2131952374;
        public static int deleting_file = 2131952376;
        public static int deleting_suc = 2131952377;
        public static int device_connect = 2131952385;
        public static int device_connection = 2131952386;
        public static int device_connection_failed = 2131952387;
        public static int device_file_download = 2131952388;
        public static int device_preview_playback = 2131952401;
        public static int device_storage = 2131952404;
        public static int device_volume = 2131952406;
        public static int disable = 2131952410;
        public static int disallow_deleting = 2131952412;
        public static int disallow_download_again = 2131952413;
        public static int disconnecting = 2131952416;
        public static int dmy = 2131952418;
        public static int download_failed = 2131952423;
        public static int downloading_files_exit = 2131952425;
        public static int downloading_video = 2131952426;
        public static int email = 2131952439;
        public static int enable = 2131952443;
        public static int encoding = 2131952444;
        public static int encoding_fail = 2131952445;
        public static int encoding_format = 2131952446;
        public static int encoding_suc = 2131952447;
        public static int ensure_access_following_permissions = 2131952448;
        public static int enter_wifi_list = 2131952451;
        public static int error_icon_content_description = 2131952454;
        public static int exo_download_completed = 2131952462;
        public static int exo_download_description = 2131952463;
        public static int exo_download_downloading = 2131952464;
        public static int exo_download_failed = 2131952465;
        public static int exo_download_notification_channel_name = 2131952466;
        public static int exo_download_paused = 2131952467;
        public static int exo_download_paused_for_network = 2131952468;
        public static int exo_download_paused_for_wifi = 2131952469;
        public static int exo_download_removing = 2131952470;
        public static int exposed_dropdown_menu_content_description = 2131952473;
        public static int exposure = 2131952474;
        public static int fab_transformation_scrim_behavior = 2131952475;
        public static int fab_transformation_sheet_behavior = 2131952476;
        public static int factory_reset = 2131952477;
        public static int failed_connect = 2131952478;
        public static int failed_to_load = 2131952479;
        public static int failed_to_load_files = 2131952480;
        public static int failed_to_login = 2131952481;
        public static int failed_to_register = 2131952482;
        public static int fast_motion = 2131952486;
        public static int fatigue_driving = 2131952488;
        public static int feedback_failed = 2131952491;
        public static int feedback_succeeded = 2131952492;
        public static int file_download = 2131952493;
        public static int file_share = 2131952494;
        public static int fill_in_the_question = 2131952495;
        public static int fill_light = 2131952496;
        public static int fluores = 2131952499;
        public static int format_fail = 2131952503;
        public static int format_prompt_settings = 2131952504;
        public static int format_sd = 2131952505;
        public static int format_sd_warning = 2131952506;
        public static int format_success = 2131952507;
        public static int formating = 2131952508;
        public static int formatting = 2131952509;
        public static int fps = 2131952510;
        public static int fps1 = 2131952511;
        public static int fps10 = 2131952512;
        public static int fps2 = 2131952513;
        public static int frequency = 2131952514;
        public static int frequency_50HZ = 2131952515;
        public static int frequency_60HZ = 2131952516;
        public static int front_camera = 2131952517;
        public static int gallery_no_datas = 2131952518;
        public static int get_verification_code = 2131952519;
        public static int go_setting_to_connect = 2131952520;
        public static int gps_water = 2131952532;
        public static int gsensor = 2131952533;
        public static int hardware_failure = 2131952535;
        public static int hardware_problem = 2131952536;
        public static int hawk = 2131952539;
        public static int hdr = 2131952540;
        public static int heroic = 2131952543;
        public static int heroical = 2131952544;
        public static int hide_bottom_view_on_scroll_behavior = 2131952546;
        public static int high = 2131952547;
        public static int hight = 2131952550;
        public static int hint_question_desc = 2131952553;
        public static int hometown = 2131952556;
        public static int hour = 2131952557;
        public static int hour_1 = 2131952558;
        public static int hour_12 = 2131952559;
        public static int hour_2 = 2131952560;
        public static int hour_24 = 2131952561;
        public static int hour_48 = 2131952562;
        public static int hour_6 = 2131952563;
        public static int hour_8 = 2131952564;
        public static int i_got_it = 2131952565;
        public static int icon_content_description = 2131952567;
        public static int ijkplayer_dummy = 2131952568;
        public static int image_commonly = 2131952569;
        public static int image_flip = 2131952570;
        public static int image_highquality = 2131952571;
        public static int image_loaded = 2131952572;
        public static int image_normal = 2131952573;
        public static int image_quality = 2131952574;
        public static int infrared_light = 2131952579;
        public static int inside_camera = 2131952580;
        public static int inside_mirror = 2131952581;
        public static int inside_mirror_rotation = 2131952582;
        public static int item_view_role_description = 2131952586;
        public static int keytone = 2131952587;
        public static int kindly_reminder = 2131952589;
        public static int lang_de = 2131952592;
        public static int lang_en = 2131952593;
        public static int lang_es = 2131952594;
        public static int lang_fr = 2131952595;
        public static int lang_it = 2131952596;
        public static int lang_jp = 2131952597;
        public static int lang_po = 2131952598;
        public static int lang_ru = 2131952599;
        public static int lang_sc = 2131952600;
        public static int lang_tc = 2131952601;
        public static int lang_th = 2131952602;
        public static int lapse_record__1 = 2131952603;
        public static int lapse_record__2 = 2131952604;
        public static int lapse_record__3 = 2131952605;
        public static int last_connected_time = 2131952606;
        public static int latitude = 2131952609;
        public static int left_10cm = 2131952611;
        public static int left_right_mirror = 2131952612;
        public static int lens_rotation = 2131952613;
        public static int light_frequency = 2131952615;
        public static int loading_dong = 2131952619;
        public static int loading_files = 2131952620;
        public static int loading_image = 2131952623;
        public static int lock_time_to_cature = 2131952630;
        public static int longitude = 2131952646;
        public static int loop_recording = 2131952647;
        public static int low = 2131952649;
        public static int low_power_protect = 2131952650;
        public static int material_clock_display_divider = 2131952884;
        public static int material_clock_toggle_content_description = 2131952885;
        public static int material_hour_selection = 2131952887;
        public static int material_hour_suffix = 2131952888;
        public static int material_minute_selection = 2131952889;
        public static int material_minute_suffix = 2131952890;
        public static int material_slider_range_end = 2131952896;
        public static int material_slider_range_start = 2131952897;
        public static int material_timepicker_am = 2131952899;
        public static int material_timepicker_clock_mode_description = 2131952900;
        public static int material_timepicker_hour = 2131952901;
        public static int material_timepicker_minute = 2131952902;
        public static int material_timepicker_pm = 2131952903;
        public static int material_timepicker_select_time = 2131952904;
        public static int material_timepicker_text_input_mode_description = 2131952905;
        public static int mdy = 2131952906;
        public static int med = 2131952907;
        public static int media_information = 2131952908;
        public static int media_not_support_cliping = 2131952909;
        public static int metters = 2131952915;
        public static int mi__selected_audio_track = 2131952916;
        public static int mi__selected_video_track = 2131952917;
        public static int mi_bit_rate = 2131952918;
        public static int mi_channels = 2131952919;
        public static int mi_codec = 2131952920;
        public static int mi_frame_rate = 2131952921;
        public static int mi_language = 2131952922;
        public static int mi_length = 2131952923;
        public static int mi_media = 2131952924;
        public static int mi_pixel_format = 2131952925;
        public static int mi_player = 2131952926;
        public static int mi_profile_level = 2131952927;
        public static int mi_resolution = 2131952928;
        public static int mi_sample_rate = 2131952929;
        public static int mi_stream_fmt1 = 2131952930;
        public static int mi_type = 2131952931;
        public static int mid = 2131952932;
        public static int middle = 2131952933;
        public static int middle_0cm = 2131952934;
        public static int min = 2131952935;
        public static int min_1 = 2131952940;
        public static int min_10 = 2131952941;
        public static int min_15 = 2131952942;
        public static int min_2 = 2131952943;
        public static int min_20 = 2131952944;
        public static int min_3 = 2131952945;
        public static int min_30 = 2131952946;
        public static int min_5 = 2131952947;
        public static int mins = 2131952949;
        public static int mirror_all = 2131952950;
        public static int modify_wifi_name = 2131952960;
        public static int modify_wifi_pwd = 2131952961;
        public static int movie_length = 2131952966;
        public static int movie_size = 2131952967;
        public static int mtrl_badge_numberless_content_description = 2131952993;
        public static int mtrl_chip_close_icon_content_description = 2131953005;
        public static int mtrl_exceed_max_badge_number_content_description = 2131953006;
        public static int mtrl_exceed_max_badge_number_suffix = 2131953007;
        public static int mtrl_picker_a11y_next_month = 2131953008;
        public static int mtrl_picker_a11y_prev_month = 2131953009;
        public static int mtrl_picker_announce_current_selection = 2131953011;
        public static int mtrl_picker_cancel = 2131953013;
        public static int mtrl_picker_confirm = 2131953014;
        public static int mtrl_picker_date_header_selected = 2131953015;
        public static int mtrl_picker_date_header_title = 2131953016;
        public static int mtrl_picker_date_header_unselected = 2131953017;
        public static int mtrl_picker_day_of_week_column_header = 2131953018;
        public static int mtrl_picker_invalid_format = 2131953020;
        public static int mtrl_picker_invalid_format_example = 2131953021;
        public static int mtrl_picker_invalid_format_use = 2131953022;
        public static int mtrl_picker_invalid_range = 2131953023;
        public static int mtrl_picker_navigate_to_year_description = 2131953025;
        public static int mtrl_picker_out_of_range = 2131953026;
        public static int mtrl_picker_range_header_only_end_selected = 2131953027;
        public static int mtrl_picker_range_header_only_start_selected = 2131953028;
        public static int mtrl_picker_range_header_selected = 2131953029;
        public static int mtrl_picker_range_header_title = 2131953030;
        public static int mtrl_picker_range_header_unselected = 2131953031;
        public static int mtrl_picker_save = 2131953032;
        public static int mtrl_picker_text_input_date_hint = 2131953034;
        public static int mtrl_picker_text_input_date_range_end_hint = 2131953035;
        public static int mtrl_picker_text_input_date_range_start_hint = 2131953036;
        public static int mtrl_picker_text_input_day_abbr = 2131953037;
        public static int mtrl_picker_text_input_month_abbr = 2131953038;
        public static int mtrl_picker_text_input_year_abbr = 2131953039;
        public static int mtrl_picker_toggle_to_calendar_input_mode = 2131953041;
        public static int mtrl_picker_toggle_to_day_selection = 2131953042;
        public static int mtrl_picker_toggle_to_text_input_mode = 2131953043;
        public static int mtrl_picker_toggle_to_year_selection = 2131953044;
        public static int mute = 2131953055;
        public static int name_is_required = 2131953061;
        public static int network_connection_failure = 2131953084;
        public static int network_permissions_enabled = 2131953086;
        public static int network_timeout = 2131953087;
        public static int no_connect_network = 2131953091;
        public static int no_location_service_detected = 2131953097;
        public static int none = 2131953103;
        public static int not_allowed_enter_the_expression = 2131953105;
        public static int notice_firmware_restart = 2131953116;
        public static int off = 2131953125;
        public static int off_mic_alert = 2131953126;
        public static int on = 2131953130;
        public static int on_downloading_firmware = 2131953132;
        public static int on_off_music = 2131953133;
        public static int on_uploading_frimware = 2131953136;
        public static int one_minutes = 2131953137;
        public static int only_more_than__0 = 2131953141;
        public static int open_microphone_fail = 2131953142;
        public static int open_microphone_succeed = 2131953143;
        public static int open_preview = 2131953144;
        public static int open_the_microphone = 2131953145;
        public static int operation_failed_again = 2131953146;
        public static int other = 2131953148;
        public static int overcase = 2131953150;
        public static int park_monitor_mode = 2131953151;
        public static int parking_mode = 2131953152;
        public static int parking_monitor = 2131953153;
        public static int parking_record_time = 2131953154;
        public static int password_can_not_empty = 2131953156;
        public static int password_error = 2131953157;
        public static int password_limit_characters = 2131953158;
        public static int password_should_letter_number = 2131953160;
        public static int password_toggle_content_description = 2131953161;
        public static int path_password_eye = 2131953162;
        public static int path_password_eye_mask_strike_through = 2131953163;
        public static int path_password_eye_mask_visible = 2131953164;
        public static int path_password_strike_through = 2131953165;
        public static int phone = 2131953171;
        public static int photo_album_sharing = 2131953176;
        public static int photo_interval = 2131953177;
        public static int photo_mode = 2131953178;
        public static int photo_quality = 2131953179;
        public static int photo_quality_high = 2131953180;
        public static int photo_quality_md = 2131953181;
        public static int photo_quality_uhd = 2131953182;
        public static int photo_setting = 2131953183;
        public static int photo_size = 2131953184;
        public static int photo_size_100 = 2131953185;
        public static int photo_size_120 = 2131953186;
        public static int photo_size_13 = 2131953187;
        public static int photo_size_20 = 2131953188;
        public static int photo_size_30 = 2131953189;
        public static int photo_size_50 = 2131953190;
        public static int photo_size_80 = 2131953191;
        public static int photo_size_vga = 2131953192;
        public static int picture_photo_camera = 2131953193;
        public static int picture_photo_pictures = 2131953194;
        public static int picture_photo_recording = 2131953195;
        public static int picture_recording_time_is_short = 2131953196;
        public static int please_connect_the_WiFi_camera = 2131953207;
        public static int please_enter_Wifi_name = 2131953208;
        public static int please_enter_new_password = 2131953213;
        public static int please_enter_your_contact_information = 2131953217;
        public static int please_enter_your_feedback = 2131953218;
        public static int please_input_contact = 2131953221;
        public static int please_input_desc = 2131953222;
        public static int please_insert_card = 2131953230;
        public static int please_later = 2131953232;
        public static int please_open_wifi = 2131953236;
        public static int please_wait = 2131953240;
        public static int please_waiting = 2131953241;
        public static int pref_key_enable_background_play = 2131953246;
        public static int pref_key_enable_detached_surface_texture = 2131953247;
        public static int pref_key_enable_no_view = 2131953248;
        public static int pref_key_enable_surface_view = 2131953249;
        public static int pref_key_enable_texture_view = 2131953250;
        public static int pref_key_last_directory = 2131953251;
        public static int pref_key_media_codec_handle_resolution_change = 2131953252;
        public static int pref_key_pixel_format = 2131953253;
        public static int pref_key_player = 2131953254;
        public static int pref_key_using_media_codec = 2131953255;
        public static int pref_key_using_media_codec_auto_rotate = 2131953256;
        public static int pref_key_using_mediadatasource = 2131953257;
        public static int pref_key_using_opensl_es = 2131953258;
        public static int preview_fail_and_again = 2131953260;
        public static int preview_mirror = 2131953261;
        public static int preview_playback = 2131953263;
        public static int problem_feedback = 2131953265;
        public static int ps_all_audio = 2131953279;
        public static int ps_audio = 2131953280;
        public static int ps_audio_empty = 2131953281;
        public static int ps_audio_error = 2131953282;
        public static int ps_camera = 2131953283;
        public static int ps_camera_roll = 2131953284;
        public static int ps_camera_roll_num = 2131953285;
        public static int ps_cancel = 2131953286;
        public static int ps_choose_limit_seconds = 2131953287;
        public static int ps_choose_max_seconds = 2131953288;
        public static int ps_choose_min_seconds = 2131953289;
        public static int ps_completed = 2131953290;
        public static int ps_confirm = 2131953291;
        public static int ps_current_month = 2131953292;
        public static int ps_current_week = 2131953293;
        public static int ps_data_exception = 2131953294;
        public static int ps_data_null = 2131953295;
        public static int ps_default_original_image = 2131953296;
        public static int ps_done = 2131953297;
        public static int ps_done_front_num = 2131953298;
        public static int ps_editor = 2131953299;
        public static int ps_empty = 2131953300;
        public static int ps_empty_audio_title = 2131953301;
        public static int ps_empty_title = 2131953302;
        public static int ps_error = 2131953303;
        public static int ps_gif_tag = 2131953304;
        public static int ps_go_setting = 2131953305;
        public static int ps_jurisdiction = 2131953306;
        public static int ps_know = 2131953307;
        public static int ps_long_chart = 2131953308;
        public static int ps_message_audio_max_num = 2131953309;
        public static int ps_message_max_num = 2131953310;
        public static int ps_message_video_max_num = 2131953311;
        public static int ps_min_audio_num = 2131953312;
        public static int ps_min_img_num = 2131953313;
        public static int ps_min_video_num = 2131953314;
        public static int ps_not_crop_data = 2131953315;
        public static int ps_original_image = 2131953316;
        public static int ps_pause_audio = 2131953317;
        public static int ps_photograph = 2131953318;
        public static int ps_play_audio = 2131953319;
        public static int ps_please = 2131953320;
        public static int ps_please_select = 2131953321;
        public static int ps_preview = 2131953322;
        public static int ps_preview_image_num = 2131953323;
        public static int ps_preview_num = 2131953324;
        public static int ps_prompt = 2131953325;
        public static int ps_prompt_audio_content = 2131953326;
        public static int ps_prompt_image_content = 2131953327;
        public static int ps_prompt_video_content = 2131953328;
        public static int ps_quit_audio = 2131953329;
        public static int ps_record_video = 2131953330;
        public static int ps_rule = 2131953331;
        public static int ps_save_audio_error = 2131953332;
        public static int ps_save_image_error = 2131953333;
        public static int ps_save_success = 2131953334;
        public static int ps_save_video_error = 2131953335;
        public static int ps_select = 2131953336;
        public static int ps_select_audio_max_second = 2131953337;
        public static int ps_select_audio_min_second = 2131953338;
        public static int ps_select_max_size = 2131953339;
        public static int ps_select_min_size = 2131953340;
        public static int ps_select_no_support = 2131953341;
        public static int ps_select_video_max_second = 2131953342;
        public static int ps_select_video_min_second = 2131953343;
        public static int ps_send = 2131953344;
        public static int ps_send_num = 2131953345;
        public static int ps_stop_audio = 2131953346;
        public static int ps_take_picture = 2131953347;
        public static int ps_tape = 2131953348;
        public static int ps_use_camera = 2131953349;
        public static int ps_use_sound = 2131953350;
        public static int ps_video_error = 2131953351;
        public static int ps_video_toast = 2131953352;
        public static int ps_warning = 2131953353;
        public static int ps_webp_tag = 2131953354;
        public static int question_information = 2131953360;
        public static int question_submit = 2131953361;
        public static int rec_des = 2131953369;
        public static int record_audio = 2131953370;
        public static int recording = 2131953372;
        public static int report_fail = 2131953381;
        public static int report_question = 2131953382;
        public static int report_question_success = 2131953383;
        public static int reset_camera = 2131953390;
        public static int reset_camera_warning = 2131953391;
        public static int reset_fail = 2131953393;
        public static int reset_success = 2131953396;
        public static int right_10cm = 2131953403;
        public static int sag = 2131953406;
        public static int save = 2131953407;
        public static int sax = 2131953408;
        public static int screen_display = 2131953410;
        public static int screen_standby = 2131953411;
        public static int screensavers = 2131953412;
        public static int sd_card_space = 2131953415;
        public static int sd_card_state_anomaly = 2131953416;
        public static int search_menu_title = 2131953419;
        public static int sec_1 = 2131953424;
        public static int sec_10 = 2131953425;
        public static int sec_15 = 2131953426;
        public static int sec_2 = 2131953427;
        public static int sec_20 = 2131953428;
        public static int sec_3 = 2131953429;
        public static int sec_30 = 2131953430;
        public static int sec_5 = 2131953431;
        public static int second = 2131953432;
        public static int seconds_fps_1 = 2131953433;
        public static int seconds_fps_2 = 2131953434;
        public static int seconds_fps_3 = 2131953435;
        public static int seconds_fps_5 = 2131953436;
        public static int select_camera_WiFi_and_connect = 2131953438;
        public static int select_question_category = 2131953440;
        public static int server_exception = 2131953443;
        public static int set_doing = 2131953444;
        public static int set_gp_video = 2131953445;
        public static int set_record_time = 2131953446;
        public static int set_recrod_switch = 2131953447;
        public static int setting = 2131953448;
        public static int setting_camera_back = 2131953449;
        public static int setting_camera_front = 2131953450;
        public static int setting_record_quality = 2131953452;
        public static int setting_time_lapse_duration_10M = 2131953454;
        public static int setting_time_lapse_duration_15M = 2131953455;
        public static int setting_time_lapse_duration_1M = 2131953456;
        public static int setting_time_lapse_duration_20M = 2131953457;
        public static int setting_time_lapse_duration_2M = 2131953458;
        public static int setting_time_lapse_duration_30M = 2131953459;
        public static int setting_time_lapse_duration_3M = 2131953460;
        public static int setting_time_lapse_duration_5M = 2131953461;
        public static int setting_time_lapse_duration_60M = 2131953462;
        public static int setting_time_lapse_duration_unlimit = 2131953463;
        public static int sharpness = 2131953465;
        public static int sharpness_soft = 2131953466;
        public static int sharpness_strong = 2131953467;
        public static int slow_motion = 2131953470;
        public static int slowmotion = 2131953471;
        public static int sound_recording = 2131953476;
        public static int speed = 2131953477;
        public static int speed_unit = 2131953481;
        public static int start_record_suc = 2131953486;
        public static int starting_record = 2131953488;
        public static int status_bar_notification_info_overflow = 2131953489;
        public static int submit = 2131953878;
        public static int suc_converted_recording_mode = 2131953879;
        public static int successfully_converted_photo_mode = 2131953880;
        public static int sunny = 2131953882;
        public static int switch_the_camera = 2131953887;
        public static int switch_the_camera_fail = 2131953888;
        public static int switch_the_camera_success = 2131953889;
        public static int switch_to_photo_mode = 2131953891;
        public static int switch_to_record_mode = 2131953892;
        public static int system_setting = 2131953894;
        public static int take_photo = 2131953896;
        public static int taking_pic = 2131953899;
        public static int text_file_length_unlimited = 2131953901;
        public static int the_conversion_camera_mode_failed = 2131953902;
        public static int this_first_front_gone = 2131953903;
        public static int this_last_back_gone = 2131953904;
        public static int three_minutes = 2131953905;
        public static int time = 2131953906;
        public static int timeLapse_capture_mode = 2131953907;
        public static int timeLapse_video_mode = 2131953908;
        public static int time_lapse = 2131953909;
        public static int time_lapse_rate = 2131953910;
        public static int time_lapse_time = 2131953911;
        public static int time_reduction_video = 2131953913;
        public static int time_video_interverl = 2131953914;
        public static int time_video_keep_interval = 2131953915;
        public static int time_water = 2131953916;
        public static int time_watermark = 2131953917;
        public static int time_zone = 2131953918;
        public static int timeformat = 2131953919;
        public static int timelapse = 2131953920;
        public static int timing = 2131953921;
        public static int toast__4k_video = 2131953971;
        public static int two_minutes = 2131953976;
        public static int ucrop_crop = 2131953977;
        public static int ucrop_error_input_data_is_absent = 2131953978;
        public static int ucrop_gif_tag = 2131953979;
        public static int ucrop_label_edit_photo = 2131953980;
        public static int ucrop_label_original = 2131953981;
        public static int ucrop_menu_crop = 2131953982;
        public static int ucrop_mutate_exception_hint = 2131953983;
        public static int ucrop_not_crop = 2131953984;
        public static int ucrop_rotate = 2131953985;
        public static int ucrop_scale = 2131953986;
        public static int up_side = 2131953990;
        public static int upload_firmware_fail = 2131954012;
        public static int uploading = 2131954013;
        public static int v_cache = 2131954025;
        public static int vdec = 2131954026;
        public static int vedeo_encodec = 2131954027;
        public static int vehicle_width = 2131954028;
        public static int version_update = 2131954031;
        public static int very_high = 2131954032;
        public static int veryhigh = 2131954033;
        public static int vibration = 2131954034;
        public static int video_mirror = 2131954037;
        public static int video_resolution = 2131954039;
        public static int video_volume = 2131954040;
        public static int visit_official_website = 2131954041;
        public static int voice_prompt_tone = 2131954044;
        public static int wakeup = 2131954045;
        public static int wb_auto = 2131954049;
        public static int wb_cloudy = 2131954050;
        public static int wb_daylight = 2131954051;
        public static int wb_fluorescent = 2131954052;
        public static int wb_incandescent = 2131954053;
        public static int wdr = 2131954054;
        public static int white_balance = 2131954055;
        public static int white_balance__0 = 2131954056;
        public static int whitelight = 2131954057;
        public static int wifi_not_connected = 2131954060;
        public static int wifi_password = 2131954061;
        public static int wifi_ssid = 2131954066;
        public static int wind_noise_reduction = 2131954067;
        public static int ymd = 2131954071;

        private string() {}
    }

/**
 * Holds the integer ids of animation resources. Each field is passed to a platform Resources
 * lookup at run time, so a wrong number loads a different animation or throws
 * Resources.NotFoundException.
 */
public static final class anim {
  /**
   * Every id in this class shares the upper half 0x7f01, and only the low 16 bits tell entries
   * apart; for example, abc_fade_out is abc_fade_in plus 1. The fields are not final, so they are
   * not compile-time constants: callers read them at run time and cannot use them as switch case
   * labels.
   */
  public static int abc_fade_in = 0x7f010000;

  public static int abc_fade_out = 0x7f010001;

  public static int abc_grow_fade_in_from_bottom = 0x7f010002;

  public static int abc_popup_enter = 0x7f010003;

  public static int abc_popup_exit = 0x7f010004;

  public static int abc_shrink_fade_out_from_bottom = 0x7f010005;

  public static int abc_slide_in_bottom = 0x7f010006;

  public static int abc_slide_in_top = 0x7f010007;

  public static int abc_slide_out_bottom = 0x7f010008;

  public static int abc_slide_out_top = 0x7f010009;

  public static int abc_tooltip_enter = 0x7f01000a;

  public static int abc_tooltip_exit = 0x7f01000b;

  /**
   * The numbering jumps here from 0x7f01000b to 0x7f01001f, so ids are not contiguous. Never
   * derive one id from another by adding an offset.
   */
  public static int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01001f;

  public static int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010020;

  public static int btn_checkbox_to_checked_icon_null_animation = 0x7f010021;

  public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010022;

  public static int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010023;

  public static int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010024;

  public static int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010025;

  public static int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010026;

  public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010027;

  public static int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010028;

  public static int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010029;

  public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01002a;

  public static int design_bottom_sheet_slide_in = 0x7f01002b;

  public static int design_bottom_sheet_slide_out = 0x7f01002c;

  public static int design_snackbar_in = 0x7f01002d;

  public static int design_snackbar_out = 0x7f01002e;

  public static int focusview_show = 0x7f010031;

  public static int fragment_fast_out_extra_slow_in = 0x7f010032;

  public static int mtrl_bottom_sheet_slide_in = 0x7f01003f;

  public static int mtrl_bottom_sheet_slide_out = 0x7f010040;

  public static int mtrl_card_lowers_interpolator = 0x7f010041;

  public static int ps_anim_album_dismiss = 0x7f010048;

  public static int ps_anim_album_show = 0x7f010049;

  public static int ps_anim_alpha_enter = 0x7f01004a;

  public static int ps_anim_alpha_exit = 0x7f01004b;

  public static int ps_anim_anticipate_interpolator = 0x7f01004c;

  public static int ps_anim_down_out = 0x7f01004d;

  public static int ps_anim_enter = 0x7f01004e;

  public static int ps_anim_exit = 0x7f01004f;

  public static int ps_anim_fade_in = 0x7f010050;

  public static int ps_anim_fade_out = 0x7f010051;

  public static int ps_anim_fall_enter = 0x7f010052;

  public static int ps_anim_layout_fall_enter = 0x7f010053;

  public static int ps_anim_modal_in = 0x7f010054;

  public static int ps_anim_modal_out = 0x7f010055;

  public static int ps_anim_overshoot_interpolator = 0x7f010056;

  public static int ps_anim_up_in = 0x7f010057;

  public static int ucrop_item_animation_fall_down = 0x7f010062;

  public static int ucrop_layout_animation_fall_down = 0x7f010063;

  public static int ucrop_loader_circle_path = 0x7f010064;

  public static int ucrop_loader_circle_scale = 0x7f010065;

  /**
   * The private constructor means the class is used only through its static fields and is never
   * instantiated.
   */
  private anim() {
  }
}

/**
 * Ids of animator resources, all sharing the 0x7f02 prefix. The fields are mutable statics, so any
 * assignment to one changes the id that every later reader sees.
 */
public static final class animator {
  public static int design_appbar_state_list_animator = 0x7f020001;

  public static int design_fab_hide_motion_spec = 0x7f020002;

  public static int design_fab_show_motion_spec = 0x7f020003;

  public static int fragment_close_enter = 0x7f020004;

  public static int fragment_close_exit = 0x7f020005;

  public static int fragment_fade_enter = 0x7f020006;

  public static int fragment_fade_exit = 0x7f020007;

  public static int fragment_open_enter = 0x7f020008;

  public static int fragment_open_exit = 0x7f020009;

  /**
   * The numbering jumps here from 0x7f020009 to 0x7f020016, so ids cannot be computed by offset.
   */
  public static int mtrl_btn_state_list_anim = 0x7f020016;

  public static int mtrl_btn_unelevated_state_list_anim = 0x7f020017;

  public static int mtrl_card_state_list_anim = 0x7f020018;

  public static int mtrl_chip_state_list_anim = 0x7f020019;

  public static int mtrl_extended_fab_change_size_collapse_motion_spec = 0x7f02001a;

  public static int mtrl_extended_fab_change_size_expand_motion_spec = 0x7f02001b;

  public static int mtrl_extended_fab_hide_motion_spec = 0x7f02001c;

  public static int mtrl_extended_fab_show_motion_spec = 0x7f02001d;

  public static int mtrl_extended_fab_state_list_animator = 0x7f02001e;

  public static int mtrl_fab_hide_motion_spec = 0x7f02001f;

  public static int mtrl_fab_show_motion_spec = 0x7f020020;

  public static int mtrl_fab_transformation_sheet_collapse_spec = 0x7f020021;

  public static int mtrl_fab_transformation_sheet_expand_spec = 0x7f020022;

  /**
   * Private so that no instance is ever created.
   */
  private animator() {
  }
}

public static final class array {
  /**
   * These two ids are adjacent, but each must be read through its own field.
   */
  public static int report_type = 0x7f030006;

  public static int report_type_online = 0x7f030007;

  private array() {
  }
}

/**
 * Boolean resource ids. A field holds only the id; the true or false value comes from a Resources
 * lookup at run time.
 */
public static final class bool {
  public static int abc_action_bar_embed_tabs = 0x7f050000;

  public static int abc_config_actionMenuItemAllCaps = 0x7f050001;

  public static int enable_system_alarm_service_default = 0x7f050003;

  public static int enable_system_foreground_service_default = 0x7f050004;

  public static int enable_system_job_service_default = 0x7f050005;

  public static int mtrl_btn_textappearance_all_caps = 0x7f050007;

  public static int workmanager_test_configuration = 0x7f050009;

  private bool() {
  }
}

/**
 * Color resource ids, all prefixed 0x7f06. A field holds an id, not an ARGB color value. Pass it
 * to a color lookup such as Resources.getColor or ContextCompat.getColor. Passing it straight to a
 * setter that expects a color, such as setTextColor or setBackgroundColor, paints the id number
 * itself as a color. Values rise strictly down the list, so every id in this class is distinct.
 * Like the other tables, the fields are not final: they cannot serve as switch case labels, and a
 * reassignment is seen by every later reader.
 */
public static final class color {
  public static int abc_background_cache_hint_selector_material_dark = 0x7f060000;

  public static int abc_background_cache_hint_selector_material_light = 0x7f060001;

  public static int abc_btn_colored_borderless_text_material = 0x7f060002;

  public static int abc_btn_colored_text_material = 0x7f060003;

  public static int abc_color_highlight_material = 0x7f060004;

  public static int abc_decor_view_status_guard = 0x7f060005;

  public static int abc_decor_view_status_guard_light = 0x7f060006;

  public static int abc_hint_foreground_material_dark = 0x7f060007;

  public static int abc_hint_foreground_material_light = 0x7f060008;

  public static int abc_primary_text_disable_only_material_dark = 0x7f060009;

  public static int abc_primary_text_disable_only_material_light = 0x7f06000a;

  public static int abc_primary_text_material_dark = 0x7f06000b;

  public static int abc_primary_text_material_light = 0x7f06000c;

  public static int abc_search_url_text = 0x7f06000d;

  public static int abc_search_url_text_normal = 0x7f06000e;

  public static int abc_search_url_text_pressed = 0x7f06000f;

  public static int abc_search_url_text_selected = 0x7f060010;

  public static int abc_secondary_text_material_dark = 0x7f060011;

  public static int abc_secondary_text_material_light = 0x7f060012;

  public static int abc_tint_btn_checkable = 0x7f060013;

  public static int abc_tint_default = 0x7f060014;

  public static int abc_tint_edittext = 0x7f060015;

  public static int abc_tint_seek_thumb = 0x7f060016;

  public static int abc_tint_spinner = 0x7f060017;

  public static int abc_tint_switch_track = 0x7f060018;

  public static int accent_material_dark = 0x7f060019;

  public static int accent_material_light = 0x7f06001a;

  public static int androidx_core_ripple_material_light = 0x7f06001b;

  public static int androidx_core_secondary_text_default_material_light = 0x7f06001c;

  public static int background_floating_material_dark = 0x7f06001d;

  public static int background_floating_material_light = 0x7f06001e;

  public static int background_material_dark = 0x7f06001f;

  public static int background_material_light = 0x7f060020;

  /**
   * The numbering jumps here from 0x7f060020 to 0x7f060024. Ids in this table are not contiguous,
   * so never step from one field to another by adding an offset.
   */
  public static int bg_gray = 0x7f060024;

  public static int bg_gray_lite = 0x7f060025;

  public static int black = 0x7f060029;

  public static int bright_foreground_disabled_material_dark = 0x7f060039;

  public static int bright_foreground_disabled_material_light = 0x7f06003a;

  public static int bright_foreground_inverse_material_dark = 0x7f06003b;

  public static int bright_foreground_inverse_material_light = 0x7f06003c;

  public static int bright_foreground_material_dark = 0x7f06003d;

  public static int bright_foreground_material_light = 0x7f06003e;

  public static int button_material_dark = 0x7f060045;

  public static int button_material_light = 0x7f060046;

  public static int cardview_dark_background = 0x7f06004f;

  public static int cardview_light_background = 0x7f060050;

  public static int cardview_shadow_end_color = 0x7f060051;

  public static int cardview_shadow_start_color = 0x7f060052;

  public static int design_bottom_navigation_shadow_color = 0x7f0600a6;

  public static int design_box_stroke_color = 0x7f0600a7;

  public static int design_dark_default_color_background = 0x7f0600a8;

  public static int design_dark_default_color_error = 0x7f0600a9;

  public static int design_dark_default_color_on_background = 0x7f0600aa;

  public static int design_dark_default_color_on_error = 0x7f0600ab;

  public static int design_dark_default_color_on_primary = 0x7f0600ac;

  public static int design_dark_default_color_on_secondary = 0x7f0600ad;

  public static int design_dark_default_color_on_surface = 0x7f0600ae;

  public static int design_dark_default_color_primary = 0x7f0600af;

  public static int design_dark_default_color_primary_dark = 0x7f0600b0;

  public static int design_dark_default_color_primary_variant = 0x7f0600b1;

  public static int design_dark_default_color_secondary = 0x7f0600b2;

  public static int design_dark_default_color_secondary_variant = 0x7f0600b3;

  public static int design_dark_default_color_surface = 0x7f0600b4;

  public static int design_default_color_background = 0x7f0600b5;

  public static int design_default_color_error = 0x7f0600b6;

  public static int design_default_color_on_background = 0x7f0600b7;

  public static int design_default_color_on_error = 0x7f0600b8;

  public static int design_default_color_on_primary = 0x7f0600b9;

  public static int design_default_color_on_secondary = 0x7f0600ba;

  public static int design_default_color_on_surface = 0x7f0600bb;

  public static int design_default_color_primary = 0x7f0600bc;

  public static int design_default_color_primary_dark = 0x7f0600bd;

  public static int design_default_color_primary_variant = 0x7f0600be;

  public static int design_default_color_secondary = 0x7f0600bf;

  public static int design_default_color_secondary_variant = 0x7f0600c0;

  public static int design_default_color_surface = 0x7f0600c1;

  public static int design_error = 0x7f0600c2;

  public static int design_fab_shadow_end_color = 0x7f0600c3;

  public static int design_fab_shadow_mid_color = 0x7f0600c4;

  public static int design_fab_shadow_start_color = 0x7f0600c5;

  public static int design_fab_stroke_end_inner_color = 0x7f0600c6;

  public static int design_fab_stroke_end_outer_color = 0x7f0600c7;

  public static int design_fab_stroke_top_inner_color = 0x7f0600c8;

  public static int design_fab_stroke_top_outer_color = 0x7f0600c9;

  public static int design_icon_tint = 0x7f0600ca;

  public static int design_snackbar_background_color = 0x7f0600cb;

  public static int dim_foreground_disabled_material_dark = 0x7f0600e2;

  public static int dim_foreground_disabled_material_light = 0x7f0600e3;

  public static int dim_foreground_material_dark = 0x7f0600e4;

  public static int dim_foreground_material_light = 0x7f0600e5;

  public static int error_color_material_dark = 0x7f0600f6;

  public static int error_color_material_light = 0x7f0600f7;

  public static int foreground_material_dark = 0x7f0600f8;

  public static int foreground_material_light = 0x7f0600f9;

  public static int highlighted_text_material_dark = 0x7f060104;

  public static int highlighted_text_material_light = 0x7f060105;

  /**
   * The numbering jumps here from 0x7f060105 to 0x7f0602c9. This is another gap that rules out
   * offset arithmetic between neighbouring fields.
   */
  public static int main_color = 0x7f0602c9;

  public static int material_blue_grey_800 = 0x7f0602d6;

  public static int material_blue_grey_900 = 0x7f0602d7;

  public static int material_blue_grey_950 = 0x7f0602d8;

  public static int material_cursor_color = 0x7f0602d9;

  public static int material_deep_teal_200 = 0x7f0602da;

  public static int material_deep_teal_500 = 0x7f0602db;

  public static int material_grey_100 = 0x7f060326;

  public static int material_grey_300 = 0x7f060327;

  public static int material_grey_50 = 0x7f060328;

  public static int material_grey_600 = 0x7f060329;

  public static int material_grey_800 = 0x7f06032a;

  public static int material_grey_850 = 0x7f06032b;

  public static int material_grey_900 = 0x7f06032c;

  public static int material_on_background_disabled = 0x7f060331;

  public static int material_on_background_emphasis_high_type = 0x7f060332;

  public static int material_on_background_emphasis_medium = 0x7f060333;

  public static int material_on_primary_disabled = 0x7f060334;

  public static int material_on_primary_emphasis_high_type = 0x7f060335;

  public static int material_on_primary_emphasis_medium = 0x7f060336;

  public static int material_on_surface_disabled = 0x7f060337;

  public static int material_on_surface_emphasis_high_type = 0x7f060338;

  public static int material_on_surface_emphasis_medium = 0x7f060339;

  public static int material_on_surface_stroke = 0x7f06033a;

  public static int material_slider_active_tick_marks_color = 0x7f06036f;

  public static int material_slider_active_track_color = 0x7f060370;

  public static int material_slider_halo_color = 0x7f060371;

  public static int material_slider_inactive_tick_marks_color = 0x7f060372;

  public static int material_slider_inactive_track_color = 0x7f060373;

  public static int material_slider_thumb_color = 0x7f060374;

  public static int material_timepicker_button_background = 0x7f060375;

  public static int material_timepicker_button_stroke = 0x7f060376;

  public static int material_timepicker_clock_text_color = 0x7f060377;

  public static int material_timepicker_clockface = 0x7f060378;

  public static int material_timepicker_modebutton_tint = 0x7f060379;

  public static int mtrl_btn_bg_color_selector = 0x7f0603b0;

  public static int mtrl_btn_ripple_color = 0x7f0603b1;

  public static int mtrl_btn_stroke_color_selector = 0x7f0603b2;

  public static int mtrl_btn_text_btn_bg_color_selector = 0x7f0603b3;

  public static int mtrl_btn_text_btn_ripple_color = 0x7f0603b4;

  public static int mtrl_btn_text_color_disabled = 0x7f0603b5;

  public static int mtrl_btn_text_color_selector = 0x7f0603b6;

  public static int mtrl_btn_transparent_bg_color = 0x7f0603b7;

  public static int mtrl_calendar_item_stroke_color = 0x7f0603b8;

  public static int mtrl_calendar_selected_range = 0x7f0603b9;

  public static int mtrl_card_view_foreground = 0x7f0603ba;

  public static int mtrl_card_view_ripple = 0x7f0603bb;

  public static int mtrl_chip_background_color = 0x7f0603bc;

  public static int mtrl_chip_close_icon_tint = 0x7f0603bd;

  public static int mtrl_chip_surface_color = 0x7f0603be;

  public static int mtrl_chip_text_color = 0x7f0603bf;

  public static int mtrl_choice_chip_background_color = 0x7f0603c0;

  public static int mtrl_choice_chip_ripple_color = 0x7f0603c1;

  public static int mtrl_choice_chip_text_color = 0x7f0603c2;

  public static int mtrl_error = 0x7f0603c3;

  public static int mtrl_fab_bg_color_selector = 0x7f0603c4;

  public static int mtrl_fab_icon_text_color_selector = 0x7f0603c5;

  public static int mtrl_fab_ripple_color = 0x7f0603c6;

  public static int mtrl_filled_background_color = 0x7f0603c7;

  public static int mtrl_filled_icon_tint = 0x7f0603c8;

  public static int mtrl_filled_stroke_color = 0x7f0603c9;

  public static int mtrl_indicator_text_color = 0x7f0603ca;

  public static int mtrl_navigation_item_background_color = 0x7f0603cf;

  public static int mtrl_navigation_item_icon_tint = 0x7f0603d0;

  public static int mtrl_navigation_item_text_color = 0x7f0603d1;

  public static int mtrl_on_primary_text_btn_text_color_selector = 0x7f0603d2;

  public static int mtrl_on_surface_ripple_color = 0x7f0603d3;

  public static int mtrl_outlined_icon_tint = 0x7f0603d4;

  public static int mtrl_outlined_stroke_color = 0x7f0603d5;

  public static int mtrl_popupmenu_overlay_color = 0x7f0603d6;

  public static int mtrl_scrim_color = 0x7f0603d7;

  public static int mtrl_tabs_colored_ripple_color = 0x7f0603dc;

  public static int mtrl_tabs_icon_color_selector = 0x7f0603dd;

  public static int mtrl_tabs_icon_color_selector_colored = 0x7f0603de;

  public static int mtrl_tabs_legacy_text_color_selector = 0x7f0603df;

  public static int mtrl_tabs_ripple_color = 0x7f0603e0;

  public static int mtrl_text_btn_text_color_selector = 0x7f0603e1;

  public static int mtrl_textinput_default_box_stroke_color = 0x7f0603e2;

  public static int mtrl_textinput_disabled_color = 0x7f0603e3;

  public static int mtrl_textinput_filled_box_default_background_color = 0x7f0603e4;

  public static int mtrl_textinput_focused_box_stroke_color = 0x7f0603e5;

  public static int mtrl_textinput_hovered_box_stroke_color = 0x7f0603e6;

  public static int notification_action_color_filter = 0x7f0603ec;

  public static int notification_icon_bg_color = 0x7f0603ed;

  public static int notification_material_background_media_default_color = 0x7f0603ee;

  public static int picture_color_black = 0x7f0603f8;

  public static int primary_dark_material_dark = 0x7f060413;

  public static int primary_dark_material_light = 0x7f060414;

  public static int primary_material_dark = 0x7f060415;

  public static int primary_material_light = 0x7f060416;

  public static int primary_text_default_material_dark = 0x7f060417;

  public static int primary_text_default_material_light = 0x7f060418;

  public static int primary_text_disabled_material_dark = 0x7f060419;

  public static int primary_text_disabled_material_light = 0x7f06041a;

  /**
   * The text after ps_color_ is only part of the identifier. The field's value is still a resource
   * id, so the actual color must come from the resource lookup and never from the name.
   */
  public static int ps_color_0077F6 = 0x7f06041b;

  public static int ps_color_20 = 0x7f06041c;

  public static int ps_color_20c064 = 0x7f06041d;

  public static int ps_color_33 = 0x7f06041e;

  public static int ps_color_394a3e = 0x7f06041f;

  public static int ps_color_4d = 0x7f060420;

  public static int ps_color_4e4d4e = 0x7f060421;

  public static int ps_color_529BeA = 0x7f060422;

  public static int ps_color_53575e = 0x7f060423;

  public static int ps_color_66 = 0x7f060424;

  public static int ps_color_70 = 0x7f060425;

  public static int ps_color_80 = 0x7f060426;

  public static int ps_color_8D57FC = 0x7f060427;

  public static int ps_color_99_black = 0x7f060428;

  public static int ps_color_9b = 0x7f060429;

  public static int ps_color_E4E4E4 = 0x7f06042a;

  public static int ps_color_a83 = 0x7f06042b;

  public static int ps_color_aab2bd = 0x7f06042c;

  public static int ps_color_ba3 = 0x7f06042d;

  public static int ps_color_bd = 0x7f06042e;

  public static int ps_color_bfe85d = 0x7f06042f;

  public static int ps_color_black = 0x7f060430;

  public static int ps_color_blue = 0x7f060431;

  public static int ps_color_e = 0x7f060432;

  /**
   * This name is also only an identifier; the value below it is a resource id like every other
   * field here.
   */
  public static int ps_color_e0ff6100 = 0x7f060433;

  public static int ps_color_eb = 0x7f060434;

  public static int ps_color_ec = 0x7f060435;

  public static int ps_color_f0 = 0x7f060436;

  public static int ps_color_f2 = 0x7f060437;

  public static int ps_color_fa = 0x7f060438;

  public static int ps_color_fa632d = 0x7f060439;

  public static int ps_color_ff572e = 0x7f06043a;

  public static int ps_color_ffd042 = 0x7f06043b;

  public static int ps_color_ffe85d = 0x7f06043c;

  public static int ps_color_grey = 0x7f06043d;

  public static int ps_color_grey_3e = 0x7f06043e;

  public static int ps_color_half_grey = 0x7f06043f;

  public static int ps_color_half_white = 0x7f060440;

  public static int ps_color_light_grey = 0x7f060441;

  public static int ps_color_transparent = 0x7f060442;

  public static int ps_color_transparent_e0db = 0x7f060443;

  public static int ps_color_transparent_white = 0x7f060444;

  public static int ps_color_white = 0x7f060445;

  public static int ripple_material_dark = 0x7f0605be;

  public static int ripple_material_light = 0x7f0605bf;

  public static int secondary_text_default_material_dark = 0x7f0605c3;

  public static int secondary_text_default_material_light = 0x7f0605c4;

  public static int secondary_text_disabled_material_dark = 0x7f0605c5;

  public static int secondary_text_disabled_material_light = 0x7f0605c6;

  public static int switch_thumb_disabled_material_dark = 0x7f060616;

  public static int switch_thumb_disabled_material_light = 0x7f060617;

  public static int switch_thumb_material_dark = 0x7f060618;

  public static int switch_thumb_material_light = 0x7f060619;

  public static int switch_thumb_normal_material_dark = 0x7f06061a;

  public static int switch_thumb_normal_material_light = 0x7f06061b;

  public static int tooltip_background_dark = 0x7f060620;

  public static int tooltip_background_light = 0x7f060621;

  /**
   * The trailing underscore is part of the field name, and every reference must include it.
   */
  public static int transparent_ = 0x7f060626;

  /**
   * The ucrop_ and ps_ entries share the single color id space of this class with the other
   * entries. Their ids follow the same prefix and rising order and never collide with another
   * field here.
   */
  public static int ucrop_color_20 = 0x7f06062d;

  public static int ucrop_color_80 = 0x7f06062e;

  public static int ucrop_color_active_aspect_ratio = 0x7f06062f;

  public static int ucrop_color_active_controls_color = 0x7f060630;

  public static int ucrop_color_black = 0x7f060631;

  public static int ucrop_color_blaze_orange = 0x7f060632;

  public static int ucrop_color_crop_background = 0x7f060633;

  public static int ucrop_color_default_crop_frame = 0x7f060634;

  public static int ucrop_color_default_crop_grid = 0x7f060635;

  public static int ucrop_color_default_dimmed = 0x7f060636;

  public static int ucrop_color_default_logo = 0x7f060637;

  public static int ucrop_color_divider_line = 0x7f060638;

  public static int ucrop_color_ebony_clay = 0x7f060639;

  public static int ucrop_color_heather = 0x7f06063a;

  public static int ucrop_color_inactive_aspect_ratio = 0x7f06063b;

  public static int ucrop_color_inactive_controls_color = 0x7f06063c;

  public static int ucrop_color_progress_wheel_line = 0x7f06063d;

  public static int ucrop_color_statusbar = 0x7f06063e;

  public static int ucrop_color_toolbar = 0x7f06063f;

  public static int ucrop_color_toolbar_widget = 0x7f060640;

  public static int ucrop_color_white = 0x7f060641;

  public static int ucrop_color_widget = 0x7f060642;

  public static int ucrop_color_widget_active = 0x7f060643;

  public static int ucrop_color_widget_background = 0x7f060644;

  public static int ucrop_color_widget_rotate_angle = 0x7f060645;

  public static int ucrop_color_widget_rotate_mid_line = 0x7f060646;

  public static int ucrop_color_widget_text = 0x7f060647;

  /**
   * This is an id like the others. How it is read depends on the resource it names, which is
   * looked up at run time through this number.
   */
  public static int ucrop_scale_text_view_selector = 0x7f060648;

  /**
   * Private so the class is never instantiated; it exists only to hold the static id fields.
   */
  private color() {
  }
}
}
