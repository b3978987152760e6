package com.garsavex.hisi;

public final class R$bool {

  private R$bool() {
  }

  /**
   * This is the ID 0x7F050000, not a boolean. Read the flag with Resources.getBoolean.
   */
  public static int abc_action_bar_embed_tabs = 2131034112;

  public static int abc_config_actionMenuItemAllCaps = 2131034113;

  public static int enable_system_alarm_service_default = 2131034115;

  public static int enable_system_foreground_service_default = 2131034116;

  public static int enable_system_job_service_default = 2131034117;

  public static int mtrl_btn_textappearance_all_caps = 2131034119;

  public static int workmanager_test_configuration = 2131034121;
}
