/*
 * Storage status reply with four int disk fields and two long sizes, capacity and free_space.
 */
package com.garsavex.allwinner.data;

public class SdcardStatusBean extends BaseEntity {
  public int disk_id;
  public int disk_type;
  public int disk_num;
  public int disk_status;
  public long capacity;
  public long free_space;

}
