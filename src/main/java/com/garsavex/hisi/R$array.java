package com.garsavex.hisi;

public final class R$array {

  private R$array() {
  }

  /**
   * This is the ID 0x7F030006, not the array itself; resolve it through Resources.
   */
  public static int report_type = 2130903046;

  public static int report_type_online = 2130903047;
}
