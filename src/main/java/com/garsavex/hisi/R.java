package com.garsavex.hisi;

public final class R {

/**
 * Resource IDs for view-animation entries, looked up by name. The fields are not final, so the
 * compiler does not inline them. Callers read the current value at run time, and none of them can
 * be used as a switch case label.
 */
public static final class anim {

  /**
   * Private so the class is never instantiated; it only carries static IDs.
   */
  private anim() {
  }

  /**
   * 2130771968 is 0x7F010000. The high byte 0x7F marks the app package, the next byte 0x01 marks
   * this type, and the low 16 bits hold the entry index.
   */
  public static int abc_fade_in = 2130771968;

  public static int abc_fade_out = 2130771969;

  public static int abc_grow_fade_in_from_bottom = 2130771970;

  public static int abc_popup_enter = 2130771971;

  public static int abc_popup_exit = 2130771972;

  public static int abc_shrink_fade_out_from_bottom = 2130771973;

  public static int abc_slide_in_bottom = 2130771974;

  public static int abc_slide_in_top = 2130771975;

  public static int abc_slide_out_bottom = 2130771976;

  public static int abc_slide_out_top = 2130771977;

  public static int abc_tooltip_enter = 2130771978;

  public static int abc_tooltip_exit = 2130771979;

  /**
   * The values jump from 0x7F01000B to 0x7F01001F here. An ID therefore cannot be derived from its
   * neighbour by adding one.
   */
  public static int btn_checkbox_to_checked_box_inner_merged_animation = 2130771999;

  public static int btn_checkbox_to_checked_box_outer_merged_animation = 2130772000;

  public static int btn_checkbox_to_checked_icon_null_animation = 2130772001;

  public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130772002;

  public static int btn_checkbox_to_unchecked_check_path_merged_animation = 2130772003;

  public static int btn_checkbox_to_unchecked_icon_null_animation = 2130772004;

  public static int btn_radio_to_off_mtrl_dot_group_animation = 2130772005;

  public static int btn_radio_to_off_mtrl_ring_outer_animation = 2130772006;

  public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772007;

  public static int btn_radio_to_on_mtrl_dot_group_animation = 2130772008;

  public static int btn_radio_to_on_mtrl_ring_outer_animation = 2130772009;

  public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772010;

  public static int design_bottom_sheet_slide_in = 2130772011;

  public static int design_bottom_sheet_slide_out = 2130772012;

  public static int design_snackbar_in = 2130772013;

  public static int design_snackbar_out = 2130772014;

  public static int focusview_show = 2130772017;

  public static int fragment_fast_out_extra_slow_in = 2130772018;

  public static int mtrl_bottom_sheet_slide_in = 2130772031;

  public static int mtrl_bottom_sheet_slide_out = 2130772032;

  public static int mtrl_card_lowers_interpolator = 2130772033;

  public static int ps_anim_album_dismiss = 2130772040;

  public static int ps_anim_album_show = 2130772041;

  public static int ps_anim_alpha_enter = 2130772042;

  public static int ps_anim_alpha_exit = 2130772043;

  public static int ps_anim_anticipate_interpolator = 2130772044;

  public static int ps_anim_down_out = 2130772045;

  public static int ps_anim_enter = 2130772046;

  public static int ps_anim_exit = 2130772047;

  public static int ps_anim_fade_in = 2130772048;

  public static int ps_anim_fade_out = 2130772049;

  public static int ps_anim_fall_enter = 2130772050;

  public static int ps_anim_layout_fall_enter = 2130772051;

  public static int ps_anim_modal_in = 2130772052;

  public static int ps_anim_modal_out = 2130772053;

  public static int ps_anim_overshoot_interpolator = 2130772054;

  public static int ps_anim_up_in = 2130772055;

  public static int ucrop_item_animation_fall_down = 2130772066;

  public static int ucrop_layout_animation_fall_down = 2130772067;

  public static int ucrop_loader_circle_path = 2130772068;

  public static int ucrop_loader_circle_scale = 2130772069;
}

/**
 * Resource IDs for animator entries, which use type byte 0x02: 2130837505 is 0x7F020001. These go
 * to AnimatorInflater. They are not interchangeable with the R$anim IDs.
 */
public static final class animator {

  /**
   * Private; the class is never instantiated.
   */
  private animator() {
  }

  public static int design_appbar_state_list_animator = 2130837505;

  public static int design_fab_hide_motion_spec = 2130837506;

  public static int design_fab_show_motion_spec = 2130837507;

  public static int fragment_close_enter = 2130837508;

  public static int fragment_close_exit = 2130837509;

  public static int fragment_fade_enter = 2130837510;

  public static int fragment_fade_exit = 2130837511;

  public static int fragment_open_enter = 2130837512;

  public static int fragment_open_exit = 2130837513;

  /**
   * The values jump from 0x7F020009 to 0x7F020016, so they are not contiguous.
   */
  public static int mtrl_btn_state_list_anim = 2130837526;

  public static int mtrl_btn_unelevated_state_list_anim = 2130837527;

  public static int mtrl_card_state_list_anim = 2130837528;

  public static int mtrl_chip_state_list_anim = 2130837529;

  public static int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837530;

  public static int mtrl_extended_fab_change_size_expand_motion_spec = 2130837531;

  public static int mtrl_extended_fab_hide_motion_spec = 2130837532;

  public static int mtrl_extended_fab_show_motion_spec = 2130837533;

  public static int mtrl_extended_fab_state_list_animator = 2130837534;

  public static int mtrl_fab_hide_motion_spec = 2130837535;

  public static int mtrl_fab_show_motion_spec = 2130837536;

  public static int mtrl_fab_transformation_sheet_collapse_spec = 2130837537;

  public static int mtrl_fab_transformation_sheet_expand_spec = 2130837538;
}

public static final class array {

  private array() {
  }

  /**
   * This is the ID 0x7F030006, not the array itself; resolve it through Resources.
   */
  public static int report_type = 2130903046;

  public static int report_type_online = 2130903047;
}

public static final class bool {

  private bool() {
  }

  /**
   * This is the ID 0x7F050000, not a boolean. Read the flag with Resources.getBoolean.
   */
  public static int abc_action_bar_embed_tabs = 2131034112;

  public static int abc_config_actionMenuItemAllCaps = 2131034113;

  public static int enable_system_alarm_service_default = 2131034115;

  public static int enable_system_foreground_service_default = 2131034116;

  public static int enable_system_job_service_default = 2131034117;

  public static int mtrl_btn_textappearance_all_caps = 2131034119;

  public static int workmanager_test_configuration = 2131034121;
}

/**
 * Resource IDs for color entries, which use type byte 0x06: 2131099648 is 0x7F060000. Each value
 * names a color or color-state-list resource and is not itself a color. Because the fields are
 * public and not final, assigning one changes what every later lookup through it resolves to in
 * the whole process.
 */
public static final class color {

  /**
   * Private so the class is never instantiated; it only carries static IDs.
   */
  private color() {
  }

  /**
   * Pass these IDs to a resolver such as ContextCompat.getColor or getColorStateList. If one is
   * handed straight to a method that takes an ARGB int, the ID's own bits get painted. For
   * example, 0x7F060000 reads as alpha 0x7F, about half opacity, red 0x06, and green and blue 0.
   */
  public static int abc_background_cache_hint_selector_material_dark = 2131099648;

  public static int abc_background_cache_hint_selector_material_light = 2131099649;

  public static int abc_btn_colored_borderless_text_material = 2131099650;

  public static int abc_btn_colored_text_material = 2131099651;

  public static int abc_color_highlight_material = 2131099652;

  public static int abc_decor_view_status_guard = 2131099653;

  public static int abc_decor_view_status_guard_light = 2131099654;

  public static int abc_hint_foreground_material_dark = 2131099655;

  public static int abc_hint_foreground_material_light = 2131099656;

  public static int abc_primary_text_disable_only_material_dark = 2131099657;

  public static int abc_primary_text_disable_only_material_light = 2131099658;

  public static int abc_primary_text_material_dark = 2131099659;

  public static int abc_primary_text_material_light = 2131099660;

  public static int abc_search_url_text = 2131099661;

  public static int abc_search_url_text_normal = 2131099662;

  public static int abc_search_url_text_pressed = 2131099663;

  public static int abc_search_url_text_selected = 2131099664;

  public static int abc_secondary_text_material_dark = 2131099665;

  public static int abc_secondary_text_material_light = 2131099666;

  public static int abc_tint_btn_checkable = 2131099667;

  public static int abc_tint_default = 2131099668;

  public static int abc_tint_edittext = 2131099669;

  public static int abc_tint_seek_thumb = 2131099670;

  public static int abc_tint_spinner = 2131099671;

  public static int abc_tint_switch_track = 2131099672;

  public static int accent_material_dark = 2131099673;

  public static int accent_material_light = 2131099674;

  public static int androidx_core_ripple_material_light = 2131099675;

  public static int androidx_core_secondary_text_default_material_light = 2131099676;

  public static int background_floating_material_dark = 2131099677;

  public static int background_floating_material_light = 2131099678;

  public static int background_material_dark = 2131099679;

  public static int background_material_light = 2131099680;

  public static int bg_gray = 2131099684;

  public static int bg_gray_lite = 2131099685;

  /**
   * This field holds the ID 0x7F060029, 41 entries above the first color. The shade drawn comes
   * from the resource table, not from this field or its name.
   */
  public static int black = 2131099689;

  public static int bright_foreground_disabled_material_dark = 2131099705;

  public static int bright_foreground_disabled_material_light = 2131099706;

  public static int bright_foreground_inverse_material_dark = 2131099707;

  public static int bright_foreground_inverse_material_light = 2131099708;

  public static int bright_foreground_material_dark = 2131099709;

  public static int bright_foreground_material_light = 2131099710;

  public static int button_material_dark = 2131099717;

  public static int button_material_light = 2131099718;

  public static int cardview_dark_background = 2131099727;

  public static int cardview_light_background = 2131099728;

  public static int cardview_shadow_end_color = 2131099729;

  public static int cardview_shadow_start_color = 2131099730;

  public static int design_bottom_navigation_shadow_color = 2131099814;

  public static int design_box_stroke_color = 2131099815;

  public static int design_dark_default_color_background = 2131099816;

  public static int design_dark_default_color_error = 2131099817;

  public static int design_dark_default_color_on_background = 2131099818;

  public static int design_dark_default_color_on_error = 2131099819;

  public static int design_dark_default_color_on_primary = 2131099820;

  public static int design_dark_default_color_on_secondary = 2131099821;

  public static int design_dark_default_color_on_surface = 2131099822;

  public static int design_dark_default_color_primary = 2131099823;

  public static int design_dark_default_color_primary_dark = 2131099824;

  public static int design_dark_default_color_primary_variant = 2131099825;

  public static int design_dark_default_color_secondary = 2131099826;

  public static int design_dark_default_color_secondary_variant = 2131099827;

  public static int design_dark_default_color_surface = 2131099828;

  public static int design_default_color_background = 2131099829;

  public static int design_default_color_error = 2131099830;

  public static int design_default_color_on_background = 2131099831;

  public static int design_default_color_on_error = 2131099832;

  public static int design_default_color_on_primary = 2131099833;

  public static int design_default_color_on_secondary = 2131099834;

  public static int design_default_color_on_surface = 2131099835;

  public static int design_default_color_primary = 2131099836;

  public static int design_default_color_primary_dark = 2131099837;

  public static int design_default_color_primary_variant = 2131099838;

  public static int design_default_color_secondary = 2131099839;

  public static int design_default_color_secondary_variant = 2131099840;

  public static int design_default_color_surface = 2131099841;

  public static int design_error = 2131099842;

  public static int design_fab_shadow_end_color = 2131099843;

  public static int design_fab_shadow_mid_color = 2131099844;

  public static int design_fab_shadow_start_color = 2131099845;

  public static int design_fab_stroke_end_inner_color = 2131099846;

  public static int design_fab_stroke_end_outer_color = 2131099847;

  public static int design_fab_stroke_top_inner_color = 2131099848;

  public static int design_fab_stroke_top_outer_color = 2131099849;

  public static int design_icon_tint = 2131099850;

  public static int design_snackbar_background_color = 2131099851;

  public static int dim_foreground_disabled_material_dark = 2131099874;

  public static int dim_foreground_disabled_material_light = 2131099875;

  public static int dim_foreground_material_dark = 2131099876;

  public static int dim_foreground_material_light = 2131099877;

  public static int error_color_material_dark = 2131099894;

  public static int error_color_material_light = 2131099895;

  public static int foreground_material_dark = 2131099896;

  public static int foreground_material_light = 2131099897;

  public static int highlighted_text_material_dark = 2131099908;

  public static int highlighted_text_material_light = 2131099909;

  /**
   * The values jump here from 0x7F060105 to 0x7F0602C9, which is offset 713 from 0x7F060000. IDs
   * in this class are not contiguous, so never compute one from another.
   */
  public static int main_color = 2131100361;

  public static int material_blue_grey_800 = 2131100374;

  public static int material_blue_grey_900 = 2131100375;

  public static int material_blue_grey_950 = 2131100376;

  public static int material_cursor_color = 2131100377;

  public static int material_deep_teal_200 = 2131100378;

  public static int material_deep_teal_500 = 2131100379;

  /**
   * Another jump, from 0x7F0602DB to 0x7F060326. Neighbouring names in the listing do not imply
   * neighbouring IDs.
   */
  public static int material_grey_100 = 2131100454;

  public static int material_grey_300 = 2131100455;

  public static int material_grey_50 = 2131100456;

  public static int material_grey_600 = 2131100457;

  public static int material_grey_800 = 2131100458;

  public static int material_grey_850 = 2131100459;

  public static int material_grey_900 = 2131100460;

  public static int material_on_background_disabled = 2131100465;

  public static int material_on_background_emphasis_high_type = 2131100466;

  public static int material_on_background_emphasis_medium = 2131100467;

  public static int material_on_primary_disabled = 2131100468;

  public static int material_on_primary_emphasis_high_type = 2131100469;

  public static int material_on_primary_emphasis_medium = 2131100470;

  public static int material_on_surface_disabled = 2131100471;

  public static int material_on_surface_emphasis_high_type = 2131100472;

  public static int material_on_surface_emphasis_medium = 2131100473;

  public static int material_on_surface_stroke = 2131100474;

  public static int material_slider_active_tick_marks_color = 2131100527;

  public static int material_slider_active_track_color = 2131100528;

  public static int material_slider_halo_color = 2131100529;

  public static int material_slider_inactive_tick_marks_color = 2131100530;

  public static int material_slider_inactive_track_color = 2131100531;

  public static int material_slider_thumb_color = 2131100532;

  public static int material_timepicker_button_background = 2131100533;

  public static int material_timepicker_button_stroke = 2131100534;

  public static int material_timepicker_clock_text_color = 2131100535;

  public static int material_timepicker_clockface = 2131100536;

  public static int material_timepicker_modebutton_tint = 2131100537;

  public static int mtrl_btn_bg_color_selector = 2131100592;

  public static int mtrl_btn_ripple_color = 2131100593;

  public static int mtrl_btn_stroke_color_selector = 2131100594;

  public static int mtrl_btn_text_btn_bg_color_selector = 2131100595;

  public static int mtrl_btn_text_btn_ripple_color = 2131100596;

  public static int mtrl_btn_text_color_disabled = 2131100597;

  public static int mtrl_btn_text_color_selector = 2131100598;

  public static int mtrl_btn_transparent_bg_color = 2131100599;

  public static int mtrl_calendar_item_stroke_color = 2131100600;

  public static int mtrl_calendar_selected_range = 2131100601;

  public static int mtrl_card_view_foreground = 2131100602;

  public static int mtrl_card_view_ripple = 2131100603;

  public static int mtrl_chip_background_color = 2131100604;

  public static int mtrl_chip_close_icon_tint = 2131100605;

  public static int mtrl_chip_surface_color = 2131100606;

  public static int mtrl_chip_text_color = 2131100607;

  public static int mtrl_choice_chip_background_color = 2131100608;

  public static int mtrl_choice_chip_ripple_color = 2131100609;

  public static int mtrl_choice_chip_text_color = 2131100610;

  public static int mtrl_error = 2131100611;

  public static int mtrl_fab_bg_color_selector = 2131100612;

  public static int mtrl_fab_icon_text_color_selector = 2131100613;

  public static int mtrl_fab_ripple_color = 2131100614;

  public static int mtrl_filled_background_color = 2131100615;

  public static int mtrl_filled_icon_tint = 2131100616;

  public static int mtrl_filled_stroke_color = 2131100617;

  public static int mtrl_indicator_text_color = 2131100618;

  public static int mtrl_navigation_item_background_color = 2131100623;

  public static int mtrl_navigation_item_icon_tint = 2131100624;

  public static int mtrl_navigation_item_text_color = 2131100625;

  public static int mtrl_on_primary_text_btn_text_color_selector = 2131100626;

  public static int mtrl_on_surface_ripple_color = 2131100627;

  public static int mtrl_outlined_icon_tint = 2131100628;

  public static int mtrl_outlined_stroke_color = 2131100629;

  public static int mtrl_popupmenu_overlay_color = 2131100630;

  public static int mtrl_scrim_color = 2131100631;

  public static int mtrl_tabs_colored_ripple_color = 2131100636;

  public static int mtrl_tabs_icon_color_selector = 2131100637;

  public static int mtrl_tabs_icon_color_selector_colored = 2131100638;

  public static int mtrl_tabs_legacy_text_color_selector = 2131100639;

  public static int mtrl_tabs_ripple_color = 2131100640;

  public static int mtrl_text_btn_text_color_selector = 2131100641;

  public static int mtrl_textinput_default_box_stroke_color = 2131100642;

  public static int mtrl_textinput_disabled_color = 2131100643;

  public static int mtrl_textinput_filled_box_default_background_color = 2131100644;

  public static int mtrl_textinput_focused_box_stroke_color = 2131100645;

  public static int mtrl_textinput_hovered_box_stroke_color = 2131100646;

  public static int notification_action_color_filter = 2131100652;

  public static int notification_icon_bg_color = 2131100653;

  public static int notification_material_background_media_default_color = 2131100654;

  public static int picture_color_black = 2131100664;

  public static int primary_dark_material_dark = 2131100691;

  public static int primary_dark_material_light = 2131100692;

  public static int primary_material_dark = 2131100693;

  public static int primary_material_light = 2131100694;

  public static int primary_text_default_material_dark = 2131100695;

  public static int primary_text_default_material_light = 2131100696;

  public static int primary_text_disabled_material_dark = 2131100697;

  public static int primary_text_disabled_material_light = 2131100698;

  /**
   * Only the ID 0x7F06041B is stored here. The displayed color is whatever the resource table
   * holds for this name; the suffix is just part of the name. Renaming the field breaks every
   * caller that refers to it.
   */
  public static int ps_color_0077F6 = 2131100699;

  public static int ps_color_20 = 2131100700;

  public static int ps_color_20c064 = 2131100701;

  public static int ps_color_33 = 2131100702;

  public static int ps_color_394a3e = 2131100703;

  public static int ps_color_4d = 2131100704;

  public static int ps_color_4e4d4e = 2131100705;

  public static int ps_color_529BeA = 2131100706;

  public static int ps_color_53575e = 2131100707;

  public static int ps_color_66 = 2131100708;

  public static int ps_color_70 = 2131100709;

  public static int ps_color_80 = 2131100710;

  public static int ps_color_8D57FC = 2131100711;

  public static int ps_color_99_black = 2131100712;

  public static int ps_color_9b = 2131100713;

  public static int ps_color_E4E4E4 = 2131100714;

  public static int ps_color_a83 = 2131100715;

  public static int ps_color_aab2bd = 2131100716;

  public static int ps_color_ba3 = 2131100717;

  public static int ps_color_bd = 2131100718;

  public static int ps_color_bfe85d = 2131100719;

  public static int ps_color_black = 2131100720;

  public static int ps_color_blue = 2131100721;

  public static int ps_color_e = 2131100722;

  public static int ps_color_e0ff6100 = 2131100723;

  public static int ps_color_eb = 2131100724;

  public static int ps_color_ec = 2131100725;

  public static int ps_color_f0 = 2131100726;

  public static int ps_color_f2 = 2131100727;

  public static int ps_color_fa = 2131100728;

  public static int ps_color_fa632d = 2131100729;

  public static int ps_color_ff572e = 2131100730;

  public static int ps_color_ffd042 = 2131100731;

  public static int ps_color_ffe85d = 2131100732;

  public static int ps_color_grey = 2131100733;

  public static int ps_color_grey_3e = 2131100734;

  public static int ps_color_half_grey = 2131100735;

  public static int ps_color_half_white = 2131100736;

  public static int ps_color_light_grey = 2131100737;

  public static int ps_color_transparent = 2131100738;

  public static int ps_color_transparent_e0db = 2131100739;

  public static int ps_color_transparent_white = 2131100740;

  public static int ps_color_white = 2131100741;

  /**
   * The values jump from 0x7F060445 to 0x7F0605BE. Keep each value equal to the ID that the
   * packaged resource table assigns to the same name; a different number resolves to another
   * resource or to none.
   */
  public static int ripple_material_dark = 2131101118;

  public static int ripple_material_light = 2131101119;

  public static int secondary_text_default_material_dark = 2131101123;

  public static int secondary_text_default_material_light = 2131101124;

  public static int secondary_text_disabled_material_dark = 2131101125;

  public static int secondary_text_disabled_material_light = 2131101126;

  public static int switch_thumb_disabled_material_dark = 2131101206;

  public static int switch_thumb_disabled_material_light = 2131101207;

  public static int switch_thumb_material_dark = 2131101208;

  public static int switch_thumb_material_light = 2131101209;

  public static int switch_thumb_normal_material_dark = 2131101210;

  public static int switch_thumb_normal_material_light = 2131101211;

  public static int tooltip_background_dark = 2131101216;

  public static int tooltip_background_light = 2131101217;

  /**
   * The trailing underscore is part of the name, and callers must spell it exactly so.
   */
  public static int transparent_ = 2131101222;

  public static int ucrop_color_20 = 2131101229;

  public static int ucrop_color_80 = 2131101230;

  public static int ucrop_color_active_aspect_ratio = 2131101231;

  public static int ucrop_color_active_controls_color = 2131101232;

  public static int ucrop_color_black = 2131101233;

  public static int ucrop_color_blaze_orange = 2131101234;

  public static int ucrop_color_crop_background = 2131101235;

  public static int ucrop_color_default_crop_frame = 2131101236;

  public static int ucrop_color_default_crop_grid = 2131101237;

  public static int ucrop_color_default_dimmed = 2131101238;

  public static int ucrop_color_default_logo = 2131101239;

  public static int ucrop_color_divider_line = 2131101240;

  public static int ucrop_color_ebony_clay = 2131101241;

  public static int ucrop_color_heather = 2131101242;

  public static int ucrop_color_inactive_aspect_ratio = 2131101243;

  public static int ucrop_color_inactive_controls_color = 2131101244;

  public static int ucrop_color_progress_wheel_line = 2131101245;

  public static int ucrop_color_statusbar = 2131101246;

  public static int ucrop_color_toolbar = 2131101247;

  public static int ucrop_color_toolbar_widget = 2131101248;

  public static int ucrop_color_white = 2131101249;

  public static int ucrop_color_widget = 2131101250;

  public static int ucrop_color_widget_active = 2131101251;

  public static int ucrop_color_widget_background = 2131101252;

  public static int ucrop_color_widget_rotate_angle = 2131101253;

  public static int ucrop_color_widget_rotate_mid_line = 2131101254;

  public static int ucrop_color_widget_text = 2131101255;

  /**
   * This is the highest color ID here, 0x7F060648, which is 1608 entries above 0x7F060000. It
   * still fits inside the 16-bit entry range of 0 to 65535 for this type.
   */
  public static int ucrop_scale_text_view_selector = 2131101256;
}

/**
 * Each field holds the resource ID of a drawable in this app's package. IDs follow the Android
 * 0xPPTTEEEE layout: PP is the package, TT is the resource type and EEEE is the entry index. Every
 * field here shares the prefix 0x7f08, so they share one package byte (0x7f) and one type byte
 * (0x08). The numbers must match the resource table packaged with the app. If a value is edited by
 * hand, Resources lookups will resolve to a different entry or throw Resources.NotFoundException.
 */
public static final class drawable {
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
  private drawable() {}
}

/**
 * Holds the int ids of string resources, one public static field per string name. The fields are
 * not final, so a reference from other code reads the field at run time and the number is not
 * copied into the caller when it is compiled.
 */
public static final class string {
  /**
   * Each value follows the Android resource id layout 0xPPTTEEEE: a package byte, a type byte and
   * a 16-bit entry index. For example, 2131951656 = 0x7F130028, which is package 0x7F, type 0x13,
   * entry 0x0028. Every field in this class shares the 0x7F13 prefix. Only the entry part differs,
   * from 0x0028 here to 0x0993 on the last field (2131954067).
   */
  public static int CameraX_title = 2131951656;

  /**
   * Neighbouring names often differ by exactly one id (2131951657 = 0x7F130029), but that is not a
   * rule. FCW_title jumps to 0x7F13007F. Look ids up by field name, never by adding an offset to
   * another id.
   */
  public static int CameraY_title = 2131951657;

  public static int CameraZ_title = 2131951658;

  public static int FCW_title = 2131951743;

  public static int LCW_title = 2131951765;

  public static int N_A = 2131951818;

  public static int PCW_title = 2131951828;

  public static int SAG_title = 2131951924;

  /**
   * In this listing the ids rise in the same order as the names: uppercase names first, then names
   * starting with an underscore, then lowercase names. Because of that ordering, adding or
   * removing a string can shift every id after it. Never store a raw number from this class in
   * preferences or files, or reuse one across builds.
   */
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

  /**
   * A Java identifier cannot begin with a digit, which is why these names start with an
   * underscore. _10_second and _10min are separate entries with separate ids.
   */
  public static int _10_second = 2131952085;

  public static int _10min = 2131952086;

  public static int _12h = 2131952087;

  public static int _15_second = 2131952089;

  public static int _15min = 2131952090;

  public static int _180second = 2131952091;

  public static int _1_second = 2131952092;

  /**
   * _1h and _1hour are distinct fields with distinct ids (2131952093 and 2131952094). Choosing one
   * over the other picks a different string. Treat similar pairs the same way: _24h/_24hour,
   * _48h/_48hour, _6h/_6hour, _1h/hour_1, sec_5/_5_second and min_5/_5min.
   */
  public static int _1h = 2131952093;

  public static int _1hour = 2131952094;

  public static int _1min = 2131952095;

  public static int _20_second = 2131952096;

  public static int _24h = 2131952097;

  public static int _24hour = 2131952098;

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

  /**
   * Groups that share a prefix (abc_, material_, mtrl_, exo_, ps_, ucrop_, pref_key_) live in the
   * same table and the same 0x7F13 id range as every other name here. A new string therefore needs
   * a name that no group already uses, because one class cannot hold two fields with the same
   * name.
   */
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

  /**
   * Spellings such as auto_redcord, comfirm_password, set_recrod_switch, on_uploading_frimware and
   * time_video_interverl are the identifiers exactly as they stand. Callers refer to these exact
   * names, so changing a spelling here alone breaks every reference to the old name.
   */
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

  public static int camera_version = 2131952252;

  public static int camset_format = 2131952253;

  public static int camset_gsensor_level = 2131952254;

  public static int camset_motiondetection = 2131952255;

  public static int capture_delay = 2131952258;

  public static int change_camera_mode = 2131952262;

  public static int change_preview_ratio = 2131952265;

  public static int change_wifi_alert = 2131952267;

  public static int character_counter_content_description = 2131952270;

  public static int character_counter_overflowed_content_description = 2131952271;

  public static int character_counter_pattern = 2131952272;

  public static int chat = 2131952273;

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

  /**
   * hight and high are two different fields (2131952550 and 2131952547), not one name spelled two
   * ways. The same applies to very_high/veryhigh, slow_motion/slowmotion,
   * time_water/time_watermark, formating/formatting and timelapse/time_lapse.
   */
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

  /**
   * Double underscores are part of the name. This applies to lapse_record__1, only_more_than__0,
   * white_balance__0, toast__4k_video and mi__selected_audio_track. A form with a single
   * underscore would be a different identifier.
   */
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

  /**
   * submit comes 389 ids after status_bar_notification_info_overflow (0x7F130751 to 0x7F1308D6).
   * The entry indices are not dense across this listing. An int that falls between the first and
   * last field is therefore not proven to be one of these fields.
   */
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

  /**
   * white_balance__0 (0x7F130998) and white_balance (0x7F130997) are adjacent but separate
   * entries. Switching a reference from one to the other changes which string is shown.
   */
  public static int white_balance__0 = 2131954056;

  public static int whitelight = 2131954057;

  public static int wifi_not_connected = 2131954060;

  public static int wifi_password = 2131954061;

  public static int wifi_ssid = 2131954066;

  public static int wind_noise_reduction = 2131954067;

  /**
   * The private constructor, together with the final class, keeps this type from being
   * instantiated or subclassed. It is only a holder for the static ids.
   */
  private string() {}
}
}
