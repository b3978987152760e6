package com.garsavex.hisi;

/**
 * Resource IDs for color entries, which use type byte 0x06: 2131099648 is 0x7F060000. Each value
 * names a color or color-state-list resource and is not itself a color. Because the fields are
 * public and not final, assigning one changes what every later lookup through it resolves to in
 * the whole process.
 */
public final class R$color {

  /**
   * Private so the class is never instantiated; it only carries static IDs.
   */
  private R$color() {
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
