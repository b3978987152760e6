/*
 * Reply bean that adds a wifi ssid and password to codeResult.
 */
package com.garsavex.allwinner.data;

public class WifiInfoBean extends BaseEntity {
  public String ssid;
  public String password;
}
