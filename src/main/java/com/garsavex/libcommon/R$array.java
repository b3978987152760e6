package com.garsavex.libcommon;

/**
 * Holds array resource IDs. Resolve them through Resources, for example getStringArray; the int is
 * not the array.
 */
public final class R$array {
  public static int report_type = 0x7f030006;

  public static int report_type_online = 0x7f030007;

  private R$array() {
  }
}
