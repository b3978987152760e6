/*
 * Reply bean of six version and identity strings, one of them a mac.
 */
package com.garsavex.allwinner.data;

public class VersionInfoBean extends BaseEntity {
  public String product;
  public String sp;
  public String Version;
  public String Sysinfo;
  public String String;
  public String mac;
}
