package com.garsavex.shapelib;

public final class R {

/**
 * Holds the drawable resource IDs this library's code uses. Each value is looked up in the
 * packaged resource table, so it must match the ID the resource build assigned. A hand-edited or
 * reordered value will load a different drawable, or fail the lookup, with no compile error. The
 * fields are static but not final, so Java does not inline them as constants. They cannot be used
 * as switch case labels or in annotations that need constant expressions.
 */
public static final class drawable {

    /**
     * Android resource IDs use the layout 0xPPTTEEEE: package byte, type byte, then a 16-bit entry
     * index. For 0x7f080044 that gives package 0x7f (the application package), type 0x08 (shared
     * by every drawable here) and entry 0x0044. Entries are listed by name, and their IDs rise in
     * the same order.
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
    /**
     * The IDs jump here from 0x7f080082 to 0x7f080085, and they skip again further down. The entry
     * indexes come from the whole packaged drawable table, not from this list. Never derive one ID
     * from another by arithmetic, and never loop over a numeric range expecting only these
     * drawables.
     */
    public static int abc_switch_thumb_material = 0x7f080085;
    public static int abc_switch_track_mtrl_alpha = 0x7f080086;
    public static int abc_tab_indicator_material = 0x7f080087;
    public static int abc_tab_indicator_mtrl_alpha = 0x7f080088;
    public static int abc_text_cursor_material = 0x7f080089;
    /**
     * There is another gap before this entry, from 0x7f080089 to 0x7f08008d. Adding a field here
     * by guessing the missing index would point at whatever drawable holds that slot.
     */
    public static int abc_textfield_activated_mtrl_alpha = 0x7f08008d;
    public static int abc_textfield_default_mtrl_alpha = 0x7f08008e;
    public static int abc_textfield_search_activated_mtrl_alpha = 0x7f08008f;
    public static int abc_textfield_search_default_mtrl_alpha = 0x7f080090;
    public static int abc_textfield_search_material = 0x7f080091;
    public static int abc_vector_test = 0x7f080092;
    /**
     * Beyond this point the jumps between entries grow large, for example 0x7f0800cd to
     * 0x7f080107. This confirms the list is a sparse subset of the table.
     */
    public static int avd_hide_password = 0x7f08009d;
    public static int avd_show_password = 0x7f08009e;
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
    public static int ic_back_arrorw = 0x7f080185;
    public static int ic_clock_black_24dp = 0x7f08019c;
    public static int ic_keyboard_black_24dp = 0x7f0801e3;
    public static int ic_mtrl_checked_circle = 0x7f08027d;
    public static int ic_mtrl_chip_checked_black = 0x7f08027e;
    public static int ic_mtrl_chip_checked_circle = 0x7f08027f;
    public static int ic_mtrl_chip_close_circle = 0x7f080280;
    public static int jiantouslide_dark = 0x7f080355;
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
    public static int tooltip_frame_dark = 0x7f0805a9;
    public static int tooltip_frame_light = 0x7f0805aa;
    public static int utils_toast_bg = 0x7f0805cd;

    /**
     * The private constructor blocks instantiation, since the class only exposes static fields.
     */
    private drawable() {
    }
}
}
