package com.garsavex.allwinner;

public final class R {

/**
 * Ids of animation resources, packed as 0xPPTTEEEE. For 0x7f010000 the package byte is 0x7f, the
 * type byte is 0x01 (shared by every field here) and the entry index is 0x0000. Entry indexes skip
 * values, for example 0x000b to 0x001f, so no id can be computed from another by adding an offset.
 */
public static final class anim {
    /**
     * These fields are static but not final, so they are not compile-time constants. They cannot
     * be used as switch case labels or annotation values, and any reassignment would change every
     * later lookup.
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
     * Private so the holder is never instantiated; only the static fields are used.
     */
    private anim() {}
}

/**
 * Ids of animator resources, all with type byte 0x02. They are inflated with AnimatorInflater, not
 * AnimationUtils. Ids are assigned at build time and can change between builds, so they must not
 * be persisted.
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

    private animator() {}
}

/**
 * Array resource ids with type byte 0x03. For example, 0x7f030006 is entry 0x0006.
 */
public static final class array {
    public static int report_type = 0x7f030006;
    public static int report_type_online = 0x7f030007;

    private array() {}
}

/**
 * Boolean resource ids with type byte 0x05. A field holds the id, not the flag, so the value is
 * read through Resources.getBoolean.
 */
public static final class bool {
    public static int abc_action_bar_embed_tabs = 0x7f050000;
    public static int abc_config_actionMenuItemAllCaps = 0x7f050001;
    public static int enable_system_alarm_service_default = 0x7f050003;
    public static int enable_system_foreground_service_default = 0x7f050004;
    public static int enable_system_job_service_default = 0x7f050005;
    public static int mtrl_btn_textappearance_all_caps = 0x7f050007;
    public static int workmanager_test_configuration = 0x7f050009;

    private bool() {}
}

/**
 * Ids of color resources, all with type byte 0x06. For example, 0x7f06041b is package 0x7f, type
 * 0x06, entry 0x041b. A field holds only the id, never an ARGB color. Passed straight to a method
 * that expects a color int, it paints an arbitrary value, so it has to be resolved with
 * Resources.getColor or ContextCompat.getColor first. Ids are assigned at build time and can
 * change when resources are added or removed, so they must not be stored in preferences, saved
 * state or files.
 */
public static final class color {
    /**
     * Not final, so these values are not compile-time constants. They cannot appear as switch case
     * labels, and readers see whatever is assigned at run time.
     */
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
     * Entries are not contiguous: bg_gray_lite is 0x0025 and black is 0x0029. Ids therefore cannot
     * be derived from one another by offset or used directly as array indexes.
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
    /**
     * The dark and default families share suffixes but are separate entries with distinct ids.
     * Switching one family for the other means changing the id passed to the lookup.
     */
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
    public static int main_color = 0x7f0602c9;
    public static int material_blue_grey_800 = 0x7f0602d6;
    public static int material_blue_grey_900 = 0x7f0602d7;
    public static int material_blue_grey_950 = 0x7f0602d8;
    public static int material_cursor_color = 0x7f0602d9;
    public static int material_deep_teal_200 = 0x7f0602da;
    public static int material_deep_teal_500 = 0x7f0602db;
    /**
     * Entries follow the names as text, not the number inside them. material_grey_100 is 0x0326,
     * material_grey_300 is 0x0327 and material_grey_50 is 0x0328, so numeric order of the names
     * does not match id order.
     */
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
    /**
     * If any of these resolves to a color state list, Resources.getColor yields only its default
     * color. getColorStateList keeps the per-state values.
     */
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
     * The text after ps_color_ is only part of the name. The field value is an id such as
     * 0x7f06041b, and the color it resolves to is read from the resource, not from the name. Names
     * mix letter case, as in ps_color_529BeA, and must be spelled exactly because Java field names
     * are case sensitive.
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
     * The trailing underscore is part of the field name, so transparent_ is a different identifier
     * from any name without it.
     */
    public static int transparent_ = 0x7f060626;
    /**
     * The ucrop_ fields occupy the block from entry 0x062d to 0x0648 and are resolved the same way
     * as every other id here.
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
    public static int ucrop_scale_text_view_selector = 0x7f060648;

    /**
     * Private so the class cannot be instantiated; access is only through the static fields.
     */
    private color() {}
}
}
