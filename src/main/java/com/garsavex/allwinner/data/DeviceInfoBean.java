/*
 * Device description reply with identity and wifi strings, plus a list of per-item InfoBean
 * entries.
 */
package com.garsavex.allwinner.data;

import java.util.List;

public class DeviceInfoBean extends BaseEntity {
  public String device_id;
  public String device_name;
  public String software;
  public String wifi_name;
  public String wifi_pwd;
  public List<InfoBean> info;


  public static class InfoBean {
    public int status;
    public Number cmd;
    public Integer led_id;

    public Integer flashingstate;
    public Integer brightness;

    private boolean isCmdLongValue;

    /**
     * Reports whether cmd was parsed as a Long and stores the answer in isCmdLongValue; any other
     * Number type, or null, gives false.
     */
    public boolean isCmdLongValue() {
      if (cmd instanceof Long) {
        isCmdLongValue = true;
        return true;
      } else {
        isCmdLongValue = false;
        return false;
      }
    }
  }
}
