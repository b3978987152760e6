package com.garsavex.allwinner;

/**
 * Ids of animation resources, packed as 0xPPTTEEEE. For 0x7f010000 the package byte is 0x7f, the
 * type byte is 0x01 (shared by every field here) and the entry index is 0x0000. Entry indexes skip
 * values, for example 0x000b to 0x001f, so no id can be computed from another by adding an offset.
 */
public final class R$anim {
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
    private R$anim() {}
}
