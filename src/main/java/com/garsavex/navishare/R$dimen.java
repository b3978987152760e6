package com.garsavex.navishare;

/**
 * Dimension resource IDs. Each value is an ID, not a size, so resolve it through the resources
 * before using it as pixels.
 */
public final class R$dimen {
  public static int ball_radius_sidebar = 0x7f070054;

  public static int dp6 = 0x7f07009b;

  public static int dp8 = 0x7f07009c;

  public static int large_textSize_sidebar = 0x7f0700ad;

  public static int radius_sidebar = 0x7f070387;

  public static int textSize_sidebar = 0x7f0703e7;

  public static int textSize_sidebar_choose = 0x7f0703e8;

  public static int textSize_sidebar_padding = 0x7f0703e9;

  private R$dimen() {}
}
