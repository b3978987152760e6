/*
 * Reply to a set command; Value stays -1 when no value is set.
 */
package com.garsavex.allwinner.data;

public class SetResponse extends BaseEntity {
  public int Cmd;
  public int Value = -1;
}
