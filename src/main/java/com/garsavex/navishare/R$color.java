package com.garsavex.navishare;

/**
 * Color resource IDs, one per named color. The fields are static but not final, so they are not
 * constant expressions: they cannot be switch case labels or annotation values, and every use
 * reads the field at run time.
 */
public final class R$color {
  /**
   * The value is an ID, not an ARGB color. Resolve it through the resources before drawing;
   * passing it straight to a color setter paints an unrelated color.
   */
  public static int bg_color_main = 0x7f060021;

  public static int bg_color_separator_line = 0x7f060022;

  public static int bg_main_gray = 0x7f060027;

  public static int black = 0x7f060029;

  public static int blue = 0x7f060037;

  public static int blue_disable = 0x7f060038;

  public static int colorPrimary = 0x7f060057;

  public static int color_text_black = 0x7f060088;

  public static int gray_line = 0x7f0600ff;

  public static int gray_lite = 0x7f060100;

  public static int hint_color = 0x7f060106;

  public static int kjm_item_title = 0x7f060110;

  public static int mainColor = 0x7f0602c6;

  public static int main_color_blue = 0x7f0602ca;

  public static int poi_txt_snippet_color = 0x7f060410;

  public static int poi_txt_title_color = 0x7f060411;

  public static int purple_200 = 0x7f060446;

  public static int purple_500 = 0x7f060447;

  public static int purple_700 = 0x7f060448;

  public static int red = 0x7f0605bb;

  public static int teal_200 = 0x7f06061c;

  public static int teal_700 = 0x7f06061d;

  public static int transparent = 0x7f060625;

  public static int txt_color_area_code = 0x7f060628;

  public static int white = 0x7f060658;

  /**
   * Private constructor: the class only holds IDs and cannot be instantiated from outside.
   */
  private R$color() {}
}
