package com.garsavex.allwinner.data;

/**
 * Reply bean that adds three int fields: event, status and ID.
 */
public class DeviceEventBean extends BaseEntity {
  public int event;
  public int status;
  public int ID;
}
