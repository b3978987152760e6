package com.garsavex.hisi;

/**
 * Each field holds the resource ID of a drawable in this app's package. IDs follow the Android
 * 0xPPTTEEEE layout: PP is the package, TT is the resource type and EEEE is the entry index. Every
 * field here shares the prefix 0x7f08, so they share one package byte (0x7f) and one type byte
 * (0x08). The numbers must match the resource table packaged with the app. If a value is edited by
 * hand, Resources lookups will resolve to a different entry or throw Resources.NotFoundException.
 */
public final class R$drawable {
  /**
   * Worked example for 0x7f080044: package 0x7f, type 0x08, entry 0x0044, which is entry 68 of
   * this type. IDs rise with the field names in alphabetical order, so a field's name, not its
   * position, is what callers should depend on.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 0x7f080044;
  
  public static int abc_action_bar_item_background_material = 0x7f080045;
  
  public static int abc_btn_borderless_material = 0x7f080046;
  
  public static int abc_btn_check_material = 0x7f080047;
  
  public static int abc_btn_check_material_anim = 0x7f080048;
  
  public static int abc_btn_check_to_on_mtrl_000 = 0x7f080049;
  
  public static int abc_btn_check_to_on_mtrl_015 = 0x7f08004a;
  
  public static int abc_btn_colored_material = 0x7f08004b;
  
  public static int abc_btn_default_mtrl_shape = 0x7f08004c;
  
  public static int abc_btn_radio_material = 0x7f08004d;
  
  public static int abc_btn_radio_material_anim = 0x7f08004e;
  
  public static int abc_btn_radio_to_on_mtrl_000 = 0x7f08004f;
  
  public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080050;
  
  public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080051;
  
  public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080052;
  
  public static int abc_cab_background_internal_bg = 0x7f080053;
  
  public static int abc_cab_background_top_material = 0x7f080054;
  
  public static int abc_cab_background_top_mtrl_alpha = 0x7f080055;
  
  public static int abc_control_background_material = 0x7f080056;
  
  public static int abc_dialog_material_background = 0x7f080057;
  
  public static int abc_edit_text_material = 0x7f080058;
  
  public static int abc_ic_ab_back_material = 0x7f080059;
  
  public static int abc_ic_arrow_drop_right_black_24dp = 0x7f08005a;
  
  public static int abc_ic_clear_material = 0x7f08005b;
  
  public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f08005c;
  
  public static int abc_ic_go_search_api_material = 0x7f08005d;
  
  public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08005e;
  
  public static int abc_ic_menu_cut_mtrl_alpha = 0x7f08005f;
  
  public static int abc_ic_menu_overflow_material = 0x7f080060;
  
  public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080061;
  
  public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080062;
  
  public static int abc_ic_menu_share_mtrl_alpha = 0x7f080063;
  
  public static int abc_ic_search_api_material = 0x7f080064;
  
  public static int abc_ic_voice_search_api_material = 0x7f080065;
  
  public static int abc_item_background_holo_dark = 0x7f080066;
  
  public static int abc_item_background_holo_light = 0x7f080067;
  
  public static int abc_list_divider_material = 0x7f080068;
  
  public static int abc_list_divider_mtrl_alpha = 0x7f080069;
  
  public static int abc_list_focused_holo = 0x7f08006a;
  
  public static int abc_list_longpressed_holo = 0x7f08006b;
  
  public static int abc_list_pressed_holo_dark = 0x7f08006c;
  
  public static int abc_list_pressed_holo_light = 0x7f08006d;
  
  public static int abc_list_selector_background_transition_holo_dark = 0x7f08006e;
  
  public static int abc_list_selector_background_transition_holo_light = 0x7f08006f;
  
  public static int abc_list_selector_disabled_holo_dark = 0x7f080070;
  
  public static int abc_list_selector_disabled_holo_light = 0x7f080071;
  
  public static int abc_list_selector_holo_dark = 0x7f080072;
  
  public static int abc_list_selector_holo_light = 0x7f080073;
  
  public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080074;
  
  public static int abc_popup_background_mtrl_mult = 0x7f080075;
  
  public static int abc_ratingbar_indicator_material = 0x7f080076;
  
  public static int abc_ratingbar_material = 0x7f080077;
  
  public static int abc_ratingbar_small_material = 0x7f080078;
  
  public static int abc_scrubber_control_off_mtrl_alpha = 0x7f080079;
  
  public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08007a;
  
  public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08007b;
  
  public static int abc_scrubber_primary_mtrl_alpha = 0x7f08007c;
  
  public static int abc_scrubber_track_mtrl_alpha = 0x7f08007d;
  
  public static int abc_seekbar_thumb_material = 0x7f08007e;
  
  public static int abc_seekbar_tick_mark_material = 0x7f08007f;
  
  public static int abc_seekbar_track_material = 0x7f080080;
  
  public static int abc_spinner_mtrl_am_alpha = 0x7f080081;
  
  public static int abc_spinner_textfield_background_material = 0x7f080082;
  
  public static int abc_star_black_48dp = 0x7f080083;
  
  public static int abc_star_half_black_48dp = 0x7f080084;
  
  public static int abc_switch_thumb_material = 0x7f080085;
  
  public static int abc_switch_track_mtrl_alpha = 0x7f080086;
  
  public static int abc_tab_indicator_material = 0x7f080087;
  
  public static int abc_tab_indicator_mtrl_alpha = 0x7f080088;
  
  public static int abc_text_cursor_material = 0x7f080089;
  
  public static int abc_text_select_handle_left_mtrl = 0x7f08008a;
  
  public static int abc_text_select_handle_middle_mtrl = 0x7f08008b;
  
  public static int abc_text_select_handle_right_mtrl = 0x7f08008c;
  
  public static int abc_textfield_activated_mtrl_alpha = 0x7f08008d;
  
  public static int abc_textfield_default_mtrl_alpha = 0x7f08008e;
  
  public static int abc_textfield_search_activated_mtrl_alpha = 0x7f08008f;
  
  public static int abc_textfield_search_default_mtrl_alpha = 0x7f080090;
  
  public static int abc_textfield_search_material = 0x7f080091;
  
  public static int abc_vector_test = 0x7f080092;
  
  /**
   * Entry indices are not contiguous. Here the entry jumps from 0x0092 to 0x009d, so code must not
   * compute one drawable's ID from another by adding an offset.
   */
  public static int avd_hide_password = 0x7f08009d;
  
  public static int avd_show_password = 0x7f08009e;
  
  /**
   * Adjacent names in a group such as bg_back_* or bg_btn_* do not guarantee adjacent IDs. The
   * step from 0x7f0800ab to 0x7f0800b5 shows that entries from other names can fall between them.
   */
  public static int bg_back_gray = 0x7f0800a9;
  
  public static int bg_back_press = 0x7f0800aa;
  
  public static int bg_back_title_selector = 0x7f0800ab;
  
  public static int bg_btn_pressed = 0x7f0800b5;
  
  public static int bg_btn_selector = 0x7f0800b6;
  
  public static int bg_btn_unpressed = 0x7f0800b7;
  
  public static int bg_input = 0x7f0800cd;
  
  public static int btn_checkbox_checked_mtrl = 0x7f080107;
  
  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080108;
  
  public static int btn_checkbox_unchecked_mtrl = 0x7f080109;
  
  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08010a;
  
  public static int btn_radio_off_mtrl = 0x7f08010e;
  
  public static int btn_radio_off_to_on_mtrl_animation = 0x7f08010f;
  
  public static int btn_radio_on_mtrl = 0x7f080110;
  
  public static int btn_radio_on_to_off_mtrl_animation = 0x7f080111;
  
  public static int corners = 0x7f080149;
  
  public static int design_fab_background = 0x7f08014e;
  
  public static int design_ic_visibility = 0x7f08014f;
  
  public static int design_ic_visibility_off = 0x7f080150;
  
  public static int design_password_eye = 0x7f080151;
  
  public static int design_snackbar_background = 0x7f080152;
  
  public static int email = 0x7f08015e;
  
  public static int focus_failed = 0x7f08015f;
  
  public static int focus_focused = 0x7f080160;
  
  public static int focus_focusing = 0x7f080161;
  
  public static int ic_back_arrorw = 0x7f080185;
  
  public static int ic_clock_black_24dp = 0x7f08019c;
  
  public static int ic_keyboard_black_24dp = 0x7f0801e3;
  
  public static int ic_mtrl_checked_circle = 0x7f08027d;
  
  public static int ic_mtrl_chip_checked_black = 0x7f08027e;
  
  public static int ic_mtrl_chip_checked_circle = 0x7f08027f;
  
  public static int ic_mtrl_chip_close_circle = 0x7f080280;
  
  public static int icon_camera_roation = 0x7f0802f4;
  
  public static int icon_daylight_time = 0x7f0802f8;
  
  public static int icon_device_format = 0x7f0802f9;
  
  public static int icon_device_voice_setting = 0x7f0802fc;
  
  public static int icon_elc_protect = 0x7f0802fe;
  
  public static int icon_fatigue_drive = 0x7f080304;
  
  public static int icon_fill_light = 0x7f080307;
  
  public static int icon_formatting_show = 0x7f080308;
  
  public static int icon_frime_version = 0x7f080309;
  
  public static int icon_genser = 0x7f08030a;
  
  public static int icon_key_tone = 0x7f080310;
  
  public static int icon_mation_detection = 0x7f080317;
  
  public static int icon_mic_record_setting = 0x7f080318;
  
  public static int icon_mirror_left_right = 0x7f08031c;
  
  public static int icon_mirror_up_down = 0x7f08031d;
  
  public static int icon_photo_res = 0x7f080320;
  
  public static int icon_rear_camera = 0x7f080322;
  
  public static int icon_rear_image = 0x7f080323;
  
  public static int icon_screen_display = 0x7f080324;
  
  public static int icon_screen_stanby = 0x7f080325;
  
  public static int icon_speed_unit = 0x7f08032f;
  
  public static int icon_system_vioce = 0x7f080330;
  
  public static int icon_time_zone = 0x7f080331;
  
  public static int icon_timelase_delay = 0x7f080332;
  
  public static int icon_video_encode = 0x7f080335;
  
  public static int icon_video_res = 0x7f080336;
  
  public static int icon_video_title = 0x7f080337;
  
  public static int icon_vioce_attention = 0x7f080338;
  
  public static int icon_wifi_name = 0x7f08033c;
  
  public static int icon_wifi_pwd = 0x7f08033d;
  
  public static int install_guide = 0x7f080352;
  
  public static int jiantouslide_dark = 0x7f080355;
  
  public static int loop_recording = 0x7f08037a;
  
  public static int material_cursor_drawable = 0x7f0803ba;
  
  public static int material_ic_calendar_black_24dp = 0x7f0803bb;
  
  public static int material_ic_clear_black_24dp = 0x7f0803bc;
  
  public static int material_ic_edit_black_24dp = 0x7f0803bd;
  
  public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f0803be;
  
  public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f0803bf;
  
  public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0803c0;
  
  public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f0803c1;
  
  public static int material_ic_menu_arrow_down_black_24dp = 0x7f0803c2;
  
  public static int material_ic_menu_arrow_up_black_24dp = 0x7f0803c3;
  
  public static int mtrl_dialog_background = 0x7f080402;
  
  public static int mtrl_dropdown_arrow = 0x7f080403;
  
  public static int mtrl_ic_arrow_drop_down = 0x7f080404;
  
  public static int mtrl_ic_arrow_drop_up = 0x7f080405;
  
  public static int mtrl_ic_cancel = 0x7f080406;
  
  public static int mtrl_ic_error = 0x7f08040a;
  
  public static int mtrl_popupmenu_background = 0x7f08040d;
  
  public static int mtrl_tabs_default_indicator = 0x7f08041b;
  
  public static int navigation_empty_icon = 0x7f08041f;
  
  public static int notification_action_background = 0x7f080428;
  
  public static int notification_bg = 0x7f080429;
  
  public static int notification_bg_low = 0x7f08042a;
  
  public static int notification_bg_low_normal = 0x7f08042b;
  
  public static int notification_bg_low_pressed = 0x7f08042c;
  
  public static int notification_bg_normal = 0x7f08042d;
  
  public static int notification_bg_normal_pressed = 0x7f08042e;
  
  public static int notification_icon_background = 0x7f08042f;
  
  public static int notification_template_icon_bg = 0x7f080431;
  
  public static int notification_template_icon_low_bg = 0x7f080432;
  
  public static int notification_tile_bg = 0x7f080433;
  
  public static int notify_panel_notification_icon_bg = 0x7f080434;
  
  public static int parking_mode = 0x7f080439;
  
  public static int picture_ic_camera = 0x7f08043e;
  
  public static int picture_ic_flash_auto = 0x7f08043f;
  
  public static int picture_ic_flash_off = 0x7f080440;
  
  public static int picture_ic_flash_on = 0x7f080441;
  
  public static int ps_album_bg = 0x7f080454;
  
  public static int ps_anim_progress = 0x7f080455;
  
  public static int ps_audio_placeholder = 0x7f080456;
  
  public static int ps_btn_left_bottom_selector = 0x7f080457;
  
  public static int ps_btn_left_normal = 0x7f080458;
  
  public static int ps_btn_left_select = 0x7f080459;
  
  public static int ps_btn_right_bottom_selector = 0x7f08045a;
  
  public static int ps_btn_right_normal = 0x7f08045b;
  
  public static int ps_btn_right_select = 0x7f08045c;
  
  public static int ps_btn_selector = 0x7f08045d;
  
  public static int ps_cancel_default_bg = 0x7f08045e;
  
  public static int ps_checkbox_selector = 0x7f08045f;
  
  public static int ps_default_num_oval_normal = 0x7f080460;
  
  public static int ps_default_num_oval_selected = 0x7f080461;
  
  public static int ps_default_num_selector = 0x7f080462;
  
  public static int ps_dialog_loading_bg = 0x7f080463;
  
  public static int ps_dialog_shadow = 0x7f080464;
  
  public static int ps_gif_tag = 0x7f080465;
  
  public static int ps_ic_audio = 0x7f080466;
  
  public static int ps_ic_audio_placeholder = 0x7f080467;
  
  public static int ps_ic_audio_play = 0x7f080468;
  
  public static int ps_ic_audio_play_cover = 0x7f080469;
  
  public static int ps_ic_audio_stop = 0x7f08046a;
  
  public static int ps_ic_back = 0x7f08046b;
  
  public static int ps_ic_black_back = 0x7f08046c;
  
  public static int ps_ic_camera = 0x7f08046d;
  
  public static int ps_ic_default_arrow = 0x7f08046e;
  
  public static int ps_ic_delete = 0x7f08046f;
  
  public static int ps_ic_editor = 0x7f080470;
  
  public static int ps_ic_fast_play = 0x7f080471;
  
  public static int ps_ic_grey_arrow = 0x7f080472;
  
  public static int ps_ic_no_data = 0x7f080473;
  
  public static int ps_ic_normal = 0x7f080474;
  
  public static int ps_ic_normal_back = 0x7f080475;
  
  public static int ps_ic_placeholder = 0x7f080476;
  
  public static int ps_ic_preview_selected = 0x7f080477;
  
  public static int ps_ic_progress = 0x7f080478;
  
  public static int ps_ic_seek_bar_thumb = 0x7f080479;
  
  public static int ps_ic_selected = 0x7f08047a;
  
  public static int ps_ic_shadow_bg = 0x7f08047b;
  
  public static int ps_ic_slow_audio = 0x7f08047c;
  
  public static int ps_ic_trans_1px = 0x7f08047d;
  
  public static int ps_ic_video = 0x7f08047e;
  
  public static int ps_ic_video_play = 0x7f08047f;
  
  public static int ps_image_placeholder = 0x7f080480;
  
  public static int ps_item_select_bg = 0x7f080481;
  
  public static int ps_layer_progress = 0x7f080482;
  
  public static int ps_num_oval = 0x7f080483;
  
  public static int ps_orange_oval = 0x7f080484;
  
  public static int ps_original_checkbox = 0x7f080485;
  
  public static int ps_original_wechat_normal = 0x7f080486;
  
  public static int ps_original_wechat_selected = 0x7f080487;
  
  public static int ps_preview_checkbox_selector = 0x7f080488;
  
  public static int ps_preview_gallery_bg = 0x7f080489;
  
  public static int ps_preview_gallery_frame = 0x7f08048a;
  
  public static int ps_seek_bar_thumb_normal = 0x7f08048b;
  
  public static int ps_seek_bar_thumb_pressed = 0x7f08048c;
  
  public static int ps_select_complete_bg = 0x7f08048d;
  
  public static int ps_select_complete_normal_bg = 0x7f08048e;
  
  public static int ps_transparent_space = 0x7f08048f;
  
  public static int ps_view_normal = 0x7f080490;
  
  public static int ps_view_press = 0x7f080491;
  
  /**
   * The gap from 0x7f0804b9 to 0x7f0805a8 shows entry indices can jump by hundreds. Any table or
   * array indexed by entry number has to be sized for the largest index, not for the number of
   * fields listed.
   */
  public static int re_set = 0x7f0804b9;
  
  public static int time = 0x7f0805a8;
  
  public static int tooltip_frame_dark = 0x7f0805a9;
  
  public static int tooltip_frame_light = 0x7f0805aa;
  
  public static int ucrop_crop = 0x7f0805b8;
  
  public static int ucrop_gallery_bg = 0x7f0805b9;
  
  public static int ucrop_gallery_current = 0x7f0805ba;
  
  public static int ucrop_ic_angle = 0x7f0805bb;
  
  public static int ucrop_ic_crop = 0x7f0805bc;
  
  public static int ucrop_ic_crop_unselected = 0x7f0805bd;
  
  public static int ucrop_ic_cross = 0x7f0805be;
  
  public static int ucrop_ic_done = 0x7f0805bf;
  
  public static int ucrop_ic_next = 0x7f0805c0;
  
  public static int ucrop_ic_reset = 0x7f0805c1;
  
  public static int ucrop_ic_rotate = 0x7f0805c2;
  
  public static int ucrop_ic_rotate_unselected = 0x7f0805c3;
  
  public static int ucrop_ic_scale = 0x7f0805c4;
  
  public static int ucrop_ic_scale_unselected = 0x7f0805c5;
  
  public static int ucrop_rotate = 0x7f0805c6;
  
  public static int ucrop_scale = 0x7f0805c7;
  
  public static int ucrop_shadow_upside = 0x7f0805c8;
  
  public static int ucrop_vector_ic_crop = 0x7f0805c9;
  
  public static int ucrop_vector_loader = 0x7f0805ca;
  
  public static int ucrop_vector_loader_animated = 0x7f0805cb;
  
  public static int ucrop_wrapper_controls_shape = 0x7f0805cc;
  
  public static int utils_toast_bg = 0x7f0805cd;
  
  public static int volume_set = 0x7f0805ce;
  
  public static int watermark = 0x7f0805d1;
  
  public static int wdr = 0x7f0805d4;
  
  /**
   * The private constructor means the class only carries static IDs and is never instantiated.
   */
  private R$drawable() {}
}
