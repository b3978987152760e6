package com.garsavex.mstar;

public final class R$array {
  /**
   * These two ids are adjacent, but each must be read through its own field.
   */
  public static int report_type = 0x7f030006;

  public static int report_type_online = 0x7f030007;

  private R$array() {
  }
}
