package com.garsavex.hisi;

/**
 * Resource IDs for view-animation entries, looked up by name. The fields are not final, so the
 * compiler does not inline them. Callers read the current value at run time, and none of them can
 * be used as a switch case label.
 */
public final class R$anim {

  /**
   * Private so the class is never instantiated; it only carries static IDs.
   */
  private R$anim() {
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
